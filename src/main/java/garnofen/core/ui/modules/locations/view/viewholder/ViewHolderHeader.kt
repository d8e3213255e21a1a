/*
 * Shows a location's name in a header row of the locations list, using view binding on the
 * inflated header layout.
 */
package garnofen.core.ui.modules.locations.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsHeaderBinding

class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = CtLocationsHeaderBinding.bind(itemView)

    fun bind(location: Location) {
        val header = binding.locationsHeaderText
        header.text = location.name
    }
}
