/*
 * Binds the free-cancellation banner row by passing the item's window in hours to its view.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem

/**
 * The free-cancellation banner row.
 */
class ResultsFreeCancellationStaticViewHolder(
    private val view: ResultsFreeCancellationStaticView
) : RecyclerView.ViewHolder(view) {

    fun bind(item: FreeCancellationTypeItem) {
        // The hours pass through unchanged. Hiding a zero window is left to whatever builds the
        // item.
        view.bind(item.hours)
    }
}
