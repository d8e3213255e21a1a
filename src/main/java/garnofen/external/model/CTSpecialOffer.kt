/*
 * Parcelable offer with its type, short and long text and prices; offerValue is optional and
 * defaults to null.
 */
package garnofen.external.model

import android.os.Parcelable

import garnofen.external.type.CTOfferType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CTSpecialOffer(
    val offerType: CTOfferType,
    val offerShortText: String,
    val offerText: String,
    val originalPrice: Double,
    val discountAmount: Double,
    val discountedPrice: Double,
    val offerValue: Double? = null
) : Parcelable
