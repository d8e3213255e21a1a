package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtResultsNoInternetConnectionLayoutBinding

/**
 * The "no connection" card; its button runs the search again.
 */
class ResultsErrorViewHolder(
    private val binding: CtResultsNoInternetConnectionLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onTryAgain: () -> Unit) {
        binding.tryAgainBtn.setOnClickListener { onTryAgain() }
    }
}
