/*
 * Binds a recommended car. It reuses the default car row binding, then fills a supplier header
 * above it.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import android.widget.TextView
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

/**
 * A car of the partner's preferred supplier, under a header naming the supplier.
 */
class RecommendedVehicleViewHolder(
    itemView: View,
    private val ctSettings: CTSettings,
    languages: Languages,
    carBlockUseCase: CarBlockUseCase,
    onItemClick: ((AvailabilityItem) -> Unit)?
) : DefaultVehicleViewHolder(itemView, languages, carBlockUseCase, onItemClick) {

    override fun bind(item: AvailabilityItem, isCustomCashTreatment: Boolean) {
        // The car block must be bound first. The header is filled after it.
        super.bind(item, isCustomCashTreatment)
        // The safe call skips layouts without headerText. A missing vendor or short name leaves
        // the header empty.
        itemView.findViewById<TextView>(R.id.headerText)?.text = item.vendor?.companyShortName.orEmpty()
    }
}
