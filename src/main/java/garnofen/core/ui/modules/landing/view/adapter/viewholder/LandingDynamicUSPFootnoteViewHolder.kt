package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspFootnoteBinding

/**
 * A footnote of the dynamic USP block; only the first one is set off by a divider.
 */
internal class LandingDynamicUSPFootnoteViewHolder(
    private val binding: CtLandingDynamicUspFootnoteBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: String, hideDivider: Boolean) {
        binding.dynamicUspFootnote.text = content
        binding.landingDynamicUspDivider.visibility = if (hideDivider) View.GONE else View.VISIBLE
    }
}
