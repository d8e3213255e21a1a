/*
 * Shows a small chip with an icon loaded from a URL next to a points label, and an optional info
 * drawable at the end of the label.
 */
package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyLightChipViewBinding
import garnofen.core.ui.helpers.load
import garnofen.core.utils.extensions.hideDrawable
import garnofen.core.utils.extensions.showDrawableEnd

internal class LoyaltyLightChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val binding =
        CtLoyaltyLightChipViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(icon: String, points: String, showInfoIcon: Boolean = false) {
        binding.apply {
            loyaltyIv.load(context, icon)
            loyaltyPointsTv.text = points
            // The else branch clears the end drawable on every call where the flag is false, which
            // is also the default. This matters when an earlier init call showed the info icon on
            // the same view.
            if (showInfoIcon) {
                loyaltyPointsTv.showDrawableEnd(R.drawable.ct_info_loyalty_primary)
            } else {
                loyaltyPointsTv.hideDrawable()
            }
        }
    }
}
