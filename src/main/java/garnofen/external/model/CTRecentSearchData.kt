package garnofen.external.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A search to open the results with: both locations, the dates as epoch millis and the driver's
 * age.
 */
@Parcelize
data class CTRecentSearchData(
    val pickupCode: Int?,
    val pickupName: String?,
    val pickupType: String?,
    val pickupCountryCode: String?,
    val pickupAirportCode: String?,
    val pickupLatitude: String?,
    val pickupLongitude: String?,
    val dropOffCode: Int?,
    val dropOffName: String?,
    val dropOffType: String?,
    val dropOffCountryCode: String?,
    val dropOffAirportCode: String?,
    val dropOffLatitude: String?,
    val dropOffLongitude: String?,
    val pickupDateTime: Long,
    val dropOffDateTime: Long,
    val driverAge: Int
) : Parcelable
