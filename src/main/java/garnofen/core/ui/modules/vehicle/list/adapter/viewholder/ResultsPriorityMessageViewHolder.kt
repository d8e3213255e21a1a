package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.list.ui.PriorityMessageStaticView

/**
 * The priority-message banner row; the view shows a fixed message, so nothing is bound.
 */
class ResultsPriorityMessageViewHolder(view: PriorityMessageStaticView) : RecyclerView.ViewHolder(view)
