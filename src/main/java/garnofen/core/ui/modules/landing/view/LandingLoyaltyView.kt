/*
 * Inflates a loyalty banner layout and reads a theme enum from the view's XML attributes once, at
 * construction. Later it fills in the heading, the description and an icon chosen by that theme
 * value. bind can be called many times, but themeId stays as it was after init.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.databinding.CtLandingLoyaltyViewBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.ThemeUtil

internal class LandingLoyaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtLandingLoyaltyViewBinding =
        CtLandingLoyaltyViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the value read in init. Any result other than 1, including null, falls back to the
     * light icon.
     */
    private var themeId: Int? = 0

    init {
        // Makes the banner fill its parent's width while its height fits the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        themeId = ThemeUtil.getAttributeEnumValue(
            context,
            attrs,
            defStyleAttr,
            R.styleable.CTLoyaltyTheme,
            R.styleable.CTLoyaltyTheme_CTLoyaltyTheme
        )
    }

    fun bind(uiData: LandingLoyaltyUiData) {
        with(binding) {
            loyaltyBannerHeadingTv.text = uiData.heading
            loyaltyBannerSubHeadingTv.text = uiData.description

            // Theme value 1 selects the dark icon
            val logoUrl = when (themeId) {
                1 -> {
                    uiData.darkIconUrl
                }
                else -> {
                    uiData.lightIconUrl
                }
            }

            loyaltyIv.load(context, logoUrl)
        }
    }
}
