package garnofen.core.ui.modules.vehicle.list.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Describes one quick filter option: icon and label resources, option key, sort position, and a
 * checked flag that can be changed in place.
 */
data class QuickFilterUiData(
    @DrawableRes val iconResId: Int,
    @StringRes val descriptionResId: Int,
    val option: String,
    val sortIndex: Int,
    var isChecked: Boolean,
)
