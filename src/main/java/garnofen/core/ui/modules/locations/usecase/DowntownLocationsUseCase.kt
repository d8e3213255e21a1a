package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.utils.Result

/**
 * Completes a chosen location with the coordinates the backend holds for its id; a location that
 * has them already, or one the lookup can't find, is kept as it is.
 */
class DowntownLocationsUseCase(private val locationsAPI2: LocationsAPI2) {

    suspend fun buildDowntownCoordinates(location: Location): Location {
        if (!location.latitude.isNullOrBlank() && !location.longitude.isNullOrBlank()) return location
        val code = location.code ?: return location
        return when (val result = locationsAPI2.executeLocationSearchById(code.toString())) {
            is Result.Success -> with(location) {
                Location(code, name, type, countryCode, airportCode, result.data.latitude, result.data.longitude, codesContext)
            }
            is Result.Error -> location
        }
    }
}
