/*
 * Feeds a fixed list of vehicle features to a RecyclerView, one VehicleFeaturesItemView row per
 * feature, each bound with the feature at its position and the shared Languages.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder.VehicleFeaturesViewHolder
import garnofen.core.utils.Languages

class VehicleFeaturesAdapter(
    private val features: List<VehicleFeature>,
    private val languages: Languages
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = features.size

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever returns a
     * VehicleFeaturesViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VehicleFeaturesViewHolder).bind(features[position], languages)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VehicleFeaturesViewHolder(VehicleFeaturesItemView(parent.context))
    }
}
