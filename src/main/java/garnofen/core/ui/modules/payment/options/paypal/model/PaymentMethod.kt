package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

/**
 * The provider ([type]), the payer, the amounts and where the provider returns to.
 */
data class PaymentMethod(
    @SerializedName("@Type") val type: String,
    @SerializedName("Customer") val customer: PaymentCustomer,
    @SerializedName("PaymentAmounts") val paymentsAmounts: PaymentAmounts,
    @SerializedName("@CallbackUrlSuccess") val callbackUrlSuccess: String,
    @SerializedName("@CallbackUrlCancel") val callbackUrlCancel: String
)
