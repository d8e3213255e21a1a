/*
 * The payer's Name and Given values, serialized under those keys; either may be null.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

data class PrimaryPaymentCustomer(
    @SerializedName("Name") val name: String?,
    @SerializedName("Given") val given: String?
)
