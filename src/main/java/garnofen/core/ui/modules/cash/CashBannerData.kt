package garnofen.core.ui.modules.cash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the big cash banner shows: whether it shows at all, its two texts and the cash amount the
 * booking earns (in [currency]).
 */
@Parcelize
data class CashBannerData(
    val showBanner: Boolean,
    val title: String,
    val description: String,
    val discountAmount: Double,
    val currency: String?
) : Parcelable
