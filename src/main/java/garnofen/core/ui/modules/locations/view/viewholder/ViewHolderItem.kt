/*
 * Binds one location item row: the heading shows the descriptive location, the type picks the
 * subhead string and icon, and tapping the row passes the location to the callback.
 */
package garnofen.core.ui.modules.locations.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsItemBinding

class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = CtLocationsItemBinding.bind(itemView)

    fun bind(location: Location, callback: ((location: Location) -> Unit)?) {
        val icon = binding.locationsItemIcon
        val subhead = binding.locationsItemSubhead

        binding.locationsItemHeading.text = location.descriptiveLocation

        // Types other than "1" and "8" clear subhead and icon.
        when (location.type) {
            "1" -> {
                subhead.text = itemView.context.getString(R.string.LocationType_Airport)
                icon.setImageResource(R.drawable.ct_airplane_takeoff)
            }
            "8" -> {
                subhead.text = itemView.context.getString(R.string.user_address_hint)
                icon.setImageResource(R.drawable.ct_place_black_24dp)
            }
            else -> {
                subhead.text = ""
                icon.setImageDrawable(null)
            }
        }

        // A null callback makes the tap do nothing; the listener is replaced on each bind, so a
        // recycled row reports the location it currently shows.
        binding.root.setOnClickListener { callback?.invoke(location) }
    }
}
