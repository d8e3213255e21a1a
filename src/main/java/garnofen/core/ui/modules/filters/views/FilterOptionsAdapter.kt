/*
 * Flattens filter groups into one row list, each header followed by its options, and binds each
 * row to one of four layouts chosen by row kind and carSizeRows. Clicks change the shared Option
 * objects in place: a header's clear unchecks its whole group, and an option row flips its own
 * flag. After either change every row is redrawn so header clear buttons follow the new counts,
 * and onChanged tells the owner.
 */
package garnofen.core.ui.modules.filters.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtFilterCarSizeHeaderItemBinding
import garnofen.core.databinding.CtFilterCarSizeItemBinding
import garnofen.core.databinding.CtFilterHeaderBinding
import garnofen.core.databinding.CtFilterItemBinding
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Option

/**
 * The rows of filter groups: a header (name and "clear") and one checkable row per option. With
 * [carSizeRows] the car-size layouts are used.
 */
internal class FilterOptionsAdapter(
    private val carSizeRows: Boolean,
    private val title: (Filter) -> String,
    private val clearText: String,
    private val onChanged: () -> Unit,
    private val optionName: (Option) -> String = { it.name }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<Any> = emptyList()

    fun setGroups(groups: List<Filter>) {
        // Example: group A with two options and group B with one give rows A, a1, a2, B, b1, so
        // the item count is 5 and the view types are 0, 1, 1, 0, 1.
        rows = groups.flatMap { listOf<Any>(it) + it.options }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    // Rows are only Filter or Option objects, so a non-Filter row is an option.
    override fun getItemViewType(position: Int) = if (rows[position] is Filter) HEADER else OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = when {
            viewType == HEADER && carSizeRows -> CtFilterCarSizeHeaderItemBinding.inflate(inflater, parent, false).root
            viewType == HEADER -> CtFilterHeaderBinding.inflate(inflater, parent, false).root
            carSizeRows -> CtFilterCarSizeItemBinding.inflate(inflater, parent, false).root
            else -> CtFilterItemBinding.inflate(inflater, parent, false).root
        }
        // The holder keeps no views; each bind re-creates the matching binding from itemView.
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Filter -> bindHeader(holder, row)
            is Option -> bindOption(holder, row)
        }
    }

    private fun bindHeader(holder: RecyclerView.ViewHolder, filter: Filter) {
        val clear = {
            filter.options.forEach { it.isChecked = false }
            notifyDataSetChanged()
            onChanged()
        }
        if (carSizeRows) {
            val binding = CtFilterCarSizeHeaderItemBinding.bind(holder.itemView)
            binding.carSizeTitle.text = title(filter)
            binding.clearButton.text = clearText
            // Clear shows only while at least one option of this group is checked.
            binding.clearButton.isVisible = filter.checkedCount > 0
            binding.clearButton.setOnClickListener { clear() }
        } else {
            val binding = CtFilterHeaderBinding.bind(holder.itemView)
            binding.filterHeaderName.text = title(filter)
            binding.filterHeaderClearSection.text = clearText
            binding.filterHeaderClearSection.isVisible = filter.checkedCount > 0
            binding.filterHeaderClearSection.setOnClickListener { clear() }
        }
    }

    private fun bindOption(holder: RecyclerView.ViewHolder, option: Option) {
        // Redrawing every row, not just this one, also refreshes the group header, whose clear
        // button depends on checkedCount.
        val toggle = {
            option.isChecked = !option.isChecked
            notifyDataSetChanged()
            onChanged()
        }
        if (carSizeRows) {
            val binding = CtFilterCarSizeItemBinding.bind(holder.itemView)
            // Car-size cards show the option's name field; optionName is applied only to checkbox
            // rows.
            binding.sizeTitle.text = option.name
            binding.selectedIcon.isVisible = option.isChecked
            binding.root.setOnClickListener { toggle() }
        } else {
            val binding = CtFilterItemBinding.bind(holder.itemView)
            binding.filterItemName.text = optionName(option)
            // The old listener is detached first, so setting the checked state of a recycled row
            // cannot run another option's toggle.
            binding.filterItemCheckbox.setOnCheckedChangeListener(null)
            binding.filterItemCheckbox.isChecked = option.isChecked
            binding.filterItemCheckbox.setOnCheckedChangeListener { _, _ -> toggle() }
            // Tapping the row or the checkbox both toggle; the redraw then re-sets the checkbox
            // with its listener detached, so one tap flips the option once.
            binding.root.setOnClickListener { toggle() }
        }
    }

    private companion object {
        const val HEADER = 0
        const val OPTION = 1
    }
}
