package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingDynamicUspHeaderBinding

/**
 * Title row of the dynamic USP block. With recent searches above it, the block joins them: no top
 * corners and a divider instead.
 */
internal class LandingDynamicUSPHeaderViewHolder(
    private val binding: CtLandingDynamicUspHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(removeTopCorners: Boolean, content: String) {
        binding.dynamicUspTitle.text = content
        binding.root.setBackgroundResource(if (removeTopCorners) 0 else R.drawable.ct_rounded_header_background)
        binding.landingDynamicUspDivider.visibility = if (removeTopCorners) View.VISIBLE else View.GONE
    }
}
