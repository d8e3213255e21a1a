/*
 * Wraps the payment card so it is written under a PaymentCard key.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RentalPaymentPref(
    @SerializedName("PaymentCard")
    val paymentCard: RentalPaymentCard
) : Serializable
