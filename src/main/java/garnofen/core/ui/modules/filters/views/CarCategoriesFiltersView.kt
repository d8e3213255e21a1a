/*
 * Shows the car-size filter group as a list of selectable cards. bind hands the group to a
 * FilterOptionsAdapter in car-size mode, so tapping a card writes straight into the group's
 * options and then calls onChanged.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.databinding.CtFiltersCarCategoriesViewBinding
import garnofen.core.ui.modules.filters.Filter

/**
 * The car-size group, one card per size the results offer.
 */
class CarCategoriesFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtFiltersCarCategoriesViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(group: Filter?, title: (Filter) -> String, clearText: String, onChanged: () -> Unit) {
        // A null group hides the view and, through listOfNotNull, leaves the adapter with no rows
        // at all.
        isVisible = group != null
        binding.carsFiltersRecycler.layoutManager = LinearLayoutManager(context)
        binding.carsFiltersRecycler.adapter = FilterOptionsAdapter(true, title, clearText, onChanged)
            .also { it.setGroups(listOfNotNull(group)) }
    }
}
