/*
 * Shows quick-filter chips and reports each toggle to the caller. updateData replaces the backing
 * set, and bind reads the entry at its position in that set's iteration order, which for
 * mutableSetOf is insertion order. A click writes the chip's checked state back into the entry
 * before the callback runs.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtQuickFilterItemBinding
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData

class QuickFilterItemAdapter(
    private val onChipClickListener: (String, Boolean, Int) -> Unit
) : RecyclerView.Adapter<QuickFilterItemAdapter.QuickFilterViewHolder>() {

    inner class QuickFilterViewHolder(private val binding: CtQuickFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                // elementAt walks the set from its start, so each bind takes time that grows with
                // the position.
                val data = quickFiltersSet.elementAt(position)

                with(binding.chipQuickFilter) {
                    this.setChipIconResource(data.iconResId)
                    this.text = context.getString(data.descriptionResId)
                    this.isChecked = data.isChecked

                    // Setting the listener on every bind replaces the one from the row's earlier
                    // item.
                    this.setOnClickListener {
                        // The chip toggles itself before its click listener runs, so isChecked
                        // here is already the new state.
                        data.isChecked = this.isChecked
                        onChipClickListener.invoke(data.option, data.isChecked, position)
                    }
                }
            }
        }

    private val quickFiltersSet = mutableSetOf<QuickFilterUiData>()

    override fun onBindViewHolder(holder: QuickFilterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder {
        val binding = CtQuickFilterItemBinding
            .inflate(LayoutInflater.from(parent.context))
        return QuickFilterViewHolder(binding)
    }

    override fun getItemCount(): Int = quickFiltersSet.size

    internal fun updateData(set: Set<QuickFilterUiData>) {
        quickFiltersSet.clear()
        quickFiltersSet.addAll(set)

        // The new set may be shorter or longer than the old one, so every row is redrawn.
        notifyDataSetChanged()
    }
}
