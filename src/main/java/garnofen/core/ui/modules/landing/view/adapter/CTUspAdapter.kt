/*
 * Abstract adapter whose subclasses must handle a flag for removing top corners.
 */
package garnofen.core.ui.modules.landing.view.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class CTUspAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean)
}
