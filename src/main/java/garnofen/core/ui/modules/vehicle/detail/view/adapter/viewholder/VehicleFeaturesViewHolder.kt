/*
 * Holds one VehicleFeaturesItemView row and forwards bind to it; the cast needs the holder to wrap
 * that view type, as VehicleFeaturesAdapter builds it.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleFeaturesItemView
import garnofen.core.utils.Languages

class VehicleFeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(feature: VehicleFeature, languages: Languages) {
        (itemView as VehicleFeaturesItemView).bind(feature, languages)
    }
}
