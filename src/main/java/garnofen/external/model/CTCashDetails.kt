/*
 * Parcelable holder for a discounted offer's title, prices, amount and percentage, with no
 * consistency enforced between the fields.
 */
package garnofen.external.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CTCashDetails(
    val offerTitle: String,
    val originalPrice: Double,
    val discountedPrice: Double,
    val discountAmount: Double,
    val discountPercentage: Double
) : Parcelable
