/*
 * Gson models of the priced parts of one vehicle offer. VehAvailCore holds the car, a RentalRate
 * with its VehicleCharge list, the TotalCharge, lists of PricedEquip extras and Fee entries, the
 * Reference and the Extensions. Each of these lists is read through ForceListAdapter. Every amount
 * is kept as text beside its own currency code, and every field defaults to null when the answer
 * leaves it out.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.booking.models.rs.CoreVehicle
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * One vehicle offer: the car, its charges and total, the reference to book it with, and the
 * supplier extensions (pay later, upsell, offers, loyalty).
 */
data class VehAvailCore(
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Vehicle")
    val vehicle: CoreVehicle? = null,
    @SerializedName("RentalRate")
    val rentalRate: RentalRate? = null,
    @SerializedName("TotalCharge")
    val totalCharge: TotalCharge? = null,
    @SerializedName("PricedEquips")
    @JsonAdapter(ForceListAdapter::class)
    val pricedEquips: List<PricedEquip>? = null,
    @SerializedName("Fees")
    @JsonAdapter(ForceListAdapter::class)
    val fees: List<Fee>? = null,
    @SerializedName("Reference")
    val reference: Reference? = null,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: Extensions? = null
)

/**
 * The rate's charges, each carrying its own purpose code, amount and currency; rateQualifier is
 * kept as received.
 */
data class RentalRate(
    @SerializedName("VehicleCharges")
    @JsonAdapter(ForceListAdapter::class)
    val vehicleCharges: List<VehicleCharge>? = null,
    @SerializedName("RateQualifier")
    val rateQualifier: String? = null
)

/**
 * Two totals, the rate total and the estimated total, both as text and sharing one currency code;
 * either may be null on its own.
 */
data class TotalCharge(
    @SerializedName("RateTotalAmount")
    val rateTotalAmount: String? = null,
    @SerializedName("EstimatedTotalAmount")
    val estimatedTotalAmount: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null
)

/**
 * An extra the supplier offers (child seat, additional driver, ...), priced per rental.
 */
data class PricedEquip(
    @SerializedName("EquipType")
    val equipType: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("IncludedInRate")
    val includedInRate: String? = null,
    @SerializedName("PrePay")
    val prePay: String? = null,
    @SerializedName("Quantity")
    val quantity: String? = null
)

/**
 * Same amount-and-currency shape as a PricedEquip, with purpose in place of an equipment type;
 * includedInRate is the flag as received text, not a Boolean.
 */
data class Fee(
    @SerializedName("Purpose")
    val purpose: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("IncludedInRate")
    val includedInRate: String? = null
)
