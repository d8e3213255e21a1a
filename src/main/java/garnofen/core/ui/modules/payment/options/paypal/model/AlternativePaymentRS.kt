package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

/**
 * The page where the user pays with the provider.
 */
data class AlternativePaymentRS(@SerializedName("AlternativePayment") val alternativePayment: AlternativePayment) {

    data class AlternativePayment(@SerializedName("PaymentForm") val paymentForm: PaymentForm)

    data class PaymentForm(@SerializedName("URL") val url: String)
}
