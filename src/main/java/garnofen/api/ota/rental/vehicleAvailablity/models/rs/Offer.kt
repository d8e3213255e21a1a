package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A special offer on a vehicle (type "garnofen_cash" is the custom cash offer).
 */
data class Offer(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("ShortText")
    val shortText: String? = null,
    @SerializedName("Discount")
    val discount: String? = null,
    @SerializedName("DiscountInPercent")
    val discountInPercent: String? = null,
    @SerializedName("MarketingType")
    val marketingType: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("Value")
    val value: String? = null
) : Serializable
