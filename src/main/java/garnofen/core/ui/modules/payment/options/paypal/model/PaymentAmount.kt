package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

/**
 * One amount to pay: the rental ("CAR_RENTAL") or the insurance ("INSURANCE").
 */
data class PaymentAmount(
    @SerializedName("@Amount") val amount: String,
    @SerializedName("@CurrencyCode") val currency: String,
    @SerializedName("@Type") val type: String
)
