/*
 * Shows the heading and subhead that the ui data formats. A tap hands the data's RecentSearch to
 * onItemClick; the listener is set on every bind, so a recycled row points to its current search.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData

/**
 * One saved search: pick-up place and the two dates; a tap runs the search again.
 */
internal class LandingRecentSearchItemViewHolder(
    private val binding: CtLandingRecentSearchesItemViewBinding,
    private val onItemClick: (RecentSearch) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiData: LandingRecentSearchUiData) {
        binding.txtRecentSearchHeading.text = uiData.heading()
        binding.txtRecentSearchSubhead.text = uiData.subhead()
        binding.root.setOnClickListener { onItemClick(uiData.recentSearch) }
    }
}
