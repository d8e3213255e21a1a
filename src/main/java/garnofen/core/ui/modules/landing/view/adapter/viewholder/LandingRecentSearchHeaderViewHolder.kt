/*
 * Fills the title and the clear-all label from the app's string resources through the context, not
 * through Languages. Each tap on the button runs onClearAll.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingRecentSearchesHeaderViewBinding

/**
 * Title of the recent searches with its "clear all" action.
 */
internal class LandingRecentSearchHeaderViewHolder(
    private val binding: CtLandingRecentSearchesHeaderViewBinding,
    private val onClearAll: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        val context = binding.root.context
        binding.txtRecentSearchesTitle.text = context.getString(R.string.landing_recent_searches_title)
        binding.btnClearAllRecentSearches.text = context.getString(R.string.landing_recent_searches_clear_all)
        binding.btnClearAllRecentSearches.setOnClickListener { onClearAll() }
    }
}
