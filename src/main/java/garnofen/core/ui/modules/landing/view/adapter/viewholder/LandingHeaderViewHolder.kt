/*
 * Sets the title and the search button text through languages and wires the button to the given
 * callback. Each bind replaces the previous listener.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.utils.Languages

/**
 * The landing screen's search call to action.
 */
internal class LandingHeaderViewHolder(
    private val binding: CtLandingHeaderViewBinding,
    private val languages: Languages
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onSearchClick: () -> Unit) {
        binding.txtLandingHeaderTitle.text = languages[R.string.search_title]
        binding.btnLandingSearch.text = languages[R.string.CTA_search]
        binding.btnLandingSearch.setOnClickListener { onSearchClick() }
    }
}
