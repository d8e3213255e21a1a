package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A charge of the rental rate; purpose "609.VCP.X" marks unlimited, "618.VCP.X" limited mileage.
 */
data class VehicleCharge(
    @SerializedName("Purpose")
    val purpose: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("IncludedInRate")
    val includedInRate: String? = null,
    @SerializedName("TaxInclusive")
    val taxInclusive: String? = null
)
