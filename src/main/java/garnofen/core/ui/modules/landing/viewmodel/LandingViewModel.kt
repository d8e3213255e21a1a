/*
 * Backs the car hire landing screen: as soon as it is constructed it loads loyalty data, the
 * config file and IP-to-country data concurrently, then derives the sales banner, USPs, countdown,
 * settings menu and mosaic from the config before moving the UI state from Loading through
 * Configuring to Visible. A second coroutine collects the booking flow into a cache, and the
 * displayed list is trimmed to two entries unless the user has expanded it. Recent searches come
 * from a liveData builder that also drives the top-corner USP flag. The remaining public methods
 * pass user actions on to use cases, reporting or analytics.
 */
package garnofen.core.ui.modules.landing.viewmodel

import android.content.Context
import analytics.ActionEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import garnofen.api.ota.rental.dynamicUSPs.UspSpecs
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Mosaic
import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearch
import garnofen.core.loyalty.model.LoyaltyProfileData
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.helpers.DynamicUSPHelper
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.landing.model.LandingBookingPageList
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSP
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.model.LandingUiState
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * State lives in private MutableLiveData fields, each exposed through a getter; some getters
 * expose the mutable type, so callers can write to those fields too.
 */
@Suppress("TooManyFunctions")
class LandingViewModel(
    val clientId: String,
    val implementationID: String,
    private val bookingUseCase: LandingBookingsUseCase,
    private val recentSearchUseCase: LandingRecentSearchUseCase,
    private val supplierLogoUseCase: SupplierLogoUseCase,
    private val configsRepository: AppConfigsRepository,
    private val salesUseCase: LandingSalesUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val locale: Locale,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionData: SessionData,
    private val reporting: Reporting,
) : ViewModel() {

    /**
     * Set three times in order by the first init coroutine: Loading, then Configuring, then
     * Visible.
     */
    private val _uiState = MutableLiveData<LandingUiState>()
    private val _loyaltyAccount = MutableLiveData<LoyaltyProfileData?>()
    /**
     * Holds the total booking count together with the slice that is shown; onDisplayBookingsChange
     * and hideBooking write it.
     */
    private val _bookings = MutableLiveData<LandingBookingPageList?>()
    private val _mosaicLiveData = MutableLiveData<Mosaic?>()
    private val _salesLiveData = MutableLiveData<SalesUiData?>()
    private val _loyaltyLiveData = MutableLiveData<LandingLoyaltyUiData?>()
    private val _countdownLiveData = MutableLiveData<LandingCountdownUiData?>()

    /**
     * The androidx liveData builder starts collecting once the LiveData gains an active observer
     * and runs on the main dispatcher, so updateUsp can assign .value directly.
     */
    val recentSearchLiveData = liveData {
        buildRecentSearch().collect {
            emit(it)
            // The flag is true whenever the emitted recent-search list is non-empty, e.g. three
            // saved searches give true and none give false.
            updateUsp(it.isNotEmpty())
        }
    }
    private val _uspLiveData = MutableLiveData<Boolean>()
    private val _dynamicUSPs = MutableLiveData<List<LandingDynamicUSP>?>()
    private val _supplierLogos = MutableLiveData<List<String>>()
    private val _settingsMenu =
        MutableLiveData<garnofen.core.data.pojo.SettingsMenu?>()

    var isBookingsExpanded = false
        private set

    /**
     * Holds the full list from the booking flow; _bookings only ever holds a slice of it.
     */
    private var bookingsCache: List<LandingBookingUiData> = emptyList()

    init {
        // Runs on the main dispatcher of viewModelScope, which every .value assignment below
        // needs; if any awaited child throws, the launch is cancelled and the later steps never
        // run.
        viewModelScope.launch {
            _uiState.value = LandingUiState.Loading

            // parallel async calls
            val loyaltyDeferred = async { loyaltyUseCase.buildUiData() }
            // All three requests are started before any await, so they overlap instead of running
            // one after another.
            val configDeferred = async { configsRepository.getConfigFile() }
            val ipDeferred = async {
                configsRepository.getIpToCountry()
            }

            val loyaltyUiData = loyaltyDeferred.await()
            val configFile = configDeferred.await()

            // result is not used, only awaited
            ipDeferred.await()

            // fetch sales data
            val salesUiData = salesUseCase.build(
                saleTermsAndConditionsURL = configFile.saleTermsAndConditionsURL,
                dynamicSalesBanner = configFile.getDynamicSalesBanner(implementationID)
            )

            // Null specs count the same as a non-dynamic type, so the top-corner USP stays off.
            val uspSpecs = configFile.getUSPSpecs(implementationID)

            // Only a spec type equal to "dynamic" fills _dynamicUSPs and yields true; any other
            // type, or null specs, yields false and leaves _dynamicUSPs unset.
            val shouldShowTopCornerUSP =
                if (uspSpecs?.type == "dynamic") {
                    // A null salesUiData counts as sales being off.
                    loadDynamicUSPs(uspSpecs, salesUiData?.isSalesOn ?: false)
                    true
                } else {
                    false
                }

            // The config reaches the screen here, before languages, loyalty, banners and mosaic
            // are resolved.
            _uiState.value = LandingUiState.Configuring(configFile, shouldShowTopCornerUSP)

            // Called for its effect in the repository; the return value is not kept.
            configsRepository.getLanguages(configFile.getTag(implementationID))

            _loyaltyAccount.value = loyaltyUseCase.loyaltyProfileData(implementationID, configFile)

            updateDynamicBlock(salesUiData, loyaltyUiData)

            // The sale's countdown runs beside its banner, when the partner's config enables it.
            _countdownLiveData.value = salesUseCase.buildCountdown(
                configFile.partners.find { it.implementationID == implementationID }?.landingCountdownTimer,
                salesUiData?.shouldShowSalesBanner == true
            )

            updateSettingsMenu(configFile.getMenuSettings(implementationID))

            // Computed now but delivered only inside the final Visible state.
            val hasInvalidImplementationID = configFile.hasInvalidImplementationID(implementationID)

            _mosaicLiveData.value = getMosaicOrNull(configFile)

            // Emitted last, after every other LiveData of this coroutine has been set.
            _uiState.value = LandingUiState.Visible(
                hasInvalidImplementationID
            )
        }

        // Kept in its own coroutine so bookings do not wait on the config chain; each emission
        // replaces the cache and rebuilds the displayed slice.
        viewModelScope.launch {
            bookingUseCase.build().collect {
                bookingsCache = it
                onDisplayBookingsChange()
            }
        }
        // Started separately so the sync neither blocks nor is blocked by the collector above.
        viewModelScope.launch {
            bookingUseCase.syncBookings()
        }
    }

    val bookings: LiveData<LandingBookingPageList?>
        get() = _bookings

    val loyaltyLiveData: LiveData<LandingLoyaltyUiData?>
        get() = _loyaltyLiveData

    val mosaicLiveData: LiveData<Mosaic?>
        get() = _mosaicLiveData

    val salesLiveData: LiveData<SalesUiData?>
        get() = _salesLiveData

    val countdownLiveData: LiveData<LandingCountdownUiData?>
        get() = _countdownLiveData

    /**
     * Returns the Job and runs on the IO dispatcher, which keeps the database work off the main
     * thread.
     */
    fun removeAll() = viewModelScope.launch(dispatchers.io) {
        recentSearchUseCase.removeAll()
    }

    fun removeItem(recentSearch: RecentSearch) = viewModelScope.launch(dispatchers.io) {
        recentSearchUseCase.remove(recentSearch)
    }

    fun onBookingExpand(isExpanded: Boolean) {
        isBookingsExpanded = isExpanded
        onDisplayBookingsChange()
    }

    /**
     * Works on the displayed list, not on bookingsCache; postValue is required because this runs
     * on the IO dispatcher.
     */
    fun hideBooking(bookingLocators: BookingLocators) = viewModelScope.launch(dispatchers.io) {
        // When nothing is displayed or no booking matches both id and resUid, it returns without
        // writing to the database.
        val cachedBookings = _bookings.value?.bookings ?: return@launch
        val bookingToHide = cachedBookings
            .find { it.id == bookingLocators.id && it.resUid == bookingLocators.resId }
            ?: return@launch
        val updatedList =
            cachedBookings.filterNot { it.id == bookingToHide.id }
        // The hide flag is written before the UI update. Example: a cache of 5 with 2 shown gives
        // a count of 4 and a list of 1 after hiding one.
        bookingUseCase.addHideBookingFlagToDatabase(bookingToHide)
        _bookings.postValue(
            LandingBookingPageList(bookingsCache.count { it.id != bookingToHide.id }, updatedList)
        )
    }

    val dynamicUSPs: MutableLiveData<List<LandingDynamicUSP>?>
        get() = _dynamicUSPs

    val supplierLogos: MutableLiveData<List<String>>
        get() = _supplierLogos

    fun getSupplierLogo(context: Context, configFile: ConfigFile) {
        _supplierLogos.value = supplierLogoUseCase.getSupplierLogos(context, configFile)
    }

    val uiState: MutableLiveData<LandingUiState>
        get() = _uiState

    val uspLiveData: LiveData<Boolean>
        get() = _uspLiveData

    val loyaltyAccount: LiveData<LoyaltyProfileData?>
        get() = _loyaltyAccount

    private suspend fun buildRecentSearch() = recentSearchUseCase.buildRecentSearch()

    /**
     * Returns a mosaic only when the partner flag is exactly true, a mosaic exists (partner first,
     * then global), and it has at least 3 tiles that all have an image and a tap URL.
     */
    private fun getMosaicOrNull(configs: ConfigFile): Mosaic? {
        val isMosaicEnabled = configs.isPartnerMosaicEnabled(implementationID) == true
        if (!isMosaicEnabled) return null
        val mosaic = configs.partnerMosaic(implementationID) ?: configs.mosaic ?: return null
        val hasIncompleteTile = mosaic.tiles.any { it.imageUrl.isNullOrBlank() || it.tapUrl.isNullOrBlank() }
        // at least 3 complete tiles are needed
        return if (hasIncompleteTile || mosaic.tiles.size < 3) null else mosaic
    }

    /**
     * Must run on the main thread because it assigns .value.
     */
    private fun loadDynamicUSPs(uspSpecs: UspSpecs, isSalesOn: Boolean) {
        _dynamicUSPs.value = DynamicUSPHelper
            .buildDynamicUSPs(uspSpecs, clientId, locale, isSalesOn)
            .sortedWith(LandingDynamicUSP.LandingDynamicUSPComparator())
    }

    /**
     * The message is sent as "<errorMessage> : <implementationID>" with fixed severity, tag and
     * key strings.
     */
    fun reportInvalidImplementationID(errorMessage: String) {
        reporting.sendReport(
            "error",
            "data_tag",
            "$errorMessage : $implementationID",
            "implementation_id_not_recognized"
        )
    }

    /**
     * Example: with 5 cached bookings, the collapsed view shows the first 2 and the total stays 5;
     * the expanded view shows all 5.
     */
    private fun onDisplayBookingsChange() {
        val displayedBookings =
            if (isBookingsExpanded) bookingsCache else bookingsCache.take(2)
        _bookings.value = LandingBookingPageList(bookingsCache.size, displayedBookings)
    }

    /**
     * When the sales banner is shown, loyalty data is never posted, even if it is present.
     */
    private fun updateDynamicBlock(
        salesUiData: SalesUiData?,
        loyaltyUiData: LandingLoyaltyUiData?
    ) {
        // show promo over loyalty
        if (salesUiData?.shouldShowSalesBanner == true) {
            _salesLiveData.value = salesUiData
        } else {
            loyaltyUiData?.let { _loyaltyLiveData.value = it }
        }
    }

    private fun updateSettingsMenu(menuSettings: garnofen.core.data.pojo.SettingsMenu?) {
        _settingsMenu.value = menuSettings
    }

    private fun updateUsp(removeTopCorner: Boolean) {
        _uspLiveData.value = removeTopCorner
    }

    /**
     * Only searches the displayed slice, so a booking hidden by the collapsed view returns null.
     */
    fun getBookingById(bookingLocators: BookingLocators): LandingBookingUiData? {
        return bookings.value?.bookings
            ?.find { it.id == bookingLocators.id && it.resUid == bookingLocators.resId }
    }

    val settingsMenu: MutableLiveData<garnofen.core.data.pojo.SettingsMenu?>
        get() = _settingsMenu

    fun trackClearAllClick() {
        val actionEvent = ActionEvent(
            category = "Car Hire",
            action = "Recent Searches",
            label = "clear"
        )
        analyticsTracker.trackAction(actionEvent)
    }

    fun trackSettingsClick() {
        analyticsTracker.trackAction(
            ActionEvent(
                category = "Car Hire",
                action = "settings",
                label = "open"
            )
        )
    }

    /**
     * The caller supplies the action and the label; the category is always "bookings".
     */
    fun sendBookingsActionEvent(action: String, label: String) {
        val actionEvent = ActionEvent(
            category = "bookings",
            action = action,
            label = label
        )
        analyticsTracker.trackAction(actionEvent)
    }

    /**
     * Reads the isDeepLink flag from the session's rental core.
     */
    fun wasSearchClicked() = sessionData.rentalCore().isDeepLink
}
