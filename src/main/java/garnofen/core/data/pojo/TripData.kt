package garnofen.core.data.pojo

import garnofen.core.data.scope.Location

/**
 * Where and when the search picks up and returns (dates in OTA format).
 */
data class TripData(
    val pickupLocation: Location?,
    val dropOffLocation: Location?,
    val pickUpDateTime: String,
    val dropOffDateTime: String,
)
