package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspTcsBinding

/**
 * The terms and privacy links under the dynamic USP block, side by side.
 */
internal class LandingDynamicUspTermsPrivacyViewHolder(
    private val binding: CtLandingDynamicUspTcsBinding,
    private val onUSPLinkClicked: ((uspName: String, url: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hyperlinks: List<String>) {
        binding.txtUspTermsPrivacy.setUSPContent(hyperlinks.joinToString(" | "), onUSPLinkClicked)
    }
}
