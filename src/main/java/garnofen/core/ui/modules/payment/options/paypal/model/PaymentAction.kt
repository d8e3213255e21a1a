/*
 * The PaymentAction element of AlternativePaymentRQ, wrapping its single payment method.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

data class PaymentAction(@SerializedName("PaymentMethod") val paymentMethod: PaymentMethod)
