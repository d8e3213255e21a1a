/*
 * Price data whose JSON keys differ from its property names: rate becomes perDayCost, total
 * becomes totalCost and discount becomes strikethroughTotalCost.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("perDayCost") val rate: Number,
    @SerializedName("totalCost") val total: Number,
    val insurance: Number,
    val currency: String,
    @SerializedName("strikethroughTotalCost") val discount: Number
)
