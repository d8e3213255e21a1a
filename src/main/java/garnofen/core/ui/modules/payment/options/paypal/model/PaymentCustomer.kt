/*
 * The payer of an alternative payment: name parts, an email that may be null, and citizen country,
 * each under its OTA element name.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import garnofen.core.data.pojo.CitizenCountryName
import com.google.gson.annotations.SerializedName

data class PaymentCustomer(
    @SerializedName("Primary") val primary: PrimaryPaymentCustomer,
    @SerializedName("Email") val email: String?,
    @SerializedName("CitizenCountryName") val citizenCountryName: CitizenCountryName
)
