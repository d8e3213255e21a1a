package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Payment made outside the card form (PayPal, Google Pay): its type and the data the provider
 * returned.
 */
data class AltRentalPaymentPref(
    @SerializedName("@Type")
    val type: String?,
    @SerializedName("PaymentData")
    val paymentData: Map<String, String>?
) : Serializable
