/*
 * Lists all checkbox filter groups in one RecyclerView through a FilterOptionsAdapter in general
 * mode, with optionName supplying each row's text.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.databinding.CtFiltersGeneralViewBinding
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Option

/**
 * The checkbox filter groups (supplier, transmission, features, eco, mileage, fuel, pick-up).
 */
class GeneralFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtFiltersGeneralViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call installs a fresh layout manager and an adapter built over groups; checkbox changes
     * write into those groups' options and then call onChanged.
     */
    fun bind(groups: List<Filter>, title: (Filter) -> String, optionName: (Option) -> String, clearText: String, onChanged: () -> Unit) {
        binding.generalFiltersRecycler.layoutManager = LinearLayoutManager(context)
        // false picks the header and checkbox layouts instead of the car-size ones.
        binding.generalFiltersRecycler.adapter =
            FilterOptionsAdapter(false, title, clearText, onChanged, optionName).also { it.setGroups(groups) }
    }
}
