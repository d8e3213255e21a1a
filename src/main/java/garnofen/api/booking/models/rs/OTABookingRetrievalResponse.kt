/*
 * Same shape as the reservation answer, reusing Warnings and VehReservation; only the core key
 * differs.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Booking retrieval answer (OTA_VehRetResRS).
 */
data class OTABookingRetrievalResponse(
    @SerializedName("Success")
    val success: Any? = null,
    @SerializedName("Warnings")
    val warnings: Warnings? = null,
    @SerializedName("VehRetResRSCore")
    val vehRetResRSCore: VehRetResRSCore? = null
) {
    /**
     * Read from the VehRetResRSCore key and holds the retrieved booking.
     */
    data class VehRetResRSCore(
        @SerializedName("VehReservation")
        val vehReservation: VehReservation? = null
    )
}
