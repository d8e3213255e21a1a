package garnofen.core.ui.modules.landing.model

import androidx.annotation.StringRes
import garnofen.core.utils.SalesBannerMechanicType

/**
 * The sale's value with the tagline that frames it (a percentage or an amount).
 */
data class SalesDescription(
    val mechanicValue: Double,
    @StringRes val tagline: Int,
    val salesBannerMechanicType: SalesBannerMechanicType
)
