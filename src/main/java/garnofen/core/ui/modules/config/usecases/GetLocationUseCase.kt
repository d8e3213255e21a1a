/*
 * Resolves the rental's pick-up and drop-off locations through LocationsAPI2 and writes the
 * results back onto the session's rental core. getLocation drives the flow: fetchLocationData
 * chooses an IATA search when an airport code is present, or otherwise a search by id. When
 * isSamePickUpDropOffLocation matches, the drop-off reuses the pick-up result instead of a second
 * lookup.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.utils.Result

/*
*  This class is responsible for fetching the location data and updating the session data.
*/
class GetLocationUseCase(
    private val newLocationsAPI: LocationsAPI2,
    private val sessionData: SessionData
) {
    private suspend fun fetchLocationByIATA(iataCode: String?): Location? {
        when (val result = newLocationsAPI.executeIATASearch(iataCode)) {
            is Result.Success -> {
                return result.data
            }
            else -> return null
        }
    }

    suspend fun fetchLocationById(locationId: String?): Location? {
        when (val result = newLocationsAPI.executeLocationSearchById(locationId)) {
            is Result.Success -> {
                return result.data
            }
            else -> return null
        }
    }

    private suspend fun fetchLocationData(location: Location): Location? {
        return when {
            !location.airportCode.isNullOrBlank() -> fetchLocationByIATA(location.airportCode)
            // A code whose string form is "0" counts as having no id, so the lookup yields null.
            location.code.toString() != "0" -> fetchLocationById(location.code.toString())
            else -> null
        }
    }

    /**
     * Equal codes or an equal non-blank airport code count as the same place; a null drop-off
     * matches only when the pick-up code is null.
     */
    private fun isSamePickUpDropOffLocation(pickUpLocation: Location, dropOffLocation: Location?)
        = pickUpLocation.code == dropOffLocation?.code
            || (!pickUpLocation.airportCode.isNullOrBlank() && pickUpLocation.airportCode == dropOffLocation?.airportCode)

    suspend fun getLocation(): Result<Boolean> {
        val rentalCore = sessionData.rentalCore()
        var dropOffLocation: Location?

        // Fetch Pick-Up location
        val pickUplocation = rentalCore.pickUplocation
            ?: return Result.Success(false)

        // A failed pick-up lookup returns Success(false) and leaves the session untouched.
        val pickUpLocation = fetchLocationData(pickUplocation)
            ?: return Result.Success(false)

        // Fetch Drop-Off location
        dropOffLocation = rentalCore.dropOffLocation

        // Set Drop-Off location
        dropOffLocation = if (isSamePickUpDropOffLocation(pickUpLocation, dropOffLocation) || dropOffLocation == null) pickUpLocation
            else fetchLocationData(dropOffLocation) ?: pickUpLocation


        // Written only after all lookups finish; a failed drop-off lookup has already fallen back
        // to the pick-up location.
        rentalCore.pickUplocation = pickUpLocation
        rentalCore.dropOffLocation = dropOffLocation
        return Result.Success(true)
    }
}
