/*
 * Shows a fixed list of vehicle ratings in a RecyclerView: onCreateViewHolder wraps a new
 * VehicleRatingsView in a VehicleRatingsViewHolder, and onBindViewHolder casts back to that holder
 * and binds the rating at the position.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView
import garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder.VehicleRatingsViewHolder

class VehicleRatingsAdapter(
    private val ratings: List<VehicleRating>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = ratings.size

    /**
     * viewType is never used, so every holder has this type and the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VehicleRatingsViewHolder).bind(ratings[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VehicleRatingsViewHolder(VehicleRatingsView(parent.context))
    }
}
