package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/**
 * The "current location" row: the device's position being read, found and named, or failed.
 */
sealed class CurrentLocationUiState {
    object Loading : CurrentLocationUiState()
    data class Success(val data: Location) : CurrentLocationUiState()
    data class LatLonNotFound(val message: String) : CurrentLocationUiState()
    data class ReverseGeocodeError(val message: String) : CurrentLocationUiState()
}
