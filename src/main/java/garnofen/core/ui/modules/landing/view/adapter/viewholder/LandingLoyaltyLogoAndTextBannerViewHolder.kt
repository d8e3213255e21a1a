package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingLoyaltyLogoTextBannerBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.ThemeUtil

/**
 * The logo-and-text loyalty banner (LoyaltyBannerTemplate.LOGO_AND_TEXT): the programme logo of the
 * current night mode, its heading and description.
 */
internal class LandingLoyaltyLogoAndTextBannerViewHolder(
    private val binding: CtLandingLoyaltyLogoTextBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The banner data carries no link, so [onInfoIconClick] has nothing to open here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun bind(uiData: LandingLoyaltyUiData, onInfoIconClick: ((String) -> Unit)?) {
        val context = binding.root.context
        binding.txtLoyaltyHeading.text = uiData.heading
        binding.txtLoyaltyDescription.text = uiData.description
        val logoUrl = if (ThemeUtil.isDarkMode(context)) uiData.darkIconUrl else uiData.lightIconUrl
        binding.imgLoyaltyLogo.load(context, logoUrl)
    }
}
