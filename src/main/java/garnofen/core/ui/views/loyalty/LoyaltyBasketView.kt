/*
 * Shows a loyalty banner in a dark or a light style, each a separate child layout inside one
 * inflated binding. Either show method makes its layout visible and gives it the same padding. It
 * then fills the content only when both the image URL and the points text are non-empty. The dark
 * path sets the chip image and text directly, while the light path passes both values to that
 * view's own init. Neither method hides the other layout.
 */
package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyBasketViewBinding
import garnofen.core.ui.helpers.load

internal class LoyaltyBasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtLoyaltyBasketViewBinding =
        CtLoyaltyBasketViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both paddings are read from dimension resources once and truncated to whole pixels; left and
     * right get defaultPadding, top and bottom get customPadding.
     */
    private val defaultPadding = resources.getDimension(R.dimen.middle_spacing).toInt()
    private var customPadding = resources.getDimension(R.dimen.quarter_spacing).toInt()

    private fun assertValues(imgUrl: String, points: String): Boolean {
        // Uses the non-short-circuit and, so both strings are always checked; a string of only
        // spaces still counts as non-empty.
        return imgUrl.isNotEmpty() and points.isNotEmpty()
    }

    fun showDarkView(loyaltyValues: Pair<String, String>) {
        binding.loyaltyDarkView.isVisible = true
        (binding.loyaltyDarkView.setPadding(
            defaultPadding,
            customPadding,
            defaultPadding,
            customPadding
        ))
        val (imgUrl, points) = loyaltyValues
        // If either value is empty, the layout is still shown and padded but keeps whatever image
        // and text it held before.
        if (assertValues(imgUrl, points)) {
            binding.loyaltyChipImage.load(context, imgUrl)
            binding.loyaltyPointsText.text = points
        }
    }

    fun showLightView(loyaltyValues: Pair<String, String>) {
        binding.loyaltyLightView.isVisible = true
        (binding.loyaltyLightView.setPadding(
            defaultPadding,
            customPadding,
            defaultPadding,
            customPadding
        ))
        val (imgUrl, points) = loyaltyValues
        if (assertValues(imgUrl, points)) {
            binding.loyaltyLightView.init(imgUrl, points)
        }
    }
}
