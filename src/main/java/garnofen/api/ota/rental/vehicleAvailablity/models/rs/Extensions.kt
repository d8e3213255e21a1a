package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * TPA extensions of a vehicle offer; relevance ranks the offer for the recommended order.
 */
data class Extensions(
    @SerializedName("PayLater")
    val payLater: PayLater? = null,
    @SerializedName("Config")
    val config: Config? = null,
    @SerializedName("UpSell")
    val upSell: UpSell? = null,
    @SerializedName("FuelPolicy")
    val fuelPolicy: String? = null,
    @SerializedName("SpecialOffers")
    @JsonAdapter(ForceListAdapter::class)
    val specialOffers: List<Offer>? = null,
    @SerializedName("Loyalty")
    val loyalty: LoyaltyOffer? = null,
    @SerializedName("Relevance")
    val relevance: Int? = null,
    /** "true" when the whole rental is paid at the supplier's desk (nothing is charged now). */
    @SerializedName("PayAtDesk")
    val payAtDesk: String? = null
)

data class PayLater(
    @SerializedName("Available")
    val available: Boolean? = null
)

data class Config(
    @SerializedName("PayLaterPaymentDays")
    val payLaterPaymentDays: String? = null
)

/**
 * insurance is "1" when the insurance upsell is offered, else reason says why not.
 */
data class UpSell(
    @SerializedName("Insurance")
    val insurance: String? = null,
    @SerializedName("Reason")
    val reason: String? = null
)

/**
 * Loyalty points this offer earns with the partner's programme.
 */
data class LoyaltyOffer(
    @SerializedName("Enabled")
    val enabled: Boolean? = null,
    @SerializedName("Points")
    val points: String? = null,
    @SerializedName("RedeemValue")
    val redeemValue: String? = null
)
