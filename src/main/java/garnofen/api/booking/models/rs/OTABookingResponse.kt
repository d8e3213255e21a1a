/*
 * Models the reservation answer. success is typed Any, so whatever the Success key holds is read
 * into Gson's generic form rather than a model class.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Reservation answer (OTA_VehResRS).
 */
data class OTABookingResponse(
    @SerializedName("Success")
    val success: Any? = null,
    @SerializedName("Warnings")
    val warnings: Warnings? = null,
    @SerializedName("VehResRSCore")
    val vehResRSCore: VehResRSCore? = null
) {
    /**
     * Only the booked vehicle reservation is read from the core.
     */
    data class VehResRSCore(
        @SerializedName("VehReservation")
        val vehReservation: VehReservation? = null
    )
}

/**
 * Shared with the retrieval answer; ForceListAdapter turns a lone Warning object into a list of
 * one.
 */
data class Warnings(
    @SerializedName("Warning")
    @JsonAdapter(ForceListAdapter::class)
    val warning: List<Warning>? = null
)
