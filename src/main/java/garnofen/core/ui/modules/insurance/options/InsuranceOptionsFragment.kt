/*
 * Shows the insurance choices in a booking flow and sends the user on once one is picked. After
 * injection in onAttach, the view asks the view model for provider bundles and observes its UI
 * state. The bundles then do one of three things: skip the step, open an Axa or Awn child
 * fragment, or fill a list adapter whose click callbacks call back into the view model. Each
 * selection comes back through the same observer and ends in continueFlow, which picks the next
 * screen from the session's show-me flag and the injected flow type.
 */
package garnofen.core.ui.modules.insurance.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceOptionsViewBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.options.custom.CustomInsuranceFragment
import garnofen.core.ui.modules.insurance.options.custom.awn.AwnInsuranceFragment
import garnofen.core.ui.modules.insurance.options.custom.axa.AxaInsuranceFragment
import garnofen.core.ui.modules.insurance.options.di.DaggerInsuranceOptionsComponent
import garnofen.core.ui.modules.insurance.options.model.AwnInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.AxaInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.model.InsuranceOptionsUIState
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceOptionsAdapter
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayload
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.external.GarnofenSDK
import javax.inject.Inject
import kotlin.properties.Delegates

class InsuranceOptionsFragment :
    Fragment(),
    OnAnalyticsScreenView {
    companion object {
        const val INSURANCE_NOT_SUPPORTED = "Native unsupported"

        fun newInstance() = InsuranceOptionsFragment()
    }

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    @GarnofenSDK.Type.TypeEnum
    lateinit var flowType: String

    @Suppress("PropertyName")
    private var _binding: CtInsuranceOptionsViewBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws
     * a NullPointerException.
     */
    private val binding: CtInsuranceOptionsViewBinding
        get() = _binding!!

    /**
     * Copied from the session view model in onAttach and not refreshed afterwards, so it reflects
     * the session as it was when the fragment was attached.
     */
    private var hasSelectedShowMeZE = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on first access, so viewModel must not be touched before
     * injection in onAttach.
     */
    private val viewModel: InsuranceOptionsViewModel
        by viewModels { viewModelFactory }

    /**
     * Assigned only in loadDefaultInsuranceView; reading it earlier throws IllegalStateException,
     * which is why every callback setter below depends on that method running first.
     */
    private var optionsAdapter by Delegates.notNull<InsuranceOptionsAdapter>()

    /**
     * The branches are checked in order, so the show-me flag wins over the flow type. For example,
     * with the flag false and flowType "IN_PATH", the screen closes with the view model's payload;
     * with the flag true, VehicleFragment opens even in the IN_PATH flow.
     */
    private fun continueFlow(hasEmptyProviders: Boolean = false) {
        if (hasSelectedShowMeZE) {
            navigate(VehicleFragment.newInstance())
        } else if (flowType == "IN_PATH") {
            closeWithPayload(viewModel.inPathPayload())
        } else {
            continueStandardFlow(hasEmptyProviders)
        }
    }

    /**
     * When there are no providers, this screen is closed first and UserFragment is then opened, so
     * back navigation does not return to an empty options screen.
     */
    private fun continueStandardFlow(hasEmptyProviders: Boolean) {
        if (hasEmptyProviders) closeFragment()
        navigate(UserFragment.newInstance(hasSelectedShowMeZE))
    }

    private fun showLoading() {
        binding.progressBarInsurance.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBarInsurance.visibility = View.GONE
    }

    /**
     * A null or empty list counts as "no providers" and goes straight to continueFlow(true). The
     * toolbar back button is wired only when there is something to show.
     */
    private fun setUpView(bundles: List<InsuranceProvider>?) {
        if (!bundles.isNullOrEmpty()) {
            onToolbarClick()
            val models = bundles.map { it.build() }
            // A provider with id 10 skips the insurance step
            val skip = models.firstOrNull { it.id == InsuranceModelData.NOT_SUPPORTED }

            if (skip != null) {
                // The skip branch leaves the progress bar as it is and relies on the SkipInsurance
                // state to move on.
                viewModel.onSkipInsurance(false)
            } else {
                // Ids 1, 3 and 4 are shown in a custom insurance view
                val custom = models.firstOrNull { it.id in listOf(InsuranceModelData.PREMIUM_AXA, InsuranceModelData.PREMIUM_AXA_SWISS, InsuranceModelData.PREMIUM_AWN) }
                if (custom != null) {
                    initCustomView(models, custom.id)
                } else {
                    loadDefaultInsuranceView(bundles)
                }
                // Reached after either the custom or the list view is set up.
                hideLoading()
            }
        } else {
            continueFlow(true)
        }
    }

    private fun onToolbarClick() {
        binding.optionsToolbar.navButton {
            onBackPressed()
        }
    }

    /**
     * Must run after optionsAdapter is assigned, because each setter writes into the adapter's
     * insuranceItemCallbacks.
     */
    private fun setUpAdapterCallbacks() {
        onPrimaryLinkClick { viewModel.onIPIDLinkClick(it) }
        onSecondaryLinkClick { viewModel.onWebLinkSelected(it) }
        onMoreInfoClick { viewModel.onMoreInfoClick(it) }
        onLimitedContinueClick { viewModel.onLimitedInsuranceSelected() }
        onPremiumClick { viewModel.onPremiumInsuranceSelected() }
        onZeroExcessClick { viewModel.onZeroExcessSelected() }
    }

    private fun loadDefaultInsuranceView(options: List<InsuranceProvider>) {
        // A new adapter is built on each call, so the callbacks are set again on the new instance
        // right after.
        optionsAdapter = InsuranceOptionsAdapter(options)
        binding.insuranceOptionsRecyclerView.adapter = optionsAdapter
        binding.insuranceOptionsRecyclerView.visibility = View.VISIBLE
        setUpAdapterCallbacks()
    }

    private fun onZeroExcessClick(callback: () -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onZeroExcessClick = callback
    }

    private fun onPremiumClick(callback: () -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onPremiumClick = callback
    }

    private fun onLimitedContinueClick(callback: () -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onLimitedContinueClick = callback
    }

    private fun onMoreInfoClick(callback: (Int) -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onMoreInfoClick = callback
    }

    private fun onSecondaryLinkClick(callback: (String) -> Unit) {
        optionsAdapter.insuranceItemCallbacks.secondaryLinkClick = callback
    }

    private fun onPrimaryLinkClick(callback: (String) -> Unit) {
        optionsAdapter.insuranceItemCallbacks.primaryLinkClick = callback
    }

    /**
     * The view model turns the model list and chosen id into UI data. Only the Axa and Awn
     * subtypes have a fragment here; any other result, including null, falls through to
     * onSkipInsurance() with its default argument.
     */
    private fun initCustomView(insuranceData: List<InsuranceModelData>, type: Int) {
        val insUi: InsuranceUIData? = viewModel.setUpBundles(insuranceData, type)
        val framgment: CustomInsuranceFragment? = when (insUi) {
            is AxaInsuranceUIData -> AxaInsuranceFragment.newInstance(insUi)
            is AwnInsuranceUIData -> AwnInsuranceFragment.newInstance(insUi)
            else -> null
        }
        framgment?.let {
            // Replaces whatever is in the plan container, so running this again shows a single
            // custom fragment, not several.
            childFragmentManager.beginTransaction()
                .replace(R.id.insurancePlanFragment, it)
                .commit()
            binding.insurancePlanFragment.visibility = View.VISIBLE
        } ?: viewModel.onSkipInsurance()
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the binding is no
     * longer valid.
     */
    private fun observeViewModel(viewModel: InsuranceOptionsViewModel) =
        viewModel.insuranceUIState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is InsuranceOptionsUIState.LoadingInsurance -> showLoading()
                is InsuranceOptionsUIState.WebLinkSelected -> requireContext().openBrowser(uiState.url)
                is InsuranceOptionsUIState.MoreInfoSelected -> navigateToInsuranceExplained(uiState.data)
                is InsuranceOptionsUIState.LimitedInsuranceSelected,
                InsuranceOptionsUIState.ZeroExcessInsuranceSelected,
                -> continueFlow()
                is InsuranceOptionsUIState.PremiumInsuranceSelected ->
                    premiumRedirect(uiState.showCanadianProvincesDialog)
                is InsuranceOptionsUIState.SkipInsurance -> continueFlow(true)
                is InsuranceOptionsUIState.InsuranceBundlesRetrieved -> setUpView(uiState.providers)
            }
        }

    /**
     * The provinces screen receives the negation of the in-path check. When no provinces dialog is
     * needed, the flow continues as for the other selections.
     */
    private fun premiumRedirect(canadianProvincesShown: Boolean) =
        if (canadianProvincesShown) {
            navigate(
                ProvincesFragment.newInstance(
                    !viewModel.isInPathFlow(),
                ),
            )
        } else {
            continueFlow()
        }

    private fun navigateToInsuranceExplained(data: InsuranceExplainedUIData) {
        // The when is used as an expression, so each explained-data variant must map to a
        // fragment.
        val insuranceFragment: Fragment = when (data) {
            InsuranceExplainedUIData.DynamicInsuranceUIData ->
                DynamicInsuranceExplainedFragment.newInstance()
            is InsuranceExplainedUIData.ZeroExcessInsuranceUIData ->
                ZeroExcessInsuranceExplainedFragment.newInstance(data.zeroExcessCoverageCurrencyCode)
            is InsuranceExplainedUIData.PremiumInsuranceUIData -> with(data) {
                PremiumInsuranceExplainedFragment.newInstance(
                    isSwissPremiumType,
                    urlIPID,
                    termsAndConditionsUrlKey,
                    insurancePrice,
                    excessAmount,
                    excessCurrencyCode,
                    isUKDisclaimerVisible,
                )
            }
            is InsuranceExplainedUIData.LimitedInsuranceUIData -> with(data) {
                LimitedInsuranceExplainedFragment.newInstance(
                    excessAmount,
                    excessCurrencyCode,
                )
            }
        }
        // Opened with slide-up and slide-down animations, unlike the other navigations here.
        navigate(insuranceFragment, R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    private fun onBackPressed() {
        // The insurance choice is reset before closing, so nothing picked on this screen is kept
        // after leaving by back.
        viewModel.resetInsurance()
        closeFragment()
    }

    /**
     * Fills the basket container in rental-flow display mode; replace keeps a single basket
     * fragment in that container.
     */
    private fun setupBasket() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.basketSummaryFragment,
                BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW),
            )
            .commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated reads viewModel or flowType and
        // before any injected field is used.
        DaggerInsuranceOptionsComponent.builder().appComponent(appComponent()).build().inject(this)
        hasSelectedShowMeZE = sessionViewModel().hasSelectedShowMeZE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CtInsuranceOptionsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the basket is set up, then the fetch starts, then the state is
        // observed; the view model's state delivers the bundles to setUpView.
        setupBasket()
        viewModel.fetchInsuranceBundles()
        observeViewModel(viewModel)
        // The hardware back button goes through the same reset-and-close path as the toolbar
        // button.
        requireActivity().onBackPressedHandler(this) { onBackPressed() }
    }

    override fun onScreenViewEvent() {
        // Reports this screen under the fixed name "Car Insurance".
        analyticsScreenViewHelper.trackScreenView("Car Insurance")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to destroyed views while it
        // stays in the back stack.
        _binding = null
    }
}
