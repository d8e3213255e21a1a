/*
 * Builds the car-hire landing screen as one RecyclerView whose ConcatAdapter stacks a header,
 * supplier logos, sales, countdown, loyalty, bookings, mosaic tiles and recent searches, plus a
 * USP section added later. Dagger injects dependencies in onAttach, the fixed adapters are
 * registered once in onCreate, and initView wires clicks and observes the view model's uiState.
 * Loading shows a shimmer, Configuring asks for supplier logos and picks the USP adapter, and
 * Visible hides the shimmer and starts the per-section LiveData observers that push data into
 * their adapters. Configuring must come before Visible, because the USP observers read the
 * lateinit uspAdapter.
 */
package garnofen.core.ui.modules.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper

import garnofen.core.R
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.pojo.Mosaic
import garnofen.core.data.pojo.SettingsMenu
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtLandingViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.bookings.bookingDialog.BookingBottomSheetDialogFragment
import garnofen.core.ui.modules.landing.di.DaggerLandingComponent
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingUiState
import garnofen.core.ui.modules.landing.view.adapter.BookingAdapter
import garnofen.core.ui.modules.landing.view.adapter.CTUspAdapter
import garnofen.core.ui.modules.landing.view.adapter.CustomizedOrientationAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingCountdownAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingDynamicUSPAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingHeaderAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingMosaicAdapter
import garnofen.core.ui.modules.landing.view.adapter.LoyaltyAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapterTouchHelperCallback
import garnofen.core.ui.modules.landing.view.adapter.SalesAdapter
import garnofen.core.ui.modules.landing.view.adapter.SupplierLogoAdapter
import garnofen.core.ui.modules.landing.view.adapter.USPAdapter
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.loyaltyAccountBanner.LoyaltyAccountBannerFragment
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParametersMapper
import garnofen.core.ui.views.util.navButton
import garnofen.core.ui.views.util.setUpSettingsToolbarMenu
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.addFragmentContainer
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.extensions.shouldShowBackButton
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.tagging.Tagging
import garnofen.external.type.CTUSPDisplayType
import garnofen.external.type.getMenuIcon

import javax.inject.Inject

/**
 * Implements OnAnalyticsScreenView so that screen-view tracking reports this screen as "Car Hire".
 */
class LandingFragment : Fragment(), OnAnalyticsScreenView {

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var tagging: Tagging

    @Inject
    lateinit var environment: String

    @Inject
    lateinit var uspDisplayType: CTUSPDisplayType

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var localeLanguage: String

    @Inject
    lateinit var currency: String

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    private lateinit var sessionVM: GarnoFenSessionVM

    /**
     * Held by the fragment rather than the view, so it and its child adapters outlive view
     * recreation and are attached to each new RecyclerView in initView.
     */
    private val concatAdapter: ConcatAdapter = ConcatAdapter()
    /**
     * The lazy adapters depend on injected fields, so they must not be touched before onAttach has
     * run the injection.
     */
    private val landingHeaderAdapter: LandingHeaderAdapter by lazy { LandingHeaderAdapter(languages) }

    /**
     * Wraps the supplier logo adapter. Referring to supplierLogoAdapter, which is declared below,
     * works because both are lazy and are created only on first access.
     */
    private val partnerSuppliersAdapter: CustomizedOrientationAdapter by lazy {
        CustomizedOrientationAdapter(
            supplierLogoAdapter
        )
    }
    private val supplierLogoAdapter: SupplierLogoAdapter by lazy { SupplierLogoAdapter() }

    private val salesAdapter: SalesAdapter by lazy { SalesAdapter(languages, currency, ::onTermsAndConditionsClick) }
    private val countdownAdapter: LandingCountdownAdapter by lazy { LandingCountdownAdapter(languages) }
    private val loyaltyAdapter: LoyaltyAdapter by lazy { LoyaltyAdapter(::onTermsAndConditionsClick) }
    private val bookingAdapter: BookingAdapter by lazy { BookingAdapter() }
    private val mosaicAdapter: LandingMosaicAdapter by lazy { LandingMosaicAdapter(localeLanguage, languages) }

    /**
     * Created in handleUSP once the Configuring state tells whether USPs are dynamic. It stays
     * unset until then.
     */
    private lateinit var uspAdapter: CTUspAdapter

    /**
     * The first callback reruns a stored search. The second tracks the "clear all" click and then
     * asks the view model to remove every recent search.
     */
    private val recentSearchAdapter: RecentSearchAdapter by lazy {
        RecentSearchAdapter(
            { recentSearch -> navigateToResults(recentSearch) },
            {
                viewModel.trackClearAllClick()
                viewModel.removeAll()
            }
        )
    }

    /**
     * Created through the injected factory, so it is only available after injection in onAttach.
     */
    internal val viewModel: LandingViewModel by viewModels { viewModelFactoryModule }

    private var _binding: CtLandingViewBinding? = null

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Index 0 of the concatenated list, the first header item, used to scroll back to the top
         * after list updates.
         */
        private const val TOP_POSITION = 0

        fun newInstance() = LandingFragment()
    }

    /**
     * Adapter order here is the on-screen section order. The USP adapter is appended later, so it
     * always comes after recent searches.
     */
    private fun initAdapters() {
        concatAdapter.addAdapter(landingHeaderAdapter)
        concatAdapter.addAdapter(partnerSuppliersAdapter)
        concatAdapter.addAdapter(salesAdapter)
        concatAdapter.addAdapter(countdownAdapter)
        concatAdapter.addAdapter(loyaltyAdapter)
        concatAdapter.addAdapter(bookingAdapter)
        concatAdapter.addAdapter(mosaicAdapter)
        concatAdapter.addAdapter(recentSearchAdapter)
    }

    private fun initView() {
        // Reattaches the long-lived concatAdapter to the freshly inflated RecyclerView.
        binding.landingRecycleView.landingConcatRecycler.adapter = concatAdapter
        // Swiping a recent search removes it
        ItemTouchHelper(
            RecentSearchAdapterTouchHelperCallback(
                requireContext()
            ) { position ->
                val recentData =
                    recentSearchAdapter.currentList[position] as LandingRecentSearchUiData
                // The swipe position indexes the recent-search adapter's current list, and each
                // entry is cast to LandingRecentSearchUiData before the view model deletes its
                // stored search.
                viewModel.removeItem(recentData.recentSearch)
            }
        ).attachToRecyclerView(binding.landingRecycleView.landingConcatRecycler)

        // Each state triggers different work. Only Visible starts the section observers and the
        // settings-menu setup.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is LandingUiState.Loading -> binding.landingShimmer.root.visibility = View.VISIBLE
                is LandingUiState.Configuring -> {
                    viewModel.getSupplierLogo(requireContext(), it.configFile)
                    handleUSP(it.isDynamicUsp)
                }
                is LandingUiState.Visible -> {
                    binding.landingShimmer.root.visibility = View.GONE
                    startObserveSettingsMenu()
                    startObservingLandingViewTypes()
                    handleImplementationID(it.hasInvalidImplementationID)
                }
            }
        }

        // Adds a close button only when the host reports a back button is needed. It leaves the
        // way the system back handler does.
        if (shouldShowBackButton()) {
            binding.searchToolbar.navButton(R.drawable.ct_close_black_24dp) {
                navigateBack()
            }
        }

        setupToolbarLogoOrTitle()
        // Opening search tags a "Pick-up" click and slides the locations picker up from the
        // bottom.
        landingHeaderAdapter.onSearchClickListener = {
            tagging.addTag("Pick-up", "click")
            val locationsFragment = LocationsFragment.newInstance(true, false, true)
            navigate(locationsFragment, R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
        }

        // When the countdown reaches zero, its card is removed from the list.
        countdownAdapter.onTickFinishListener = { countdownAdapter.removeCountdown() }

        bookingAdapter.run {
            onViewBookingClickListener = {
                viewModel.sendBookingsActionEvent("booking information", "open")
                openBookingBottomSheetDialog(BookingLocators(it.id, it.resUid))
            }
            onViewAllBookingsClickListener = {
                viewModel.sendBookingsActionEvent("view list", "selected")
            }
            onExpandListener = {
                viewModel.onBookingExpand(it)
            }
        }

        // System back finishes the hosting activity instead of popping the fragment stack.
        requireActivity().onBackPressedHandler(this) {
            navigateBack()
        }
    }

    /**
     * Finishes the whole activity. Passing 0 as the enter animation means no enter animation,
     * while the exit slides down, matching the slide-up entry used elsewhere.
     */
    private fun navigateBack() {
        with(requireActivity()) {
            finish()
            overridePendingTransition(0, R.anim.ct_slide_out_down)
        }
    }

    /**
     * Consumes only the settings item by returning true. Every other menu item returns false and
     * is left to default handling.
     */
    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.settings) {
            viewModel.trackSettingsClick()

            SettingsFragment.newInstance("Car Hire").also {
                navigate(it, R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
            }
            return true
        }
        return false
    }

    /**
     * The safe cast means the callback is only set on the dynamic USP adapter and is silently
     * dropped for the static USPAdapter.
     */
    private fun onUSPLinkClicked(openWebView: (String, String) -> Unit) {
        (uspAdapter as? LandingDynamicUSPAdapter)?.onUSPLinkClicked = openWebView
    }

    /**
     * Converts a stored recent search into availability search parameters, so tapping one goes
     * straight to results.
     */
    internal fun navigateToResults(recentSearch: RecentSearch) {
        navigate(
            AvailabilityFragment
                .newInstance(AvailabilitySearchParametersMapper.toAvailabilitySearchParameters(recentSearch))
        )
    }

    /**
     * Runs before initView. If the view model reports a pending search click, it tags the
     * "searchcars" step and jumps to availability without a parameter object.
     */
    private fun redirectToAvailability() {
        if (viewModel.wasSearchClicked()) {
            tagging.addTag("1", "step", "searchcars")
            navigate(AvailabilityFragment.newInstance())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach so every @Inject field exists before onCreate
        // builds the lazy adapters.
        DaggerLandingComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering adapters in onCreate rather than in a view callback keeps them from being
        // added again each time the view is recreated.
        initAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtLandingViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView(screenName = "Car Hire")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before Visible arrives, since setUpSettingsToolbar reads sessionVM.
        sessionVM = sessionViewModel()
        redirectToAvailability()
        initView()
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away stops the fragment-scoped concatAdapter
        // from keeping the old RecyclerView alive.
        binding.landingRecycleView.landingConcatRecycler.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun reportImplementationIDError() {
        viewModel.reportInvalidImplementationID(getString(R.string.implementation_id_error))
    }

    private fun setupToolbarLogoOrTitle() {
        with(binding.searchToolbar) {
            // Reads the drawable resource set by the theme attribute for the top bar image.
            val imageResId = ThemeUtil.getDrawableResFromAttribute(
                requireContext().theme, R.attr.ctLandingTopBarImage
            )
            // A resource id of 0 means the theme supplies no image, so the toolbar falls back to
            // the localized title text.
            if (imageResId != 0) {
                setLogo(imageResId)
            } else {
                title = languages[R.string.splash_navigation_title]
            }
        }
    }

    private fun setUpSettingsToolbar(settingsMenu: SettingsMenu?) {
        // Derives the icon from the icon already stored in the session and the new settings menu,
        // then stores it back so the session keeps the latest choice.
        val menuIcon = sessionVM.settingsMenuIcon.getMenuIcon(settingsMenu)
        sessionVM.setSettingsMenuIcon(menuIcon)
        binding.searchToolbar.run {
            setUpSettingsToolbarMenu(menuIcon)
            setOnMenuItemClickListener { onMenuItemClick(it) }
        }
    }

    private fun startObserveSettingsMenu() {
        viewModel.settingsMenu.observe(viewLifecycleOwner) { settingsMenu ->
            setUpSettingsToolbar(settingsMenu)
        }
    }

    private fun startObservingLandingViewTypes() {
        viewModel.run {
            // Null bookings are ignored. Otherwise the adapter receives the list together with the
            // view model's current expanded flag.
            bookings.observe(viewLifecycleOwner) { bookings ->
                bookings?.let { bookingAdapter.updateData(it, viewModel.isBookingsExpanded) }
            }
            mosaicLiveData.observe(viewLifecycleOwner) { mosaic -> handleMosaic(mosaic) }
            recentSearchLiveData.observe(viewLifecycleOwner) {
                recentSearchAdapter.submitList(it)
                // Scrolls to the top after new recent searches are submitted.
                binding.landingRecycleView.landingConcatRecycler.scrollToPosition(TOP_POSITION)
            }
            uspLiveData.observe(viewLifecycleOwner) {
                // The USP section adjusts to the recent-search data, and the list scrolls back to
                // the top.
                uspAdapter.updateUIBasedOnRecentSearch(it)
                binding.landingRecycleView.landingConcatRecycler.scrollToPosition(TOP_POSITION)
            }
            supplierLogos.observe(viewLifecycleOwner) { suppliers ->
                supplierLogoAdapter.updateUI(suppliers)
            }
            dynamicUSPs.observe(viewLifecycleOwner) { usps ->
                usps?.let { (uspAdapter as LandingDynamicUSPAdapter).updateUSPs(it) }
            }
            loyaltyAccount.observe(viewLifecycleOwner) {
                // A non-null account puts a banner fragment into the loyalty container, built from
                // the first name, display balance and loyalty unit.
                it?.let { loyaltyAccountData ->
                    childFragmentManager.addFragmentContainer(
                        R.id.loyalty_account_banner,
                        LoyaltyAccountBannerFragment.newInstance(
                            loyaltyAccountData.firstName,
                            loyaltyAccountData.displayBalance,
                            loyaltyAccountData.loyaltyUnit
                        )
                    )
                }
            }
            salesLiveData.observe(viewLifecycleOwner) {
                it?.let { salesData -> salesAdapter.updateData(salesData) }
            }
            // The countdown card leaves the list when the sale ends.
            countdownLiveData.observe(viewLifecycleOwner) { countdown ->
                countdown?.let { countdownAdapter.updateData(it) } ?: countdownAdapter.removeCountdown()
            }
            // Null loyalty data leaves the loyalty card unchanged.
            loyaltyLiveData.observe(viewLifecycleOwner) {
                it?.let { loyaltyUiData -> loyaltyAdapter.updateData(loyaltyUiData) }
            }
        }
    }

    private fun handleMosaic(mosaic: Mosaic?) {
        // A null mosaic leaves the tiles unchanged. Otherwise the tiles are set and card CTAs open
        // a web view.
        mosaic?.run {
            mosaicAdapter.updateData(tiles)
            // The callback gives (title, url), but openWebView takes the url first, so the
            // arguments are swapped.
            mosaicAdapter.onCardCTAClick = { title, url ->
                openWebView(url, title)
            }
        }
    }

    private fun handleUSP(isDynamicUsp: Boolean) {
        // For example, isDynamicUsp true gives LandingDynamicUSPAdapter, and false gives
        // USPAdapter built with the injected display type.
        uspAdapter =
            if (isDynamicUsp) LandingDynamicUSPAdapter(languages) else USPAdapter(
                uspDisplayType,
                languages
            )
        // Appended after every adapter from initAdapters, so USPs show below recent searches.
        concatAdapter.addAdapter(uspAdapter)
        // The link callback gives (title, uri), so the order is swapped for openWebView. Only the
        // dynamic adapter gets this callback.
        onUSPLinkClicked { title, uri -> openWebView(uri, title) }
    }

    private fun handleImplementationID(hasInvalidImplementationID: Boolean) {
        if (hasInvalidImplementationID) {
            reportImplementationIDError()
            // The error is reported in every environment, but the banner appears only when the
            // environment string is exactly "STAGING".
            if (environment == "STAGING") {
                showImplementationIDErrorBanner()
            }
        }
    }

    internal fun onTermsAndConditionsClick(url: String) {
        val tcLink = languages[R.string.sales_TCs]
        // A blank url does nothing. Otherwise the page opens with the localized
        // terms-and-conditions label as its title.
        if (url.isNotBlank()) {
            openWebView(url, tcLink)
        }
    }

    internal fun openBookingBottomSheetDialog(locators: BookingLocators) {
        val tag: String = BookingBottomSheetDialogFragment::class.java.simpleName

        // Looks for the sheet by its class-name tag so that repeated taps while a sheet is already
        // showing do not open a second one.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            BookingBottomSheetDialogFragment
                .newInstance(locators)
                .show(childFragmentManager, tag)
        }
    }
}
