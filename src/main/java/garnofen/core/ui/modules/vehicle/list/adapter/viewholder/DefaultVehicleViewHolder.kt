/*
 * Binds one car row. It converts the availability item through CarBlockUseCase into CarBlockData,
 * then hands that data with Languages to the CarBlockViewFull inside the row.
 * RecommendedVehicleViewHolder extends this bind.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull
import garnofen.core.utils.Languages

/**
 * A car row (default and pinned layouts); a tap picks the car.
 */
open class DefaultVehicleViewHolder(
    itemView: View,
    private val languages: Languages,
    private val carBlockUseCase: CarBlockUseCase,
    private val onItemClick: ((AvailabilityItem) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: AvailabilityItem, isCustomCashTreatment: Boolean) {
        // The row layout must contain a CarBlockViewFull with id viewCarBlock. The view is looked
        // up again on every bind.
        itemView.findViewById<CarBlockViewFull>(R.id.viewCarBlock).initCarBlockWithData(
            carBlockUseCase.toCarBlockData(item, isCustomCashTreatment, itemView.context),
            languages
        )
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        // A null callback makes the tap do nothing.
        itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
