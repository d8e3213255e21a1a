/*
 * Shows one of several legal-text lists, chosen by a type string passed in the arguments. onAttach
 * injects the view model factory and analytics helper through a Dagger component. onViewCreated
 * then reads the type, sets the toolbar title and analytics screen name, wires close and back
 * handling, and asks the view model to build the list. It then collects uiState and switches
 * between the loading, error and list views. Tapping an item that has paragraphs opens a detail
 * fragment.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.databinding.CtTermsAndConditionsListBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.di.DaggerTermsAndConditionsComponent
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.view.TermsAndConditionsAdapter
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

import by.kirich1409.viewbindingdelegate.viewBinding

class TermsAndConditionsFragment : Fragment(R.layout.ct_terms_and_conditions_list), OnAnalyticsScreenView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Lazy; the first access must come after onAttach has injected the lateinit factory, or
     * reading it throws.
     */
    private val viewModel: TermsAndConditionsViewModel by viewModels { viewModelFactory }
    /**
     * Stays empty when the type matches no branch in setUpScreenByType, and onScreenViewEvent then
     * tracks that empty name.
     */
    private var screenName: String = ""
    private var screenTitle: String = ""

    private val binding: CtTermsAndConditionsListBinding by viewBinding(CtTermsAndConditionsListBinding::bind)

    /**
     * Read only on back press. IMPORTANT_INFORMATION has no entry, so backing out of that screen
     * sends no close event.
     */
    private val screenTypeToAnalyticsActionMap = mapOf(
        "RENTAL_CONDITIONS" to "rental conditions",
        "RENTAL_TERMS_&_CONDITIONS" to "terms and conditions",
        "PRIVACY_POLICIES" to "privacy policy",
        "B2B_PRIVACY_POLICIES" to "privacy policy"
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so injected fields are set before initView reads viewModel.
        DaggerTermsAndConditionsComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
    }

    private fun initView() = with(binding) {
        // A missing argument becomes an empty string, which leaves the title unset but is still
        // passed to the view model.
        val type = arguments?.getString("LIST_TYPE_KEY") ?: ""
        setUpScreenByType(type)

        // The toolbar button closes without calling trackCloseScreenAnalytics; only the back
        // handler below records the close.
        conditionsToolbar.apply {
            navButton {
                closeFragment()
            }
            title = screenTitle
        }

        requireActivity().onBackPressedHandler(viewLifecycleOwner) {
            trackCloseScreenAnalytics(type)
            closeFragment()
        }

        // Runs on every view creation, for example when coming back from the detail fragment, so
        // the list is requested again.
        viewModel.buildTermsAndConditions(type)

        // Collection pauses while the view is below STARTED and ends when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                when(uiState) {
                    is TermsAndConditionsUiState.Error -> showError(type)
                    is TermsAndConditionsUiState.Loading -> showLoading()
                    is TermsAndConditionsUiState.Success -> showList(uiState.termsAndConditions)
                }
            }
        }
    }

    private fun setUpScreenByType(type: String) {
        when(type) {
            "RENTAL_TERMS_&_CONDITIONS" -> {
                screenTitle = getString(R.string.title_conditions)
                screenName = "Terms and Conditions"
            }
            "PRIVACY_POLICIES", "B2B_PRIVACY_POLICIES" -> {
                screenTitle = getString(R.string.Privacy_Policy)
                screenName = "Privacy Policy"
            }
            "RENTAL_CONDITIONS" -> {
                screenTitle = getString(R.string.payment_conditions_2)
                screenName = "Rental conditions"
            }
            "IMPORTANT_INFORMATION" -> {
                screenTitle = getString(R.string.ImportantInformation)
                screenName = "Important Information"
            }
        }
    }

    internal fun showError(type: String) {
        binding.conditionsRecycler.visibility = View.GONE
        binding.loadingProgress.visibility = View.GONE

        // The retry action re-requests the same type, and its result reaches the screen through
        // the uiState collector.
        SnackbarUtil.showSnackbarTryAgain(binding.root, getString(R.string.error_connection_text)) {
            viewModel.buildTermsAndConditions(type)
        }
    }

    internal fun showList(termsAndConditionsData: List<TermsAndConditionsData>) {
        // A new adapter is built for each Success state. Items with empty paragraphs are tracked
        // but do not navigate.
        val termsAndConditionsAdapter = TermsAndConditionsAdapter {
            viewModel.trackItemClicked(it.title)
            if (it.paragraphs.isNotEmpty()) {
                navigate(
                    TermsAndConditionsDetailFragment.newInstance(it)
                )
            }
        }
        binding.loadingProgress.visibility = View.GONE

        binding.conditionsRecycler.apply {
            visibility = View.VISIBLE
            adapter = termsAndConditionsAdapter
            // The same RecyclerView can receive several Success states, so this check stops
            // dividers from stacking up.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }.also {
            termsAndConditionsAdapter.submitList(termsAndConditionsData)
        }
    }

    internal fun showLoading() = with(binding) {
        loadingProgress.visibility = View.VISIBLE
        conditionsRecycler.visibility = View.GONE
    }

    private fun trackCloseScreenAnalytics(type: String) {
        // Types without a mapping give null, and no close event is sent for them.
        val screenType = screenTypeToAnalyticsActionMap[type]

        if (screenType != null) {
            viewModel.trackCloseScreen(screenType)
        }
    }

    companion object {
        /**
         * Stores the type under the same key that initView reads back.
         */
        fun newInstance(type: String): TermsAndConditionsFragment {
            return TermsAndConditionsFragment().apply {
                arguments = Bundle().apply {
                    putString("LIST_TYPE_KEY", type)
                }
            }
        }
    }
}
