/*
 * Null-safe Location checks, where isDowntown reuses the coordinate check on both ends.
 */
package garnofen.core.utils.location

import garnofen.core.data.scope.Location

object LocationUtils {

    fun coordinatesNotNullOrBlank(location: Location?): Boolean =
        !location?.latitude.isNullOrBlank() && !location?.longitude.isNullOrBlank()

    fun isAirport(location: Location?): Boolean = location?.type == "1"

    fun isDowntown(pickUpLocation: Location?, dropOffLocation: Location?): Boolean {
        val pickUpAirportCode = pickUpLocation?.airportCode ?: ""
        val dropOffAirportCode = dropOffLocation?.airportCode ?: ""

        // True when both airport codes are blank and both ends have coordinates, or only drop-off
        // has a code and pick-up has coordinates; a pick-up code alone always gives false.
        return (pickUpAirportCode.isBlank() || dropOffAirportCode.isBlank()) && (
            (pickUpAirportCode.isBlank() && dropOffAirportCode.isBlank() && coordinatesNotNullOrBlank(pickUpLocation) && coordinatesNotNullOrBlank(dropOffLocation)) ||
                (pickUpAirportCode.isBlank() && dropOffAirportCode.isNotBlank() && coordinatesNotNullOrBlank(pickUpLocation))
            )
    }
}
