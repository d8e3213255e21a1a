/*
 * Holds one VehicleRatingsView and forwards each rating to its bind; wrapping any other view makes
 * the cast in bind throw.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView

class VehicleRatingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(rating: VehicleRating) {
        (itemView as VehicleRatingsView).bind(rating)
    }
}
