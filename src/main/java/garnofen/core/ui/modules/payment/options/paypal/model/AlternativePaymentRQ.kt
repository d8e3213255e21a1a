package garnofen.core.ui.modules.payment.options.paypal.model

import garnofen.api.common.rq.Pos
import com.google.gson.annotations.SerializedName

/**
 * Asks the OTA service for an alternative payment page (PayPal) for the amounts to pay.
 */
data class AlternativePaymentRQ(
    @SerializedName("@Target") val target: String,
    @SerializedName("@PrimaryLangID") val language: String,
    @SerializedName("POS") val pos: Pos,
    @SerializedName("PaymentAction") val paymentAction: PaymentAction
)
