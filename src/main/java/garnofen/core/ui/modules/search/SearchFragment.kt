/*
 * Runs the search form screen: pickup and drop-off locations, trip dates and times, driver age
 * chips, a promo code and supplier benefit codes. User actions call into SearchViewModel, and its
 * flows and LiveData are observed back into the views. A submit click builds a SearchCriteriaData
 * from the field texts and hands it to validateSearch, with fresh collectors showing any error
 * states. Injection in onAttach must come before anything touches viewModel or the injected
 * fields. sessionVM must be set in onViewCreated before initView, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import garnofen.api.common.Extensions
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.R
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtSearchModuleBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.helpers.IntervalTimePickerDialog
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.loyaltyAccountBanner.LoyaltyAccountBannerFragment
import garnofen.core.ui.modules.search.adapter.SupplierBenefitsAdapter
import garnofen.core.ui.modules.search.di.DaggerSearchComponent
import garnofen.core.ui.modules.search.model.SearchCriteriaData
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsAddDiscountFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.ui.views.util.setUpSettingsToolbarMenu
import garnofen.core.utils.Constants
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.addFragmentContainer
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.extensions.shouldShowBackButton
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import garnofen.external.GarnofenSDK
import garnofen.external.type.CTPromotionCodeType
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

/**
 * Fragment for the search form; also reports its screen view through OnAnalyticsScreenView.
 */
internal class SearchFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Lookup for localized strings by resource id; the three-argument get fills format values into
     * the driver age error.
     */
    @Inject
    lateinit var languages: Languages

    /**
     * Set in onAttach; the viewModels delegate reads it on first access, so viewModel must not be
     * used before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel by viewModels<SearchViewModel> {
        viewModelFactory
    }
    /**
     * Backing field for binding; non-null only from onCreateView until onDestroyView, and binding
     * throws if read outside that window.
     */
    private var _binding: CtSearchModuleBinding? = null
    private val binding get() = _binding!!

    /**
     * Compared with "STAND_ALONE" to decide how navigateBack leaves the screen.
     */
    @GarnofenSDK.Type.TypeEnum
    @Inject
    lateinit var flowType: String

    /**
     * Only the value "STAGING" makes observeImplementationID show the error banner.
     */
    @Inject
    lateinit var environment: String

    /**
     * Re-entry flag for chipCheckHandler, which changes the other chips and so triggers their
     * listeners.
     */
    private var transactionAllowed = true
    /**
     * Confirmed pickup and drop-off instants, set by bindDatesUpdate once both dates exist and no
     * picked time is pending; while null, a time pick is only held in the temp fields.
     */
    private var pickupDateTime: Date? = null
    private var dropOffDateTime: Date? = null
    /**
     * A time picked while its date is unknown. bindDatesUpdate merges its hour and minute into the
     * chosen date and then clears it.
     */
    private var tempDropoffDate: GregorianCalendar? = null
    private var tempPickupDate: GregorianCalendar? = null
    /**
     * Mirrors the same-location switch and is passed to LocationsFragment.
     */
    private var returnToSameLocation = false
    internal var isEditSearchMode = false
    /**
     * Lazy so flowType is read only after injection has filled it.
     */
    private val isStandalone by lazy { flowType == "STAND_ALONE" }

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Built on first use. The first callback applies a code, disables the add button once every
     * code is applied, and tracks it. The second reactivates a code and turns the apply switch on
     * once every auto-apply code is applied. If the switch was off, that change runs the switch
     * listener set in updateSupplierBenefitsApplyDiscountsSwitch.
     */
    private val supplierBenefitsAdapter by lazy {
        SupplierBenefitsAdapter(
            { supplierBenefitCode ->
                viewModel.autoApplyCodeChecked(supplierBenefitCode)
                if (viewModel.hasAllCodesApplied()) {
                    binding.includeSupplierBenefits.btnSupplierBenefitsAddPromoDiscounts.isEnabled =
                        false
                }
                viewModel.trackCodeAutomaticallyApplied(supplierBenefitCode)
            },
            { supplierBenefitCode ->
                viewModel.reactivateAutoApplyCode(supplierBenefitCode)
                if (viewModel.hasAllAutoApplyCodesApplied()) {
                    binding.includeSupplierBenefits.swtSupplierBenefitsApplyDiscounts.isChecked =
                        true
                }
                viewModel.trackCodeReactivated(supplierBenefitCode, true)
            },
            SupplierBenefitsClickHandler(this),
        )
    }

    /**
     * Jobs started by the most recent submit click; observeValidation cancels and clears them
     * before each new submit.
     */
    private val submitCollectors = mutableListOf<Job>()

    /**
     * Kept so onDriverFieldTextChangeListener can remove the old watcher before adding a new one.
     */
    private var driverFieldTextWatcher: TextWatcher? = null

    /**
     * Codes passed to chipCheckHandler to name the tapped chip: 0 youth, 1 middle, 2 senior.
     */
    private var youthClick: Int = 0
    private val middleClick = 1
    private val seniorClick = 2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerSearchComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = CtSearchModuleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The navigation button runs cancelAndResetValues before the given callback. initMenu reads
     * sessionVM, so this must run after onViewCreated has set it.
     */
    private fun bindToolbar(
        toolbarTitle: Int,
        icon: Int,
        contentDescriptionTag: String,
        navigationButtonCallback: () -> Unit
    ) = with(binding.searchToolbar) {
        title = context.getString(toolbarTitle)
        navButton(icon) {
            viewModel.cancelAndResetValues()
            navigationButtonCallback()
        }
        setNavigationContentDescription(contentDescriptionTag)
        initMenu()
    }

    /**
     * Listens on both the layout and its inner EditText so a tap on either opens the picker.
     */
    private fun bindPickupTime(callback: (GregorianCalendar) -> Unit) =
        with(binding.searchFields.searchModulePickupTime) {
            setOnClickListener { pickupDateTime(callback) }
            editText?.setOnClickListener { pickupDateTime(callback) }
        }

    /**
     * The picker starts at pickupDateTime, or at tempPickupDate when no pickup date is confirmed
     * yet. The !! needs bindDatesUpdate to have filled one of them first. For example, with no
     * pickup date and 14:30 chosen, tempPickupDate becomes today at 14:30 and the field shows that
     * time. The callback runs only when a date is confirmed.
     */
    private fun pickupDateTime(callback: (GregorianCalendar) -> Unit) =
        with(binding.searchFields.searchModulePickupTime) {
            val c = GregorianCalendar()
            c.time = pickupDateTime ?: tempPickupDate!!.time

            // If the conversion gives null, the picker opens at 00:00 through the fallbacks below.
            val localTime: LocalDateTime? = with(DateTimeUtils) { c.toLocalDateTime() }

            IntervalTimePickerDialog.build(
                context,
                { _, hourOfDay, minute ->
                    val calendar = GregorianCalendar()
                    pickupDateTime?.let { calendar.time = it }
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                    if (pickupDateTime != null) {
                        callback(calendar)
                    } else {
                        tempPickupDate = calendar
                        editText?.setText(DateTimeUtils.formatTime(LocalTime.of(hourOfDay, minute)))
                    }
                },
                localTime?.hour ?: 0,
                localTime?.minute ?: 0,
                DateFormat.is24HourFormat(context),
                15
            ).show()
        }

    /**
     * Same wiring as bindPickupTime, for the drop-off time field.
     */
    private fun bindDropOffTime(callback: (GregorianCalendar) -> Unit) =
        with(binding.searchFields.searchViewDropoffTime) {
            setOnClickListener { dropOffDateTime(callback) }
            editText?.setOnClickListener { dropOffDateTime(callback) }
        }

    /**
     * Mirrors pickupDateTime but uses dropOffDateTime and tempDropoffDate, with the same need for
     * one of them to be set before a tap.
     */
    private fun dropOffDateTime(callback: (GregorianCalendar) -> Unit) =
        with(binding.searchFields.searchViewDropoffTime) {
            val c = GregorianCalendar()
            c.time = dropOffDateTime ?: tempDropoffDate!!.time

            val localTime: LocalDateTime? = with(DateTimeUtils) { c.toLocalDateTime() }

            IntervalTimePickerDialog.build(
                context,
                { _, hourOfDay, minute ->
                    val calendar = GregorianCalendar()
                    dropOffDateTime?.let { calendar.time = it }
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                    if (dropOffDateTime != null) {
                        callback(calendar)
                    } else {
                        tempDropoffDate = calendar
                        editText?.setText(DateTimeUtils.formatTime(LocalTime.of(hourOfDay, minute)))
                    }
                },
                localTime?.hour ?: 0,
                localTime?.minute ?: 0,
                DateFormat.is24HourFormat(context),
                15
            ).show()
        }

    /**
     * isEditSearchMode is read first because initToolbar and the view model's edit mode depend on
     * it. The back-press handler is tied to viewLifecycleOwner, so it goes away with the view.
     */
    private fun initView() {
        isEditSearchMode = arguments?.getBoolean(EDIT_SEARCH_MODE_KEY) == true

        if (isEditSearchMode) {
            viewModel.changeToEditModeAndSaveOriginalAge()
        }
        initToolbar()
        bindLocation(
            pickUpCallback = { navigateToLocationsFragment(true) },
            dropOffCallback = { navigateToLocationsFragment(false) },
            dropOffLocation = viewModel.dropOffLocation()
        )
        calendarClick {
            viewModel.trackCalendarClick()
            navigate(
                CalendarFragment.newInstance(),
                R.anim.ct_slide_in_up,
                R.anim.ct_slide_out_down
            )
        }
        // These callbacks run only for a confirmed date; they track the picked time and push the
        // calendar to the view model.
        bindPickupTime { calendar ->
            viewModel.trackPickupTimeClick(DateTimeUtils.formatTime(calendar.time))
            viewModel.initPickupTime(calendar)
        }
        bindDropOffTime { calendar ->
            viewModel.trackDropOffTimeClick(DateTimeUtils.formatTime(calendar.time))
            viewModel.initDropOffTime(calendar)
        }
        bindAgeInputs(viewModel.selectedAge())
        observePickerFields()
        observeValidation()
        observePromoCodeField()
        addPromoCodeActionListener()
        // Does the same reset as the toolbar navigation button, then leaves the screen.
        requireActivity().onBackPressedHandler(viewLifecycleOwner) {
            viewModel.cancelAndResetValues()
            navigateBack()
        }
        initSupplierBenefits()
        initLoyaltyBanner()
        observeImplementationID()
    }

    /**
     * Each non-null account adds a banner fragment into the loyalty_account_banner container; a
     * null value is ignored.
     */
    private fun initLoyaltyBanner() {
        viewModel.loyaltyAccount.observe(viewLifecycleOwner) {
            it?.let { data ->
                childFragmentManager.addFragmentContainer(
                    R.id.loyalty_account_banner,
                    LoyaltyAccountBannerFragment.newInstance(
                        data.firstName,
                        data.displayBalance,
                        data.loyaltyUnit
                    )
                )
            }
        }
    }

    /**
     * Nothing is set up unless a UiState arrives with the feature enabled. The inner observers,
     * click handler and result listeners are registered from inside that observer, so they exist
     * only after such a state.
     */
    private fun initSupplierBenefits() = with(binding.includeSupplierBenefits) {
        viewModel.supplierBenefitUiState.observe(viewLifecycleOwner) {
            if (it is SupplierBenefitUiState.UiState) {
                if (!it.isFeatureEnabled) return@observe

                // The auto-apply row depends on having auto-apply codes; the add-code row always
                // shows once the feature is on.
                lnlAutoApply.isVisible = it.hasAutoApplyCodes
                lnlAddCode.isVisible = true

                if (it.hasAutoApplyCodes) {
                    setupSupplierBenefitsAutoApplyCodeUI()
                }
                rcvBenefitCodes.adapter = supplierBenefitsAdapter
                // A non-empty code list switches the search button label, and the adapter gets the
                // codes as a set, which drops duplicates.
                viewModel.benefitsLiveData.observe(viewLifecycleOwner) { codes ->
                    updateSearchButtonText(codes.isNotEmpty())
                    supplierBenefitsAdapter.updateList(codes.toSet())
                }
                viewModel.allAutoApplyCodesApplied.observe(viewLifecycleOwner) { hasApplied ->
                    updateSupplierBenefitsApplyDiscountsSwitch(hasApplied)
                }
                viewModel.allCodesApplied.observe(viewLifecycleOwner) { hasAllCodesApplied ->
                    btnSupplierBenefitsAddPromoDiscounts.isEnabled = !hasAllCodesApplied
                }

                // Only benefits not yet applied are passed on, copied into an ArrayList for
                // newInstance.
                btnSupplierBenefitsAddPromoDiscounts.setOnClickListener {
                    viewModel.trackAddPromoDiscountsButtonClick()
                    navigate(
                        SupplierBenefitsAddDiscountFragment.newInstance(
                            ArrayList(viewModel.notAppliedSupplierBenefitsOnly())
                        )
                    )
                }
                // Result from the add-discount screen: a parcelled benefit under KEY_NEW_BENEFITS
                // is added if present. The add button and apply switch are then brought in line
                // with the new totals.
                setFragmentResultListener(SUPPLIER_BENEFITS_REQUEST_KEY) { _, bundle ->
                    bundle.getParcelable<SupplierBenefitsAvailable>(SupplierBenefitsAddDiscountFragment.KEY_NEW_BENEFITS)
                        ?.let { viewModel.addSupplierBenefitCode(it) }
                    if (viewModel.hasAllCodesApplied()) {
                        binding.includeSupplierBenefits.btnSupplierBenefitsAddPromoDiscounts.isEnabled =
                            false
                    }
                    if (viewModel.hasAllAutoApplyCodesApplied()) {
                        binding.includeSupplierBenefits.swtSupplierBenefitsApplyDiscounts.isChecked =
                            true
                    }
                }
                // The cancel result acts only while some auto-apply code is still unapplied;
                // hasApplySwitchCodeBefore picks which of the two view model calls runs.
                setFragmentResultListener(SUPPLIER_BENEFITS_CANCEL_KEY) { _, _ ->
                    if (!viewModel.hasAllAutoApplyCodesApplied()) {
                        if (viewModel.hasApplySwitchCodeBefore()) {
                            viewModel.storeApplySwitchAction()
                        } else {
                            viewModel.shouldApplySwitchStateBeStored()
                        }
                    }
                }
            }
        }
    }

    /**
     * An invalid ID is always reported with the localized message, but the banner shows only in
     * the staging environment.
     */
    private fun observeImplementationID() {
        viewModel.hasInvalidImplementationID.observe(viewLifecycleOwner) { hasInvalidID ->
            if (hasInvalidID) {
                val errorMessage = getString(R.string.implementation_id_error)
                viewModel.reportInvalidImplementationID(errorMessage)

                if (environment == "STAGING") {
                    showImplementationIDErrorBanner()
                }
            }
        }
    }

    /**
     * Fills the localized description and toggle title, then asks the view model to apply auto
     * codes.
     */
    private fun setupSupplierBenefitsAutoApplyCodeUI() = with(binding.includeSupplierBenefits) {
        txtSupplierBenefitsTextInfo.text = languages[R.string.Sup_Ben_Description]
        txtSupplierBenefitsApplyDiscountsText.text =
            languages[R.string.Sup_Ben_Toggle_Title]
        viewModel.applyAutoCodesIfNotUsedYetAndFlaggedByPartner()
    }

    /**
     * The listener is detached while isChecked is set, so a state pushed from the view model does
     * not call back into add or remove. It is then reattached for user toggles.
     */
    private fun updateSupplierBenefitsApplyDiscountsSwitch(hasAllAutoApplyCodesApplied: Boolean) {
        binding.includeSupplierBenefits.swtSupplierBenefitsApplyDiscounts.apply {
            setOnCheckedChangeListener(null)
            isChecked = hasAllAutoApplyCodesApplied
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.trackApplyAutomaticDiscounts()
                    viewModel.addAutomaticSupplierBenefitsCodes()
                } else {
                    viewModel.removeAutomaticSupplierBenefitsCodes()
                }
            }
        }
    }

    /**
     * Picks the activated label while any supplier benefit is applied, and the plain search label
     * otherwise.
     */
    private fun updateSearchButtonText(hasSupplierBenefitsApplied: Boolean) {
        binding.searchDriverCTASearch.text = if (hasSupplierBenefitsApplied) {
            languages[R.string.Sup_Ben_Activated_Button_Title]
        } else {
            languages[R.string.CTA_search]
        }
    }

    /**
     * All three collectors run on the view lifecycle, pause below STARTED and end with the view. A
     * location with a null or blank name is skipped, so the field keeps its text. Every dates
     * value goes to bindDatesUpdate.
     */
    private fun observePickerFields() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pickupLocationState.collect { location ->
                if (hasLocationName(location)) {
                    bindPickupLocationUpdate(location?.name)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dropOffLocationState.collect { location ->
                if (hasLocationName(location)) {
                    bindDropOffLocationUpdate(location?.name)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.datesState.collect { dates ->
                bindDatesUpdate(
                    dates,
                    { pickupCalendarDate -> viewModel.initPickupTime(pickupCalendarDate) },
                    { dropOffCalendarDate -> viewModel.initDropOffTime(dropOffCalendarDate) }
                )
            }
        }
    }

    /**
     * Each promotion code state is applied to the promo field through bindPromoCode.
     */
    private fun observePromoCodeField() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.promotionCodeState.collect { promotionCodeType ->
                bindPromoCode(promotionCodeType)
            }
        }
    }

    private fun observeValidation() {
        // The typed promo code is pushed to the view model before anything else on submit.
        onSubmitSearchClick(
            { criteria ->
                viewModel.updatePromotionCode(binding.searchPromoCode.editText?.text.toString())
                // Each submit click cancels the last click's collectors and starts a new set on
                // the fragment's lifecycleScope, before validateSearch sends to them. They run only
                // while the fragment is at least STARTED.
                submitCollectors.onEach { it.cancel() }.clear()
                submitCollectors += lifecycleScope.launchWhenStarted {
                    // The error is shown only when the middle age chip is not selected. A watcher
                    // is then attached that clears it once the user types with the youth or senior
                    // chip active.
                    viewModel.driverAgeErrorState.collect { (errorId, x, y) ->
                        if (!criteria.hasMiddleDriverAge) {
                            showDriverFieldError(languages.get(errorId, x, y))
                            onDriverFieldTextChangeListener()
                        }
                    }
                }
                submitCollectors += lifecycleScope.launchWhenStarted {
                    viewModel.pickupLocationErrorState.collect { showEmptyPickupFieldError() }
                }
                submitCollectors += lifecycleScope.launchWhenStarted {
                    viewModel.dropOffLocationErrorState.collect { showEmptyDropOffFieldError() }
                }
                submitCollectors += lifecycleScope.launchWhenStarted {
                    viewModel.datesErrorState.collect { showEmptyDatesFieldError() }
                }
                submitCollectors += lifecycleScope.launchWhenStarted {
                    // A valid age clears the field error; an invalid one leaves it as it is.
                    viewModel.driverAgeValidState.collect { isValid ->
                        if (isValid) {
                            binding.ageInputs.searchDriverAgeField.error = null
                        }
                    }
                }
                submitCollectors += lifecycleScope.launchWhenStarted {
                    collectDateValidity(this@SearchFragment, criteria)
                }
                // Validation starts only after all collectors for this click are launched.
                viewModel.validateSearch(criteria)
            },
            defaultPassengerAge = viewModel.defaultPassengerAge()
        )
    }

    /**
     * Setting isChecked below fires a chip's listener when its value changes, and that listener
     * calls back into this method. For example, a tap on the senior chip (code 2) opens the age
     * box and leaves only the senior chip checked.
     */
    private fun chipCheckHandler(it: Int) {
        val searchFieldAge = binding.ageInputs

        // Guards against re-entry while the chips below are being re-checked
        if (transactionAllowed) {
            transactionAllowed = false
            openAgeBox(it == seniorClick || it == youthClick)
            searchFieldAge.youthChip.isChecked = it == youthClick
            searchFieldAge.middleAgeChip.isChecked = it == middleClick
            searchFieldAge.seniorAgeChip.isChecked = it == seniorClick
        }
        transactionAllowed = true
    }

    /**
     * true shows the age field with an empty error, no icons and an emptied, unfocused text. false
     * hides the field, empties it, removes the icons and closes the keyboard.
     */
    private fun openAgeBox(status: Boolean) = with(binding.ageInputs) {
        if (status) {
            searchDriverAgeField.error = ""
            searchDriverAgeField.editText
                ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            searchDriverAgeField.visibility = View.VISIBLE
            clearTextFocus()
        } else {
            searchDriverAgeField.visibility = View.GONE
            searchDriverAgeField.editText?.setText("")
            searchDriverAgeField.editText
                ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            closeKeyboard()
        }
    }

    /**
     * Returning false from the editor action lets the IME's default handling run after focus is
     * cleared and the keyboard closed.
     */
    private fun bindAgeInputs(selectedAge: Int) = with(binding.ageInputs) {
        ageInputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ageInputText.clearFocus()
                closeKeyboard()
            }
            false
        }
        youthChip.setOnCheckedChangeListener { _, _ ->
            chipCheckHandler(youthClick)
            viewModel.trackAgeClick(youthChip.text.toString())
        }
        middleAgeChip.setOnCheckedChangeListener { _, _ ->
            chipCheckHandler(middleClick)
            viewModel.trackAgeClick(middleAgeChip.text.toString())
        }
        seniorAgeChip.setOnCheckedChangeListener { _, _ ->
            chipCheckHandler(seniorClick)
            viewModel.trackAgeClick(seniorAgeChip.text.toString())
        }

        // Hidden first; checking the youth or senior chip below shows it again through
        // chipCheckHandler.
        searchDriverAgeField.visibility = View.GONE

        // The middle range is tested first, then the young range, then the elder age and above. An
        // age in none of them leaves every chip unchecked.
        when (selectedAge) {
            in Constants.MIDDLE_DRIVER_RANGE -> {
                middleAgeChip.isChecked = true
            }
            in Constants.YOUNG_DRIVER_RANGE -> {
                youthChip.isChecked = true
            }
            in Constants.ELDER_DRIVER_AGE..Int.MAX_VALUE -> {
                seniorAgeChip.isChecked = true
            }
        }
        // Set after the chip is checked, because the chip listener's openAgeBox empties the field;
        // this order keeps the selected age in it.
        searchDriverAgeField.editText?.setText(selectedAge.toString())
    }

    /**
     * Handles three cases. If either date is missing, both times reset to 10:00 and wait in the
     * temp fields. If both dates exist and no time is pending, they become the confirmed instants
     * and fill the date range and time fields. Otherwise one pending time is merged in, pickup
     * first; if both are pending, tempDropoffDate stays set.
     */
    internal fun bindDatesUpdate(
        dates: Pair<GregorianCalendar?, GregorianCalendar?>,
        pickupTimeCallback: (GregorianCalendar) -> Unit,
        dropOffTimeCallback: (GregorianCalendar) -> Unit
    ) {
        with(binding.searchFields) {
            val dropOffView = searchViewDropoffTime
            val pickUpView = searchModulePickupTime
            val (pickupCalendarDate, dropOffCalendarDate) = dates
            if (pickupCalendarDate == null || dropOffCalendarDate == null) {
                // No dates chosen yet: default both times to 10:00
                GregorianCalendar().apply {
                    set(Calendar.HOUR_OF_DAY, 10)
                    set(Calendar.MINUTE, 0)
                }.also { tempPickupDate = it }

                GregorianCalendar().apply {
                    set(Calendar.HOUR_OF_DAY, 10)
                    set(Calendar.MINUTE, 0)
                }.also { tempDropoffDate = it }

                pickUpView.editText?.setText(DateTimeUtils.formatTime(tempPickupDate))
                dropOffView.editText?.setText(DateTimeUtils.formatTime(tempDropoffDate))
                return
            }
            // Copied into locals so the smart casts below hold on stable values.
            val dynamicTempPickupDate = tempPickupDate
            val dynamicTempDropoffDate = tempDropoffDate

            if (dynamicTempPickupDate == null && dynamicTempDropoffDate == null) {
                pickupDateTime = pickupCalendarDate.time
                dropOffDateTime = dropOffCalendarDate.time

                searchViewDates.error = null
                searchViewDates.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                val pickupDate =
                    pickupDateTime?.let { with(DateTimeUtils) { it.toLocalDate() } }?.let {
                        DateTimeUtils.formatDate(
                            it
                        )
                    }
                val dropOffDate =
                    dropOffDateTime?.let { with(DateTimeUtils) { it.toLocalDate() } }?.let {
                        DateTimeUtils.formatDate(
                            it
                        )
                    }
                // Joined as "pickup - dropoff" using DateTimeUtils.formatDate for each side.
                searchViewDates.editText?.setText(String.format("%s - %s", pickupDate, dropOffDate))

                pickUpView.editText?.setText(
                    pickupDateTime?.let { DateTimeUtils.formatTime(it) } ?: ""
                )
                dropOffView.editText?.setText(
                    dropOffDateTime?.let { DateTimeUtils.formatTime(it) } ?: ""
                )

                return
            }

            // Example: a pickup date at 09:00 and tempPickupDate at 14:30 become a pickup calendar
            // at 14:30. The temp is then cleared and the calendar goes to pickupTimeCallback. Only
            // this calendar is changed here; pickupDateTime is not.
            if (dynamicTempPickupDate != null) {
                pickupCalendarDate.set(Calendar.HOUR_OF_DAY, dynamicTempPickupDate[Calendar.HOUR_OF_DAY])
                pickupCalendarDate.set(Calendar.MINUTE, dynamicTempPickupDate[Calendar.MINUTE])
                tempPickupDate = null
                pickupTimeCallback(pickupCalendarDate)
            } else if (dynamicTempDropoffDate != null) {
                dropOffCalendarDate.set(Calendar.HOUR_OF_DAY, dynamicTempDropoffDate[Calendar.HOUR_OF_DAY])
                dropOffCalendarDate.set(Calendar.MINUTE, dynamicTempDropoffDate[Calendar.MINUTE])
                tempDropoffDate = null
                dropOffTimeCallback.invoke(dropOffCalendarDate)
            }
        }
    }

    /**
     * Both the layouts and their EditTexts open the locations screen, so a tap on either works.
     */
    private fun bindLocation(
        pickUpCallback: () -> Unit,
        dropOffCallback: () -> Unit,
        dropOffLocation: Pair<Boolean, String>
    ) = with(binding.searchFields) {
        searchPickupLocation.setOnClickListener {
            pickUpCallback()
        }
        searchPickupLocation.editText?.setOnClickListener {
            pickUpCallback()
        }
        searchDropOffLocation.setOnClickListener {
            dropOffCallback()
        }
        searchDropOffLocation.editText?.setOnClickListener {
            dropOffCallback()
        }
        locationSwitch(dropOffLocation)
    }

    /**
     * The listener is installed before isChecked is set, so a change from the current state runs
     * it. For example, (true, name) turns the switch on, resets drop-off to match pickup, hides
     * the drop-off field and stores the name in it.
     */
    private fun locationSwitch(dropOffLocation: Pair<Boolean, String>) =
        with(binding.searchFields) {
            pickupLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
                val searchFieldDropOffLocation = searchDropOffLocation

                if (isChecked) {
                    viewModel.resetDropOffLocationToSameAsPickUp()
                    searchFieldDropOffLocation.visibility = View.GONE
                } else {
                    searchFieldDropOffLocation.visibility = View.VISIBLE
                }
                returnToSameLocation = isChecked
                viewModel.trackLocationToggle(returnToSameLocation)
            }

            // Taken from the switch's current state first; the listener updates it if the next
            // line changes the state.
            returnToSameLocation = pickupLocationSwitch.isChecked
            pickupLocationSwitch.isChecked = dropOffLocation.first

            if (dropOffLocation.first) {
                searchDropOffLocation.editText?.setText(dropOffLocation.second)
            }
        }

    /**
     * Both the dates layout and its EditText navigate and then close the keyboard.
     */
    private fun calendarClick(
        callback: () -> Unit
    ) = with(binding.searchFields.searchViewDates) {
        setOnClickListener {
            callback()
            closeKeyboard()
        }
        editText?.setOnClickListener {
            callback()
            closeKeyboard()
        }
    }

    /**
     * FeatureOffType also empties the text, since submit reads this field into
     * updatePromotionCode. Any other type leaves the field unchanged.
     */
    internal fun bindPromoCode(promotionCodeType: CTPromotionCodeType) = with(binding) {
        when (promotionCodeType) {
            is CTPromotionCodeType.WithCodeType -> {
                searchPromoCode.editText?.setText(promotionCodeType.promotionCode)
            }

            is CTPromotionCodeType.FeatureOffType -> {
                searchPromoCode.isVisible = false
                searchPromoCode.editText?.setText("")
            }

            else -> Unit
        }
    }

    /**
     * False for a null location or a null or blank name.
     */
    internal fun hasLocationName(location: Location?): Boolean =
        location?.name?.isNotBlank() == true

    /**
     * Besides setting the name, turns off the layout's error and removes every compound drawable,
     * including the icon added by showErrorField.
     */
    internal fun bindDropOffLocationUpdate(name: String?) =
        with(binding.searchFields.searchDropOffLocation) {
            editText?.setText(name)
            isErrorEnabled = false
            editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

    /**
     * Same as bindDropOffLocationUpdate, for the pickup field.
     */
    internal fun bindPickupLocationUpdate(name: String?) =
        with(binding.searchFields.searchPickupLocation) {
            editText?.setText(name)
            isErrorEnabled = false
            editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

    private fun addPromoCodeActionListener() =
        with(binding.searchPromoCode) {
            // Returning false lets the IME's default handling run after focus is cleared.
            editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText?.clearFocus()
                }
                false
            }
        }

    /**
     * Reads the raw field texts at click time. With the middle chip checked, defaultPassengerAge
     * replaces the typed age, since the age field is hidden then. Tracking and closing the
     * keyboard happen after the callback has run.
     */
    private fun onSubmitSearchClick(
        callback: (SearchCriteriaData) -> Unit,
        defaultPassengerAge: Int
    ) {
        binding.searchDriverCTASearch.setOnClickListener {
            val pickupLocation = binding.searchFields.searchPickupLocation.editText?.text.toString()
            val returnLocation = binding.searchFields.searchDropOffLocation.editText?.text.toString()
            val tripDates = binding.searchFields.searchViewDates.editText?.text.toString()
            val passengerAgeInputText = binding.ageInputs.searchDriverAgeField.editText?.text.toString()
            val passengerAge = Extensions.tryParseInt(passengerAgeInputText)

            val selectedPassengerAge =
                if (binding.ageInputs.middleAgeChip.isChecked) {
                    defaultPassengerAge
                } else {
                    passengerAge
                }

            callback(
                SearchCriteriaData(
                    pickupLocation = pickupLocation,
                    returnLocation = returnLocation,
                    travelDates = tripDates,
                    passengerAge = selectedPassengerAge,
                    hasMiddleDriverAge = binding.ageInputs.middleAgeChip.isChecked,
                    hasSeniorDriverAge = binding.ageInputs.seniorAgeChip.isChecked,
                    hasYouthDriverAge = binding.ageInputs.youthChip.isChecked
                )
            )
            viewModel.trackAgeInput(passengerAge.toString())
            closeKeyboard()
        }
    }

    /**
     * Only the settings item is consumed (true); any other item returns false so other handlers
     * can take it.
     */
    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.settings) {
            viewModel.trackSettingsClick()
            navigate(
                SettingsFragment.newInstance("Search", isEditSearchMode),
                R.anim.ct_slide_in_up,
                R.anim.ct_slide_out_down
            )
            return true
        }
        return false
    }

    /**
     * Reads sessionVM, which must already be set by onViewCreated.
     */
    private fun initMenu() = with(binding.searchToolbar) {
        setUpSettingsToolbarMenu(sessionVM.settingsMenuIcon)
        setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    /**
     * Edit mode gets the clear icon and closes the fragment. Otherwise the SEARCH_FLOW_KEY
     * argument picks the clear or back-arrow icon and its content description. When
     * shouldShowBackButton is false, the toolbar gets neither title nor menu here.
     */
    private fun initToolbar() {
        if (isEditSearchMode) {
            bindToolbar(R.string.EditSearch, R.drawable.ct_clear, "editSearchClose") {
                closeFragment()
            }
        } else if (shouldShowBackButton()) {
            val isB2c = arguments?.getBoolean(SEARCH_FLOW_KEY) == true
            bindToolbar(
                R.string.search_title,
                if (isB2c) R.drawable.ct_clear else R.drawable.ct_arrow_back_black_24dp,
                if (isB2c) "backArrowSearchB2C" else "backArrowSearch"
            ) {
                navigateBack()
            }
        }
    }

    /**
     * In edit or standalone mode only this fragment is closed; otherwise the hosting activity
     * finishes with a slide-down exit and no enter animation.
     */
    private fun navigateBack() {
        if (isEditSearchMode || isStandalone) {
            closeFragment()
        } else {
            requireActivity().apply {
                finishAfterTransition()
                overridePendingTransition(0, R.anim.ct_slide_out_down)
            }
        }
    }

    private fun navigateToLocationsFragment(isPickUp: Boolean) {
        navigate(
            LocationsFragment.newInstance(
                isPickUp,
                isEditSearchMode,
                false,
                returnToSameLocation
            ),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    /**
     * sessionVM is set before initView because initToolbar reaches initMenu, which reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionVM = sessionViewModel()
        initView()
    }

    /**
     * lateinit: reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionVM: GarnoFenSessionVM

    internal fun isYouthAgeChipActive(): Boolean =
        binding.ageInputs.youthChip.isChecked

    internal fun isSeniorChipActive(): Boolean =
        binding.ageInputs.seniorAgeChip.isChecked

    /**
     * Closes this screen first, then opens the availability list.
     */
    internal fun navigateToAvailability() {
        closeFragment()
        navigate(AvailabilityFragment.newInstance())
    }

    /**
     * Each error helper sets the layout's error text, puts the error icon at the field's end and
     * clears focus.
     */
    internal fun showEmptyDatesFieldError() =
        with(binding.searchFields.searchViewDates) {
            error = context.getString(R.string.SearchDatesIncorrect_Error)
            showErrorField(editText, true)
            editText?.clearFocus()
        }

    internal fun showDriverFieldError(errorMessage: String) =
        with(binding.ageInputs.searchDriverAgeField) {
            error = errorMessage
            showErrorField(editText, true)
            editText?.clearFocus()
        }

    internal fun showEmptyPickupFieldError() =
        with(binding.searchFields.searchPickupLocation) {
            error = context.getString(R.string.Pickup_Error)
            showErrorField(editText, true)
            editText?.clearFocus()
        }

    internal fun showEmptyDropOffFieldError() =
        with(binding.searchFields.searchDropOffLocation) {
            error = context.getString(R.string.Return_Error)
            showErrorField(editText, true)
            editText?.clearFocus()
        }

    internal fun onDriverFieldTextChangeListener() =
        with(binding.ageInputs.searchDriverAgeField) {
            // Each call replaces the previous watcher, so only one is attached.
            driverFieldTextWatcher?.let { editText?.removeTextChangedListener(it) }
            driverFieldTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Clears the error only while the youth or senior chip is checked, which is when
                // the age field is visible.
                override fun afterTextChanged(s: Editable?) {
                    if (isYouthAgeChipActive() || isSeniorChipActive()) {
                        error = null
                        showErrorField(editText, false)
                    }
                }
            }.also { editText?.addTextChangedListener(it) }
        }

    /**
     * Empties the age field and closes the keyboard using the field's own window token rather than
     * the activity.
     */
    private fun clearTextFocus() {
        binding.ageInputs.searchDriverAgeField.editText?.apply {
            clearFocus()
            setText("")
        }

        KeyboardUtil.closeKeyboard(
            binding.ageInputs.searchDriverAgeField.context,
            binding.ageInputs.searchDriverAgeField.windowToken
        )
    }

    private fun closeKeyboard() {
        KeyboardUtil.closeKeyboard(requireActivity())
    }

    /**
     * Sets relative drawables (start, top, end, bottom), so the error icon goes at the end.
     * Passing null for the others also removes any icons there; with show false all four are
     * cleared.
     */
    internal fun showErrorField(editText: EditText?, show: Boolean) {
        editText?.let {
            TextViewCompat.setCompoundDrawablesRelative(
                it,
                null,
                null,
                if (show) AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ct_error
                ) else null,
                null
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later reads of binding fail fast; the view-lifecycle observers
        // have already stopped by then.
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("searchcars")
    }

    companion object {
        /**
         * Argument and fragment-result keys; the two supplier benefit keys must match the ones the
         * add-discount screen uses for its results.
         */
        const val EDIT_SEARCH_MODE_KEY = "EDIT_SEARCH_MODE_KEY"
        const val SEARCH_FLOW_KEY = "SEARCH_FLOW_KEY"
        const val SUPPLIER_BENEFITS_REQUEST_KEY = "SPB_REQUEST_KEY"
        const val SUPPLIER_BENEFITS_CANCEL_KEY = "SPB_CANCEL_KEY"
        /**
         * isPickUpDateTimeRequired is stored under SEARCH_FLOW_KEY, which initToolbar reads as
         * isB2c to choose the navigation icon.
         */
        fun newInstance(isEditSearchMode: Boolean = false, isPickUpDateTimeRequired: Boolean = false) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EDIT_SEARCH_MODE_KEY, isEditSearchMode)
                    putBoolean(SEARCH_FLOW_KEY, isPickUpDateTimeRequired)
                }
            }
    }
}
