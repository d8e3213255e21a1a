package garnofen.external.type

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * How the search form treats the promotion code: hidden ([FeatureOffType]), shown empty
 * ([WithoutCodeType]) or shown filled with [WithCodeType.promotionCode].
 */
sealed class CTPromotionCodeType : Parcelable {

    @Parcelize
    object FeatureOffType : CTPromotionCodeType()

    @Parcelize
    object WithoutCodeType : CTPromotionCodeType()

    @Parcelize
    data class WithCodeType(val promotionCode: String) : CTPromotionCodeType()
}
