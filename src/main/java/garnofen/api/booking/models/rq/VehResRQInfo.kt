package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reservation info: flight, card, offer reference and TPA extensions. TPA_Extensions says whether
 * the request carries them.
 */
data class VehResRQInfo(
    @SerializedName("@SourceOfBusiness")
    val sourceOfBusiness: String,
    @SerializedName("ArrivalDetails")
    val arrivalDetails: ArrivalDetails?,
    @SerializedName("RentalPaymentPref")
    val rentalPaymentPref: RentalPaymentPref,
    @SerializedName("Reference")
    val reference: Reference,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAExtensions,
    @Transient
    val TPA_Extensions: Boolean
) : Serializable
