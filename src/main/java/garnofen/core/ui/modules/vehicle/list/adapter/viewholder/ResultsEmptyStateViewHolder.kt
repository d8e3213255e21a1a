package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtCarBlockEmptyStateBinding

/**
 * The empty-state row. [isEmptySearch] true: the search found no car; false: the filters hide every
 * car, so the hint about filters shows. Either way the button edits the search.
 */
class ResultsEmptyStateViewHolder(
    private val binding: CtCarBlockEmptyStateBinding,
    private val isEmptySearch: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onEditSearch: () -> Unit) {
        binding.filtersText.isVisible = !isEmptySearch
        binding.editSearchButton.setOnClickListener { onEditSearch() }
    }
}
