/*
 * Reads the Form value from the response JSON, or null when the key is missing.
 */
package garnofen.api.ota.rental.paymentFormType

import com.google.gson.annotations.SerializedName

data class PaymentFormTypeResponse(@SerializedName("Form") val form: String?)
