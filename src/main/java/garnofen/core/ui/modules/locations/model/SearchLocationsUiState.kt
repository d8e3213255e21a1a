package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/**
 * The typed search's result: the locations found (null when none), or a connection error.
 */
data class SearchLocationsUiState(
    val locations: List<Location>? = null,
    val shouldShowError: Boolean = false
)
