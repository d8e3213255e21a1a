/*
 * Shows the vehicle availability results screen and turns user actions on it into calls on the
 * view model and on the shared session view model. Dagger fills the injected fields in onAttach,
 * onCreate starts the search, and onViewCreated builds the header, toolbar and list before it
 * starts watching the view model. Each AvailabilityUiState emission decides what the loading
 * shimmer, header, filter bar, eco carousel and results list show. The results list is one
 * ConcatAdapter: quick filters, summary, carousel, results, and a supplier benefits banner that
 * can be inserted in front of the results. Picking a car leads to the detail screen, the zero
 * excess upsell, or the pay later sheet, whose reply comes back as a fragment result.
 */
package garnofen.core.ui.modules.vehicle.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringDef
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCarBlockMainBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.filters.FiltersFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsBannerAdapter
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.adapter.CarouselAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.QuickFilterItemAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsSummaryAdapter
import garnofen.core.ui.modules.vehicle.list.di.AvailabilityModule
import garnofen.core.ui.modules.vehicle.list.di.DaggerAvailabilityComponent
import garnofen.core.ui.modules.vehicle.list.enums.CarSelectionFlowEnum
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.ui.modules.vehicle.list.model.ResultSummaryUIData
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFilterAnimationUtils
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.EmptyStateFilteredTypeItem
import garnofen.core.ui.modules.vehicle.models.EmptyStateTypeItem
import garnofen.core.ui.modules.vehicle.models.ErrorStateTypeItem
import garnofen.core.ui.modules.vehicle.recommended.RecommendExplainedFragment
import garnofen.core.ui.views.bottomsheet.ActionsBottomSheetDialogFactory
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Constants
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.getExhaustive
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.isTopOfBackStack
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.extensions.shouldShowBackButton
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import garnofen.core.utils.isConnected
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.tagging.Tagging
import garnofen.core.utils.ui.CarouselHorizontalAdapter
import garnofen.core.utils.ui.QuickFilterHorizontalAdapter
import garnofen.external.GarnofenSDK
import garnofen.external.type.getMenuIcon
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference
import javax.inject.Inject

class AvailabilityFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null getter below throws if it
     * is used outside the view's lifetime.
     */
    private var _binding: CtCarBlockMainBinding? = null
    private val binding get() = _binding!!

    /**
     * Sort labels in dialog order: index 0 is price and index 1 is recommended, matching how
     * displaySortDialog maps the checked item to SORT_PRICE or SORT_RECOMMENDED.
     */
    private var sortStrings: Array<String>? = null
    /**
     * Built for each new view around a weak reference to the progress bar, and used by showLoading
     * to start or finish its animation.
     */
    private var resultsAnimationUtils: ResultsFilterAnimationUtils? = null

    @Inject
    lateinit var carBlockUseCase: CarBlockUseCase

    /**
     * Passed to onCarSelected, so the view model can choose the car selection flow with it.
     */
    @GarnofenSDK.Type.TypeEnum
    @Inject
    lateinit var flowType: String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so it must not be touched before onAttach has run
     * the injection.
     */
    private val viewModel: AvailabilityViewModel by viewModels { viewModelFactory }

    /**
     * Lazy because it needs the view model, languages and the use case, which exist only after
     * injection; isCustomCashTreatment is read once, when it is first built.
     */
    private val resultsAdapter by lazy {
        ResultsAdapter(
                viewModel.sessionData(), viewModel.ctSettings(), languages, isCustomCashTreatment, carBlockUseCase
        )
    }
    /**
     * Tapping a code in the banner gives those benefit codes to the view model, which then reruns
     * the search with the session's flight details.
     */
    private val supplierBenefitsBannerAdapter: SupplierBenefitsBannerAdapter by lazy {
        SupplierBenefitsBannerAdapter(languages) { codes ->
            viewModel.applyBenefitCodesAndRefreshSearch(codes, sessionVM.flightDetails)
        }
    }
    /**
     * A field, so it outlives a single view; setupRecycler fills it, and the observers insert or
     * remove the banner and the carousel in front of resultsAdapter.
     */
    private val adapters = ConcatAdapter()
    /**
     * Built eagerly; its lambda reaches the view model only when a quick filter is tapped, after
     * injection has run.
     */
    private val quickFilterAdapter =
        QuickFilterItemAdapter { option, selected, sttIndex ->
            viewModel.onClickFilterSelected(
                    option,
                    selected,
                    sttIndex
            )
        }
    /**
     * Wraps the quick filter adapter in a horizontal row; its recyclerView is what
     * saveAndRestoreQuickFilterState reads the scroll state from.
     */
    private val quickFilterListAdapter = QuickFilterHorizontalAdapter(quickFilterAdapter)

    private val carouselAdapter by lazy { CarouselAdapter(languages) }

    private val carouselHorizontalAdapter by lazy { CarouselHorizontalAdapter(carouselAdapter) }

    /**
     * Its callback slides up the screen that explains the recommended order.
     */
    private val resultsSummaryAdapter by lazy {
        ResultsSummaryAdapter(languages) {
            navigate(
                    RecommendExplainedFragment.newInstance(),
                    R.anim.ct_slide_in_up, R.anim.ct_slide_out_down
            )
        }
    }

    /**
     * Read by resultsAdapter when it is first built, and by toCarBlock each time it is called.
     */
    @JvmField
    var isCustomCashTreatment: Boolean = false

    /**
     * Assigned at the start of onCreate, before any listener or init call that reads flight
     * details or session status from it.
     */
    private lateinit var sessionVM: GarnoFenSessionVM

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var environment: String

    /**
     * Runs in the view lifecycle's scope, so collection pauses below STARTED and ends with the
     * view, which keeps binding access inside the view's lifetime.
     */
    private fun observeUiState() =
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is AvailabilityUiState.Loading -> {
                        // A new search hides the filter bar as well as showing the shimmer.
                        showLoading(showFilterWidget = false)
                    }
                    is AvailabilityUiState.Configuring -> {
                        // Checks the implementation ID and sets the session menu icon while the
                        // screen is still configuring, before any results come in.
                        uiState.isInvalidImplementationID.also { handleImplementationId(it) }
                        setUpSessionSettingsToolbar()
                    }
                    is AvailabilityUiState.Success -> {
                        // showFilterWidget keeps its default of true here, so a successful load
                        // shows the filter and sort bar again.
                        showLoading(show = false)
                        bindSearchModalHeader(viewModel.sessionData())
                        handleHeaderDisplay()
                        // The toolbar menu is allowed here; bindToolbar adds it only if the menu
                        // is still empty, so repeated Success states do not add it twice.
                        bindToolbar(false)
                        showEcoCarrousel(true)
                        // A null data list leaves the current results in place.
                        uiState.data?.let { onResultsChange(it) }
                    }
                    is AvailabilityUiState.Error -> {
                        // Hides both the shimmer and the filter bar, then shows a single error row
                        // in place of the results.
                        showLoading(false, false)
                        onResultsChange(listOf(ErrorStateTypeItem()))
                        showEcoCarrousel(false)
                    }
                    is AvailabilityUiState.ErrorNoInternetConnection -> {
                        // The loading view is hidden, then the toolbar, header, filter bar and
                        // carousel change here.
                        showLoading(false, false)
                        // Unlike the plain error state, this one also hides the toolbar menu and
                        // the search header.
                        onResultsChange(listOf(ErrorStateTypeItem()))
                        bindToolbar(true)
                        handleHeaderDisplay(false)
                        showFilterAndSortContainer(false)
                        showEcoCarrousel(false)
                    }
                    is AvailabilityUiState.EmptyResult -> {
                        showLoading(false, false)
                        onResultsChange(listOf(EmptyStateTypeItem()))
                        showEcoCarrousel(false)
                    }
                    is AvailabilityUiState.EmptyList -> {
                        showLoading(false, false)
                        // The header is shown only when the view model reports a location name it
                        // can show.
                        handleHeaderDisplay(show = viewModel.isLocationNameAvailable())
                        onResultsChange(listOf(EmptyStateTypeItem()))
                        showEcoCarrousel(false)
                    }

                    is AvailabilityUiState.Filtered -> {
                        // Filtering jumps back to the first row so the user sees the start of the
                        // new list; the header and toolbar are left as they are.
                        uiState.data?.let { onResultsChange(it) }
                        scrollRecyclerViewToTop()
                        showFilterAndSortContainer()
                        showEcoCarrousel(true)
                    }
                    is AvailabilityUiState.EmptyFilteredResult -> {
                        // Keeps the filter bar visible so the user can change filters and leave
                        // the empty filtered state.
                        onResultsChange(listOf(EmptyStateFilteredTypeItem()))
                        showFilterAndSortContainer()
                        showEcoCarrousel(false)
                    }
                    is AvailabilityUiState.Filtering -> {}
                }.getExhaustive()
            }
        }

    private fun bindSearchModalHeader(sessionData: SessionData) {
        // The return card is used only when a drop-off location is set and its name differs from
        // the pick-up name; e.g. pick-up "A" with drop-off "A", or no drop-off at all, takes the
        // one-way branch.
        if(sessionData.rentalCore().dropOffLocationObservable.value != null && sessionData.rentalCore().pickupLocationObservable.value?.name != sessionData.rentalCore().dropOffLocationObservable.value?.name) {
            showReturnDetailsHeader()
            val dropoffDate =
                DateTimeUtils.formatDateTime(sessionData.rentalCore().dropoffDateStringOTAFormat)
            val pickupDate =
                DateTimeUtils.formatDateTime(sessionData.rentalCore().pickupDateStringOTAFormat)
            binding.returnDetails.pickupLocation.text = sessionData.rentalCore().pickUplocation?.name
            binding.returnDetails.dropOffLocation.text =
                sessionData.rentalCore().dropOffLocation?.name
            binding.returnDetails.pickupDateTime.text = pickupDate
            binding.returnDetails.dropOffDateTime.text = dropoffDate
            showAge(
                sessionData.rentalCore().age,
                binding.returnDetails.driverAge
            )

        }else {
            // The one-way card has a single location line, and both formatted dates go into one
            // string.
            showOneWayDetailsHeader()
            val dropoffDate =
                DateTimeUtils.formatDateTime(sessionData.rentalCore().dropoffDateStringOTAFormat)
            val pickupDate =
                DateTimeUtils.formatDateTime(sessionData.rentalCore().pickupDateStringOTAFormat)
            binding.oneWayDetails.onewayPickupLocation.text =
                sessionData.rentalCore().pickUplocation?.name
            binding.oneWayDetails.onewayPickupDateTime.text =
                getString(R.string.search_header_return_dates, pickupDate, dropoffDate)
            showAge(
                sessionData.rentalCore().age,
                binding.oneWayDetails.onewayDriverAge
            )
        }
    }

    private fun bindToolbar(shouldHideMenu: Boolean) {
        binding.toolbar.apply {
            title = context.getString(R.string.title_search_results)
            // The close icon is used when this fragment is at the top of the back stack and the
            // back arrow otherwise; both end the flow the same way through finishFlow.
            if (shouldShowBackButton()) {
                val icon = if (isTopOfBackStack()) {
                    R.drawable.ct_close_black_24dp
                } else {
                    R.drawable.ct_arrow_back_black_24dp
                }
                navButton(icon) { finishFlow() }
            }
            // Only adds a menu; passing true never removes a menu that an earlier call added.
            if (!shouldHideMenu && menu.size() == 0) {
                menuIcon(R.menu.results) {
                    return@menuIcon if (it.itemId == R.id.edit) {
                        navigateToEditSearch()
                        true
                    } else false
                }
                this.navigationContentDescription = "backArrowResults"
            }
        }
    }

    private fun bindView(sessionData: SessionData) {
        // Fills the shared ConcatAdapter first, so resultsAdapter is in it before any observer
        // looks up its index to insert the banner or carousel.
        setupRecycler()

        // Setup for sort dialog strings
        sortStrings = arrayOf(
                getString(R.string.rental_sort_price),
                getString(R.string.rental_sort_recommended)
        )

        bindSearchModalHeader(sessionData)

        // Raises the filter bar so it draws above the list rows.
        ViewCompat.setElevation(binding.recyclerViewResults.filtersContainer, 16f)
    }

    /**
     * Opens a single-choice dialog that is preselected from the current order; the choice is
     * applied only when OK is pressed, e.g. current order RECOMMENDED preselects index 1.
     */
    private fun displaySortDialog(tagging: Tagging) {
        tagging.tagScreen("mdl_sort", "open")
        // Setup for sort dialog strings
        val positiveText = getString(R.string.error_ok)
        val negativeText = getString(R.string.CTA_cancel)
        val sortOptions = sortStrings

        // Prepare AlertDialog
        val builder =
                MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.AlertDialogCustom
                )

        // set title
        builder.setTitle(getString(R.string.rental_sort_title))

        // Setup snapshot for latest selection
        var snapShot = if (viewModel.sortCarsOrder == SORT_PRICE) 0 else 1

        // Sort options
        builder.setSingleChoiceItems(sortOptions, snapShot) { dialog, which ->
            snapShot = which
        }
        // Only OK applies the choice: it stores the order, logs the close tag, and re-renders the
        // list returned by filterAvailabilityItems through onResultsSorted.
        builder.setPositiveButton(positiveText) { dialog, which ->
            when (snapShot) {
                0 -> viewModel.setSortOrder(SORT_PRICE)
                1 -> viewModel.setSortOrder(SORT_RECOMMENDED)
            }
            tagging.tagScreen("mdl_sort", "close")
            onResultsSorted(viewModel.filterAvailabilityItems())

        }
        // Cancel only closes the dialog, so the sort order and the results stay as they were.
        builder.setNegativeButton(negativeText) { dialog, which ->
        }

        builder.show()
    }

    /**
     * Clears the supplier benefits first, then finishes the whole activity if this fragment is at
     * the top of the back stack, or else just pops this fragment.
     */
    private fun finishFlow() {
        viewModel.cleanUpSupplierBenefits()
        // The finish uses no enter animation and slides the screen down on exit.
        if (isTopOfBackStack()) {
            requireActivity().finish()
            requireActivity().overridePendingTransition(
                    0,
                    R.anim.ct_slide_out_down
            )
        } else {
            closeFragment()
        }
    }

    private fun handleHeaderDisplay(show: Boolean = true) {
        binding.header.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Reporting to the view model happens for every invalid ID, but the visible banner appears
     * only when environment equals "STAGING".
     */
    private fun handleImplementationId(hasInvalidImplementationID: Boolean) {
        if (hasInvalidImplementationID) {
            if (environment == "STAGING") {
                showImplementationIDErrorBanner()
            }
            viewModel.reportInvalidImplementationID(
                    getString(R.string.ct_implementation_id_error)
            )
        }
    }

    private fun initView() {
        bindView(viewModel.sessionData())
        // Without a location name both the menu and the header are hidden until a later Success
        // state binds them again.
        bindToolbar(!viewModel.isLocationNameAvailable())
        handleHeaderDisplay(show = viewModel.isLocationNameAvailable())

        onEditSearchClick { navigateToEditSearch() }
        onSortClick(viewModel.tagging())
        onCarClick {
            proceedWithSelectedCar(it)
            updatePaymentTypesSession(it)
        }
        onFiltersClick { navigate(FiltersFragment.newInstance(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down) }
        // Tapping retry while offline does nothing; when connected it shows the shimmer and runs
        // the search again.
        onTryAgainClick {
            if (requireContext().isConnected()) {
                showLoading()
                viewModel.init(sessionVM.flightDetails)
            }
        }
        // Tied to the view lifecycle, so the back handler is removed with the view; back ends the
        // flow the same way the toolbar button does.
        requireActivity().onBackPressedHandler(viewLifecycleOwner) {
            finishFlow()
        }
    }

    private fun navigateToEditSearch() {
        navigate(SearchFragment.newInstance(true), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    private fun observeQuickFilters() {
        viewModel.quickFilterState.observe(viewLifecycleOwner) {
            saveAndRestoreQuickFilterState { quickFilterAdapter.updateData(it) }
        }
    }

    private fun observeSupplierBenefits() {
        viewModel.onSupplierBenefitsBannerState.observe(viewLifecycleOwner) {
            supplierBenefitsBannerAdapter.updateCodes(it)
            // The banner is inserted just before the results adapter; an empty code list removes
            // it.
            if (it.isNotEmpty()) {
                // indexOf relies on setupRecycler having added resultsAdapter already, which
                // initView does before the observers start.
                adapters.addAdapter(
                        adapters.adapters.indexOf(resultsAdapter),
                        supplierBenefitsBannerAdapter
                )
            } else {
                adapters.removeAdapter(supplierBenefitsBannerAdapter)
            }
        }
    }

    private fun observerEcoCarrousel() {
        viewModel.ecoBanners.observe(viewLifecycleOwner) {
            // Items reach the carousel only when the eco banner feature is on and the emitted list
            // is not null.
            if (viewModel.isEcoBannerEnabled() && it != null) {
                carouselAdapter.addItems(it)
            }
        }
    }

    private fun onCarClick(callback: (AvailabilityItem) -> Unit) {
        resultsAdapter.onItemClickListener = callback
    }

    private fun onEditSearchClick(onClick: () -> Unit) {
        binding.header.setOnClickListener { onClick.invoke() }
        resultsAdapter.onEditSearchClick = onClick
    }

    private fun onFiltersClick(callback: () -> Unit) {
        binding.recyclerViewResults.resultsFiltersButton.setOnClickListener {
            callback.invoke()
            viewModel.trackFilterClick()
        }
    }

    /**
     * Re-renders the results, the car count summary and the filter button label together, so all
     * three come from the same list.
     */
    private fun onResultsChange(list: List<VehicleType>) {

        // Read before the list changes, and shown on the filter button afterwards.
        val filterNumber = viewModel.filtersCount()
        // Wrapped so the quick filter row keeps its horizontal scroll position while the results
        // are replaced.
        saveAndRestoreQuickFilterState { resultsAdapter.setData(list) }
        updateResultSummaryText(list)
        showFiltersCount(count = filterNumber)
    }

    private fun onResultsSorted(list: List<VehicleType>) {
        viewModel.trackSortBy()
        scrollRecyclerViewToTop()
        onResultsChange(list)
    }

    private fun onSortClick(tagging: Tagging) {
        binding.recyclerViewResults.resultsSortValue.setOnClickListener {
            displaySortDialog(tagging)
        }
    }
    private fun onTryAgainClick(onClick: () -> Unit) {
        resultsAdapter.onTryAgainClick = onClick
    }

    private fun proceedToPayLaterFlow(item: AvailabilityItem) {
        // Missing config at any level gives 0 days.
        val payLaterPaymentNumberOfDays =
            item.data?.vehAvailCore?.tpaExtensions?.config?.payLaterPaymentDays?.toLong() ?: 0L
        val pickupDate = DateTimeUtils.run { viewModel
            .sessionData()
            .rentalCore()
            .pickupDateTime.toLocalDateTime() }
        val payLaterBottomSheet = PayLaterBottomSheet.newInstance(
            payLaterPaymentNumberOfDays,
            pickupDate.toString(),
            item.toCarBlock()
        )

        PayLaterBottomSheet.showBottomSheet(parentFragmentManager, payLaterBottomSheet)
    }

    private fun proceedWithSelectedCar(availabilityItem: AvailabilityItem) {
        // The view model picks the flow and reports it through the callback; flow types other than
        // the three handled here do nothing.
        viewModel.onCarSelected(availabilityItem, flowType) { carSelectionFlowType ->
            when (carSelectionFlowType) {
                CarSelectionFlowEnum.ZERO_EXCESS_MODAL -> showZeroExcessUpSellDialog()
                // Pay later and the default flow both clear the zero excess status before leaving,
                // so an earlier upsell choice does not carry over.
                CarSelectionFlowEnum.PAY_LATER_FLOW -> {
                    sessionVM.updateSelectedShowMeZeroExcessStatus(false)
                    proceedToPayLaterFlow(availabilityItem)
                }
                CarSelectionFlowEnum.DEFAULT_FLOW -> {
                    sessionVM.updateSelectedShowMeZeroExcessStatus(false)
                    navigate(VehicleFragment.newInstance())
                }
                else -> {}
            }
        }
    }

    private fun processResultFromPayLater(bundle: Bundle) {
        (bundle.getSerializable("payment_option_selected") as PaymentOptions).let {
            // Stores the option picked on the pay later sheet and then opens the vehicle detail
            // screen.
            viewModel.updatePayLaterOptionSelected(it)
            navigate(VehicleFragment.newInstance())
        }
    }

    /**
     * Saves the quick filter row's layout state, runs the block, then restores it; if the row is
     * not attached, both steps are skipped and only the block runs.
     */
    private fun saveAndRestoreQuickFilterState(block: () -> Unit) {
        val recyclerView = quickFilterListAdapter.recyclerView
        val layoutManager = recyclerView?.layoutManager
        val recyclerViewState = layoutManager?.onSaveInstanceState()
        block.invoke()
        layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    private fun scrollRecyclerViewToTop() {
        binding.recyclerViewResults.carBlockRecyclerView.scrollToPosition(0)
    }

    private fun setReloadSearchListener() {
        // Registered on the parent fragment manager with this fragment as lifecycle owner, so
        // results under RQ_KEY_RELOAD_SEARCH reach it only while it is at least STARTED.
        parentFragmentManager.setFragmentResultListener(
                RQ_KEY_RELOAD_SEARCH,
                this,
                { requestKey, _ ->
                    when (requestKey) {
                        RQ_KEY_RELOAD_SEARCH -> {
                            bindSearchModalHeader(viewModel.sessionData())
                            viewModel.init(sessionVM.flightDetails)
                        }
                    }
                })
    }

    private fun setUpSessionSettingsToolbar() {
        sessionVM.setSettingsMenuIcon(
                sessionVM.settingsMenuIcon.getMenuIcon(viewModel.settingsMenuIcon))
    }

    /**
     * Order of the rows: quick filters, summary, carousel, results.
     */
    private fun setupRecycler() {
        adapters.addAdapter(quickFilterListAdapter)
        adapters.addAdapter(resultsSummaryAdapter)
        adapters.addAdapter(carouselHorizontalAdapter)
        adapters.addAdapter(resultsAdapter)
        binding.recyclerViewResults.carBlockRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapters
        }
    }

    /**
     * Puts the matching age label into the ${x} placeholder; an age outside all three ranges
     * returns early and leaves the view's text unchanged.
     */
    private fun showAge(age: Int, view: TextView) {
        val youngAgeRange = Constants.YOUNG_DRIVER_RANGE
        val midAgeRange = Constants.MIDDLE_DRIVER_RANGE
        val elderAgeRange = Constants.ELDER_DRIVER_RANGE
        view.text =
                when {
                    age in youngAgeRange -> getString(R.string.results_driver_age)
                            .replace("\${x}", getString(R.string.DriverAgeYoung_Header))
                    age in midAgeRange -> getString(R.string.results_driver_age)
                            .replace("\${x}", getString(R.string.DriverAgeMid_Header))
                    age in elderAgeRange -> getString(R.string.results_driver_age)
                            .replace("\${x}", getString(R.string.DriverAgeElder_Header))
                    else -> return
                }
    }

    private fun showEcoCarrousel(show: Boolean = true) {
        // Showing puts the carousel just before the results adapter; hiding it, or a disabled eco
        // banner, removes it.
        if (show && viewModel.isEcoBannerEnabled())
                adapters.addAdapter(
                        adapters.adapters.indexOf(resultsAdapter),
                        carouselHorizontalAdapter
                )
        else
            adapters.removeAdapter(carouselHorizontalAdapter)
    }

    private fun showFilterAndSortContainer(show: Boolean = true) {
        binding.recyclerViewResults.filtersContainer.isVisible = show
    }

    private fun showFiltersCount(count: Int) {
        // e.g. a count of 3 puts "3" in the ${x} placeholder of the plural label; 0 or less uses
        // the plain label.
        val text = if (count > 0)
            getString(R.string.results_filter_all2).replacePlaceholders(mapOf("\${x}" to "$count"))
        else
            getString(R.string.results_filter_all1)
        binding.recyclerViewResults.resultsFiltersButton.text = text
    }

    /**
     * Shimmer and results list are always shown opposite to each other; the filter bar follows
     * showFilterWidget on its own.
     */
    private fun showLoading(show: Boolean = true, showFilterWidget: Boolean = true) {
        binding.recyclerViewResults.apply {
            shimmerLoadingView.shimmerLoading.isVisible = show
            carBlockRecyclerView.isVisible = !show
            // The finish call is posted to the shimmer view's queue, so it runs after the current
            // visibility change rather than inside it.
            if (show) resultsAnimationUtils?.startProgressBarAnimation()
            else shimmerLoadingView.shimmerLoading.post {
                resultsAnimationUtils?.finishProgressBarAnimation()
            }
        }
        showFilterAndSortContainer(showFilterWidget)
    }

    private fun showOneWayDetailsHeader() {
        binding.oneWayDetails.oneWayDetailsCard.visibility = View.VISIBLE
        binding.returnDetails.returnDetailsCard.visibility = View.GONE
    }

    private fun showReturnDetailsHeader() {
        binding.oneWayDetails.oneWayDetailsCard.visibility = View.GONE
        binding.returnDetails.returnDetailsCard.visibility = View.VISIBLE
    }

    private fun showZeroExcessUpSellDialog() {
        val context = requireContext()
        // Texts come from the injected languages object, not from getString as the other labels
        // do.
        val title = languages.get(R.string.Upsell_Title)
        val body = languages.get(R.string.Upsell_Body)
        // The first action sets the zero excess status and opens insurance options; the second
        // clears it and goes straight to the vehicle detail screen.
        ActionsBottomSheetDialogFactory.show(
                context,
                title,
                body,
                R.drawable.ct_axa_insurance_shield,
                {
                    sessionVM.updateSelectedShowMeZeroExcessStatus(true)
                    navigate(InsuranceOptionsFragment.newInstance())
                },
                {
                    sessionVM.updateSelectedShowMeZeroExcessStatus(false)
                    navigate(VehicleFragment.newInstance())
                }
        )
    }

    /**
     * Needs requireContext, so it is only usable while the fragment is attached.
     */
    private fun AvailabilityItem.toCarBlock(): CarBlockData {
        return carBlockUseCase.toCarBlockData(
                this,
                isCustomCashTreatment,
                requireContext()
        )
    }

    private fun updatePaymentTypesSession(vehicle: AvailabilityItem) {
        // A vendor with no code looks up payment types under an empty string; the result replaces
        // the session's payment types.
        val vehicleListOptions = viewModel.getPaymentTypesByVendorCode(vehicle.vendor?.code.orEmpty())
        sessionVM.updatePaymentTypes(vehicleListOptions)
    }

    private fun updateResultSummaryText(list: List<VehicleType>? = null) {
        // A null list gives a count of 0; otherwise the view model counts the cars in it, and the
        // current sort order and explanation flag are added.
        val numberOfCars = if (list != null) viewModel.getAvailableCarCount(list) else 0
        resultsSummaryAdapter.updateSummary(
                ResultSummaryUIData(
                        viewModel.sortCarsOrder,
                        numberOfCars,
                        viewModel.shouldShowRecommendedExplanation()
                )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, before onCreate reads viewModel, whose factory is one of
        // the injected fields.
        DaggerAvailabilityComponent.builder()
                .appComponent(appComponent())
                .availabilityModule(AvailabilityModule(context))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionVM = sessionViewModel()
        // Recent search parameters are given to the view model before init, so the first search
        // can use them; without arguments they are skipped.
        arguments?.getParcelable<AvailabilitySearchParameters>(SEARCH_PARAMETERS)
                ?.apply { viewModel.fromRecentSearch(this) }
        // The ktx extension registers on the parent fragment manager; the bundle's PaymentOptions
        // is handled by processResultFromPayLater.
        setFragmentResultListener("pay_later_request_key") { _, bundle ->
            processResultFromPayLater(bundle)
        }
        setReloadSearchListener()
        // Started in onCreate, so the search runs once for each fragment instance and not again
        // each time the view is recreated.
        viewModel.init(sessionVM.flightDetails)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = CtCarBlockMainBinding.inflate(inflater, container, false)
        // Rebuilt on each view, since the progress bar it points at belongs to this binding.
        resultsAnimationUtils =
            ResultsFilterAnimationUtils(WeakReference(binding.recyclerViewResults.progressBar))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ConcatAdapter field outlives the view, so it is detached first and keeps no
        // reference to the old RecyclerView.
        binding.recyclerViewResults.carBlockRecyclerView.adapter = null
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("vehicles")
    }

    /**
     * initView must run first: it adds resultsAdapter, which the banner and carousel inserts need
     * in order to find its index.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeUiState()
        observeSupplierBenefits()
        observeQuickFilters()
        observerEcoCarrousel()
    }

    companion object {
        private const val SEARCH_PARAMETERS = "SEARCH_PARAMETERS"
        const val AVAILABILITY_FRAGMENT_TAG = "AvailabilityFragment"
        const val SORT_PRICE = "PRICE"
        const val SORT_RECOMMENDED = "RECOMMENDED"
        const val RQ_KEY_RELOAD_SEARCH = "KeyReloadSearch"

        fun newInstance(): AvailabilityFragment {
            return AvailabilityFragment()
        }

        /**
         * Stores the parameters under SEARCH_PARAMETERS, where onCreate reads them back and passes
         * them to fromRecentSearch.
         */
        fun newInstance(availabilitySearchParameters: AvailabilitySearchParameters): AvailabilityFragment {
            val fragment = AvailabilityFragment()
            fragment.arguments =
                    bundleOf(SEARCH_PARAMETERS to availabilitySearchParameters)
            return fragment
        }
    }

    /**
     * Source-only marker that limits annotated strings to the two sort constants; it has no effect
     * at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(SORT_PRICE, SORT_RECOMMENDED)
    annotation class Sort
}
