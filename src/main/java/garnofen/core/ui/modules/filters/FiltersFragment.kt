/*
 * Shows the filter groups the presenter provides, a price slider, car sizes and the general
 * groups. Every change updates the apply button's text from the presenter. Apply calls the
 * presenter and then closes; close and back just close. Injection in onAttach fills the lateinit
 * fields before onViewCreated uses them.
 */
package garnofen.core.ui.modules.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtFiltersViewBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

/**
 * The filters screen, opened from the results list: it lists the groups built from the current
 * results, shows how many cars the choice leaves, and on apply hands the choice back to the list.
 */
class FiltersFragment : Fragment() {

    /**
     * Set by appComponent().inject in onAttach; reading it before that throws.
     */
    lateinit var presenter: FiltersPresenter

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    private var _binding: CtFiltersViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the null binding
     * throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtFiltersViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenViewHelper.trackScreenView("filters")
        binding.filtersToolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        bindFilters()
        binding.ctaApplyButton.onClick {
            // Runs before the screen closes, so the presenter acts on the choice while this screen
            // still exists.
            presenter.apply()
            closeFragment()
        }
    }

    /**
     * Binds each group with the presenter's data and a change callback, so the button text follows
     * the current choice.
     */
    private fun bindFilters() {
        val clearText = getString(R.string.filter_clear)
        // Shared by the size and general groups, whose callbacks carry no value.
        val onChanged = { updateCta() }
        with(binding.filters) {
            priceFilterView.bind(
                presenter.priceUiData(),
                presenter.selectedPriceRange(),
                getString(R.string.Filter_PriceRange) to clearText
            ) { range ->
                presenter.onPriceRangeChanged(range)
                // Runs after the presenter stored the range, so the new text reflects it.
                updateCta()
            }
            carCategoriesView.bind(presenter.carSizeGroup(), presenter::title, clearText, onChanged)
            generalFiltersView.bind(presenter.generalGroups(), presenter::title, presenter::optionName, clearText, onChanged)
        }
        // Sets the button text once for the initial choice, before any change.
        updateCta()
    }

    private fun updateCta() {
        binding.ctaApplyButton.text = presenter.showCarsText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = FiltersFragment()
    }
}
