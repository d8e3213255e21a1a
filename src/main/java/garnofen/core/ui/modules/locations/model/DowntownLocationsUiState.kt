package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/**
 * A location moved to its downtown coordinates.
 */
data class DowntownLocationsUiState(val location: Location)
