/*
 * The PaymentAmounts element: the list of amounts, serialized under PaymentAmount.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

data class PaymentAmounts(@SerializedName("PaymentAmount") val paymentAmount: List<PaymentAmount>)
