package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * One supplier's offers: the supplier, its vehicles and its desk (Info).
 */
data class VehVendorAvail(
    @SerializedName("Vendor")
    val vendor: Vendor? = null,
    @SerializedName("VehAvails")
    @JsonAdapter(ForceListAdapter::class)
    val vehAvails: List<VehAvail>? = null,
    @SerializedName("Info")
    val info: Info? = null
)

data class Vendor(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("CompanyShortName")
    val companyShortName: String? = null,
    @SerializedName("PaymentTypes")
    @JsonAdapter(ForceListAdapter::class)
    val paymentTypes: List<PaymentType>? = null
)

/**
 * A payment means the supplier takes ("CARD" with its card codes, or an alternative one such as
 * "PAYPAL" or "GOOGLEPAY", with the merchant, currency and descriptor it is paid through).
 */
data class PaymentType(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("CardCode")
    @JsonAdapter(ForceListAdapter::class)
    val cardCodes: List<String>? = null,
    @SerializedName("MerchantID")
    val merchantId: String? = null,
    @SerializedName("Currency")
    val currency: String? = null,
    @SerializedName("Descriptor")
    val descriptor: String? = null
)

data class VehAvail(
    @SerializedName("VehAvailCore")
    val vehAvailCore: VehAvailCore? = null
)
