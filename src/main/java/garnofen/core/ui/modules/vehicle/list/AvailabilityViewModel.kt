/*
 * Runs the vehicle availability list screen. `init` checks connectivity, loads the app
 * configuration and supplier benefits, and then fetches availability through the filters
 * interactor; screen state is published through a StateFlow, and benefit banners, quick filters
 * and eco banners through LiveData. After each successful load, a subscription to the session's
 * filter observable re-filters and republishes the list on every filter change, using the current
 * sort order. Selecting a car writes pay-later, insurance, eco-alternative and base-car data into
 * the shared session, then picks which flow the caller proceeds to. Most state lives in
 * SessionData and FiltersInteractor, so `init` clears filters before searching and applying
 * benefit codes reruns only the car-list load.
 */
package garnofen.core.ui.modules.vehicle.list

import analytics.ActionEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.Settings
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.EcoCarousel
import garnofen.core.data.pojo.SettingsMenu
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.logging.LogsProxy
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.domain.EcoAlternativeUpsellUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsMembership
import garnofen.core.ui.modules.vehicle.list.enums.CarSelectionFlowEnum
import garnofen.core.ui.modules.vehicle.list.enums.EcoCarrouselType
import garnofen.core.ui.modules.vehicle.list.enums.toEcoCarrouselType
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.tagging.Tagging
import garnofen.external.model.CTFlightDetails
import java.io.IOException
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

/**
 * implementationID keys every per-implementation configuration lookup below: menu settings, eco
 * carousel, eco upsell, tag, quick filters and loyalty.
 */
class AvailabilityViewModel(
        private val implementationID: String,
        private val dispatchers: CoroutinesDispatcherProvider,
        private val appConfigsRepository: AppConfigsRepository,
        private val filtersInteractor: FiltersInteractor,
        private val addRecentSearchUseCase: AddRecentSearchUseCase,
        private val sessionData: SessionData,
        private val connectivityManager: ConnectivityManager,
        private val logsProxy: LogsProxy,
        private val ctSettings: CTSettings,
        private val analyticsTracker: AnalyticsTracker,
        private val supplierBenefitsUseCase: SupplierBenefitsUseCase,
        private val getLoyaltyUseCase: GetLoyaltyUseCase,
        private val tagging: Tagging,
        private val reporting: Reporting,
        private val settings: Settings
) : ViewModel() {

    /**
     * Assigned only in handleConfiguration, and only when the config has menu settings for this
     * implementation; otherwise it stays null.
     */
    var settingsMenuIcon: SettingsMenu? = null
        private set

    /**
     * Set only when the config has an eco carousel and the pickup location has an airport code; it
     * becomes true only when that code is in the carousel's locations list, and otherwise keeps
     * its previous value.
     */
    private var isEcoBannerEnabled: Boolean = false

    /**
     * Typical progression: Loading, Configuring, then Success or EmptyList on results, or Error or
     * EmptyResult on failure; later filter changes move it through Filtering to Filtered or
     * EmptyFilteredResult.
     */
    private val _uiState = MutableStateFlow<AvailabilityUiState>(AvailabilityUiState.Loading)
    val uiState = _uiState
            .asStateFlow()

    /**
     * Holds auto-apply codes that were found but not applied; it is emptied when codes are applied
     * and on any failure.
     */
    private val _onSupplierBenefitsBannerState = MutableLiveData<Set<SupplierBenefitCodeApplied>>()
    val onSupplierBenefitsBannerState: LiveData<Set<SupplierBenefitCodeApplied>> get() = _onSupplierBenefitsBannerState

    private val _quickFilterState = MutableLiveData<Set<QuickFilterUiData>>()
    val quickFilterState: LiveData<Set<QuickFilterUiData>>
        get() = _quickFilterState

    /**
     * One-shot flag for the lifetime of the ViewModel: after the first zero-excess modal it stays
     * false, and init does not reset it.
     */
    private var shouldShowZeroExcessModal = true

    /**
     * One-shot flag like the one above: the pay-later flow is offered at most once per ViewModel.
     */
    private var shouldShowPayLaterUI = true

    /**
     * Posted only when the eco banner is enabled; the value is null when the carousel config has
     * no types list.
     */
    private val _ecoBanners = MutableLiveData<Set<EcoCarrouselType>?>()
    val ecoBanners: LiveData<Set<EcoCarrouselType>?>
        get() = _ecoBanners

    /**
     * Passed to the interactor on every list build and sent lowercased to analytics, so the
     * default appears there as "recommended".
     */
    var sortCarsOrder: String = "RECOMMENDED"
        private set

    /**
     * Rebuilt on each successful load and queried per vendor by getPaymentTypesByVendorCode.
     */
    private val paymentTypes = mutableListOf<PaymentTypesByVendor>()

    private fun applyBenefitCodes(benefitCodes: Set<SupplierBenefitCodeApplied>) {
        sessionData.rentalCore().applySupplierBenefitCodes(benefitCodes)
    }

    /**
     * Applies the codes, clears the pending not-applied set and the banner, and shows Loading; it
     * then reruns only the availability request, without reloading config, benefits or language.
     */
    fun applyBenefitCodesAndRefreshSearch(
            benefitCodes: Set<SupplierBenefitCodeApplied>,
            partnerFlightDetails: CTFlightDetails?
    ) {
        applyBenefitCodes(benefitCodes)
        sessionData.rentalCore().notAppliedCodes(emptySet())
        _onSupplierBenefitsBannerState.postValue(emptySet())
        _uiState.value = AvailabilityUiState.Loading
        viewModelScope.launch {
            loadCarList(partnerFlightDetails)
        }
    }

    /**
     * Keeps only the entries whose codeType is "MEMBERSHIP_NUMBER" and copies their fields into
     * membership objects for the session.
     */
    private fun filterMembershipCodes(list: List<SupplierBenefitsAvailable>): Set<SupplierBenefitsMembership> {
        return list.filter {
            it.codeType == "MEMBERSHIP_NUMBER"
        }.map {
            SupplierBenefitsMembership(
                    it.xmlType, it.name, it.codeType, it.regex, it.text, it.supplierLogo
            )
        }.toSet()
    }

    /**
     * Turns every entry with a non-blank auto-apply code into an applied-code object, then drops
     * those already in benefitsApplied. For example, with A (auto "X"), B (auto blank) and C (auto
     * "Y"), where C is already applied, the result is {A}.
     */
    private fun filterNotAppliedAutoCodes(
            list: List<SupplierBenefitsAvailable>,
            benefitsApplied: Set<SupplierBenefitCodeApplied>
    ): Set<SupplierBenefitCodeApplied> {
        return list
            .filter {
                it.autoApplyBenefitCode.isNotBlank()
            }.map {
                SupplierBenefitCodeApplied(
                        it.name, it.xmlType, it.codeType, it.text, it.name, it.autoApplyBenefitCode
                )
            }.filter {
                !benefitsApplied.contains(it)
            }.toSet()
    }

    /**
     * Called on every filter emission; it reads how many items the interactor currently holds
     * before it decides between a Filtered list, built with the current sort order, and
     * EmptyFilteredResult.
     */
    private fun filterResults() {
        val filteredCount = filtersInteractor.getAvailabilityItems().size
        _uiState.value = AvailabilityUiState.Filtering

        if (filteredCount > 0) {
            _uiState.value = AvailabilityUiState.Filtered(filterAvailabilityItems())
        } else {
            _uiState.value = AvailabilityUiState.EmptyFilteredResult
        }
    }

    /**
     * Without an eco-upsell config for this implementation, the use case gets disabled and a zero
     * percentage range; a config with a null range also yields zero.
     */
    private fun getAlternativeEcoFriendlyVehicle(selectedVehicle: AvailabilityItem): AvailabilityItem? {
        var isEcoAlternativeUpsellEnabled = false
        var percentageRange = BigDecimal(0)
        ctSettings().getConfigs().getEcoAlternativeUpsell(implementationID)?.let {
            isEcoAlternativeUpsellEnabled = it.enable
            percentageRange = BigDecimal(it.percentageRange ?: "0")
        }
        val useCase = EcoAlternativeUpsellUseCase(
                isEcoAlternativeUpsellEnabled,
                percentageRange
        )
        // Candidates come from the original, unfiltered items, so an alternative may be a car the
        // current filters hide.
        val hasAZeroExcessBase = filtersInteractor.getZeroExcessBaseCar(selectedVehicle) != null
        return useCase.getAlternativeEcoFriendlyVehicle(
                selectedVehicle,
                filtersInteractor.getOriginalAvailabilityItems(),
                hasAZeroExcessBase
        )
    }

    /**
     * Runs as soon as the config file arrives, before the load result is known, so the menu icon,
     * eco banners and the Configuring state (which carries the invalid-implementation flag) are
     * published even when loading later fails.
     */
    private fun handleConfiguration(configFile: ConfigFile) {
        configFile.getMenuSettings(implementationID)?.let {
            this.settingsMenuIcon = it
        }

        setUpEcoBannerCarrouselData(configFile.ecoBannerCarrousel(implementationID))

        _uiState.value =
                AvailabilityUiState.Configuring(configFile.hasInvalidImplementationID(implementationID))
    }

    /**
     * An IOException, such as a socket timeout, maps to Error; any other failure maps to
     * EmptyResult. setValue here needs the main thread, which the viewModelScope callers provide.
     */
    private fun handleFailure(error: Result.Error) {
        _uiState.value = if (error.exception is IOException) {
            AvailabilityUiState.Error
        } else {
            AvailabilityUiState.EmptyResult
        }
        _onSupplierBenefitsBannerState.value = emptySet()
    }

    /**
     * Clearing first means a response without vendor avails leaves no payment types from an
     * earlier search.
     */
    private fun handlePaymentTypes(vehAvailRateRS: VehAvailRateRS) {
        paymentTypes.clear()
        vehAvailRateRS.vehAvailRSCore?.vehVendorAvails?.let {
            paymentTypes.addAll(OtaPaymentTypesMapper.toPaymentTypesByVendor(it))
        }
    }

    /**
     * The interactor is rebuilt from the response on the IO dispatcher. An empty result ends at
     * EmptyList without recording a recent search, so only searches that returned cars are saved.
     */
    private suspend fun handleResult(vehAvailRateRS: VehAvailRateRS) {
        withContext(dispatchers.io) {
            filtersInteractor.buildAvail(vehAvailRateRS)

            if (filtersInteractor.getAvailabilityItems().isEmpty()) {
                _uiState.value = AvailabilityUiState.EmptyList
                return@withContext
            }

            addRecentSearchUseCase.addSearch()

            _uiState.value = AvailabilityUiState.Success(filterAvailabilityItems())
        }
    }

    private var filtersJob: Job? = null

    private fun initFilters() {
        // Every filter change re-filters the list and refreshes the quick filters. A reload
        // replaces the previous collector, so filtering runs once per change.
        filtersJob?.cancel()
        // flowOn moves only the upstream subscription to IO; onEach runs in viewModelScope's
        // context, which matters because updateQuickFilters uses LiveData setValue.
        filtersJob = sessionData.filters().getFiltersObservable().asFlow()
                .flowOn(dispatchers.io)
                .onEach {
                    filterResults()
                    updateQuickFilters()
                }
                .launchIn(viewModelScope)
    }

    /**
     * All four flags must be true. Partner values fall back to the global ones when there is no
     * partner or its flag is null; for example, global true/true with partner enableZeroExcess
     * false gives false.
     */
    private fun isGlobalAndPartnerZeroExcessEnabled(): Boolean {
        val partner = ctSettings.findPartner()
        val zeroExcessGlobal = ctSettings.getConfigs().enableZeroExcess
        val zeroExcessUpSellGlobal = ctSettings.getConfigs().enableZeroExcessUpSell
        val zeroExcessPartner = partner?.enableZeroExcess ?: zeroExcessGlobal
        val zeroExcessUpSellPartner = partner?.enableZeroExcessUpSell ?: zeroExcessUpSellGlobal
        return zeroExcessGlobal
                && zeroExcessUpSellGlobal
                && zeroExcessPartner
                && zeroExcessUpSellPartner
    }

    /**
     * The "IN_PATH" flow always disables pay later; otherwise the response's payLater.available
     * decides, and any missing link in the chain counts as false.
     */
    private fun isPayLaterFeatureEnabled(
            item: AvailabilityItem,
            flowType: String
    ) : Boolean {
        val isPayLaterFeatureEnabled = if(flowType == "IN_PATH"){
            false
        }else {
            item.data?.vehAvailCore?.tpaExtensions?.payLater?.available ?: false
        }
        return isPayLaterFeatureEnabled
    }

    /**
     * Also stores the base car, or null, in the session transport, so a car without a base clears
     * any earlier base.
     */
    private fun isZeroExcessBaseCar(availabilityItem: AvailabilityItem): Boolean {
        val base = filtersInteractor.getZeroExcessBaseCar(availabilityItem)
        sessionData.transport().baseRentalItem(base)
        return base != null
    }

    /**
     * The filter collector is replaced before the interactor is rebuilt. Quick filters are
     * refreshed last, back on the caller's context, after handleResult leaves the IO dispatcher.
     */
    private suspend fun loadCarList(partnerFlightDetails: CTFlightDetails?) {
        when (val result = filtersInteractor.getAvailability(partnerFlightDetails)) {
            is Result.Success -> {
                initFilters()
                handleResult(result.data)
                handlePaymentTypes(result.data)
                updateQuickFilters()
            }
            is Result.Error -> handleFailure(result)
        }
    }

    private suspend fun loadLanguage(partnerTag: String?) {
        appConfigsRepository.getLanguages(partnerTag)
    }

    private suspend fun loadLoyaltyDetails() {
        getLoyaltyUseCase.loyaltyProfileData(implementationID, ctSettings.getConfigs())
    }

    /**
     * Membership codes are always added to the session. Pending auto codes are applied silently
     * when auto-apply is allowed; otherwise they are stored as not applied and posted to the
     * banner, which also posts an empty set when nothing is pending.
     */
    private fun onBenefitsReceived(list: List<SupplierBenefitsAvailable>) {
        val sessionCore = sessionData().rentalCore()
        val notAppliedCodes = filterNotAppliedAutoCodes(list, sessionCore.supplierBenefitCodesApplied)
        val membershipCodes = filterMembershipCodes(list)
        val hasCodes = notAppliedCodes.isNotEmpty()

        sessionCore.addMembershipCodes(membershipCodes)

        if (hasCodes && shouldAutoApply(sessionCore)) {
            applyBenefitCodes(notAppliedCodes)
        } else {
            sessionCore.notAppliedCodes(notAppliedCodes)
            _onSupplierBenefitsBannerState.postValue(notAppliedCodes)
        }
    }

    /**
     * A null carousel changes nothing. Any carousel marks the session's eco carousel as set,
     * whatever the location, and unknown banner types are dropped from the published set.
     */
    private fun setUpEcoBannerCarrouselData(ecoCaroursel: EcoCarousel?) {

        ecoCaroursel?.let {
            sessionData().rentalCore().apply {
                setEcoCarrousel(true)
                pickUplocation?.airportCode?.let { locationCode ->
                    isEcoBannerEnabled = it.locations?.contains(locationCode) == true
                }
            }

            if (isEcoBannerEnabled) {
                _ecoBanners.value = it.types?.map { type -> type.toEcoCarrouselType() }
                        ?.filter { type ->
                            type != EcoCarrouselType.UNKNOWN
                        }?.toSet()
            }
        }
    }

    /**
     * Auto-apply needs the config flag and a session that has not already used auto-apply codes.
     */
    private fun shouldAutoApply(sessionCore: RentalCore): Boolean {
        val isAutoApplyConfigEnabled = supplierBenefitsUseCase.supplierBenefitAutoApply
        return !sessionCore.hasUsedAutoApplyBenefitCodes && isAutoApplyConfigEnabled
    }

    /**
     * The analytics property is the mapped name for the option key, falling back to the raw key
     * when it has no mapping.
     */
    private fun trackQuickFilterInteraction(optionKey: String, isChecked: Boolean) {
        val action = if (isChecked) "selected" else "unselected"
        val property = FiltersGenerator.quickFiltersPropertyMap[optionKey] ?: optionKey

        analyticsTracker.trackAction(
                ActionEvent(
                        "Search result filters", "Quick Filters",
                        action, property = property
                )
        )
    }

    /**
     * The insurance status is true only when upSell.insurance parses as the integer 1: "1" gives
     * true, while "yes" or a missing value gives false. The reason is passed through as is.
     */
    private fun updateInsuranceOfferAvailable(item: AvailabilityItem) {
        val hasOffer = item.data?.vehAvailCore?.tpaExtensions?.upSell
        sessionData.rentalCore().setInsuranceStatus(
                hasOffer?.insurance?.toIntOrNull() == 1,
                hasOffer?.reason
        )
    }

    private fun updatePayLaterFeatureStatus(isEnabled: Boolean) {
        sessionData().rentalCore().updatePayLaterFeatureStatus(isEnabled)
    }

    /**
     * Falls back to 0 days when the response has no pay-later payment days.
     */
    private fun updatePayLaterQtyDaysToDeduct(item: AvailabilityItem) {
        val qtyDaysToDeduct = item.data?.vehAvailCore?.tpaExtensions?.config?.payLaterPaymentDays?.toLong() ?: 0L
        sessionData().rentalCore().updatePayLaterQtyDaysToDeductFromPickUp(qtyDaysToDeduct)
    }

    /**
     * Writes with setValue, so callers must be on the main thread.
     */
    private fun updateQuickFilters() {
        val filters = filtersInteractor.availableQuickFilters(implementationID)
        _quickFilterState.value = filters
    }

    /**
     * Copies the config's encrypted url and hashes into the session's security component.
     */
    private suspend fun updateSessionSecurityWithPins(config: ConfigFile) {
        with(config.encrypted) {
            sessionData().security().update(url, hashes)
        }
    }

    fun cleanUpSupplierBenefits() {
        sessionData().rentalCore().cleanUpSupplierBenefits()
    }

    fun ctSettings(): CTSettings {
        return this.ctSettings
    }

    /**
     * Uses the sort order stored at call time; setSortOrder alone does not rebuild the list.
     */
    fun filterAvailabilityItems(): List<VehicleType> {
        return filtersInteractor.filterAvailabilityItems(sortCarsOrder)
    }

    fun filtersCount(): Int {
        return sessionData().filters().checkedCount
    }

    fun fromRecentSearch(availabilitySearchParameters: AvailabilitySearchParameters) {
        sessionData().rentalCore().fromRecentSearch(availabilitySearchParameters)
    }

    /**
     * Counts only the AvailabilityItem entries; other VehicleType kinds in the list are not
     * counted.
     */
    fun getAvailableCarCount(availList : List<VehicleType>): Int {
        return availList.filterIsInstance<AvailabilityItem>().size
    }

    fun getPaymentTypesByVendorCode(code: String): List<PaymentTypesByVendor> {
        return paymentTypes.filter { it.vendorCode == code }
    }

    /**
     * Clears the interactor and session filters before anything else. When offline, it empties the
     * quick filters, shows the no-internet state and makes no requests.
     */
    fun init(partnerFlightDetails: CTFlightDetails?) {
        filtersInteractor.clearAllFilters()
        sessionData().filters().clear()
        viewModelScope.launch {
            if (!connectivityManager.isConnected()) {
                _quickFilterState.value = emptySet()
                _uiState.value = AvailabilityUiState.ErrorNoInternetConnection
                return@launch
            } else {
                _uiState.value = AvailabilityUiState.Loading
            }

            // The load task and the config-file request start together. The config is awaited
            // first, so configuration is applied before the load result is checked.
            val taskAsync = async { appConfigsRepository.load() }
            val configAsync = async { appConfigsRepository.getConfigFile() }
            // Benefits, language, security and loyalty are awaited one after another; an exception
            // from any of them, or from either async call, ends in handleFailure.
            try {
                val config = configAsync.await()
                handleConfiguration(config)
                val appConfigsRepositoryLoad = taskAsync.await()
                val supplierBenefits = supplierBenefitsUseCase.fetchSupplierBenefitsAvailable()
                loadLanguage(config.getTag(implementationID))
                updateSessionSecurityWithPins(config)
                loadLoyaltyDetails()
                // Benefits are fetched in either branch, but they are applied and the car list is
                // loaded only when the config load succeeded.
                when (appConfigsRepositoryLoad) {
                    is Result.Success -> {
                        onBenefitsReceived(supplierBenefits)
                        loadCarList(partnerFlightDetails)
                    }
                    is Result.Error -> {
                        handleFailure(appConfigsRepositoryLoad)
                    }
                }
            } catch (e: Exception) {
                handleFailure(Result.Error(e))
            }
        }
    }

    fun isEcoBannerEnabled(): Boolean {
        return isEcoBannerEnabled
    }

    /**
     * True only when both the pickup and drop-off locations have names.
     */
    fun isLocationNameAvailable(): Boolean {
        val core = sessionData().rentalCore()
        return core.pickUplocation?.name != null && core.dropOffLocation?.name != null
    }

    /**
     * The session is updated with pay-later, insurance and eco data before the flow is chosen, so
     * the chosen flow reads the selected car's values.
     */
    fun onCarSelected(
            item: AvailabilityItem,
            flowType: String,
            proceedToFlow: (CarSelectionFlowEnum) -> Unit
    ) {
        val itemIsPayLaterFeatureEnabled = isPayLaterFeatureEnabled(item, flowType)
        updatePayLaterFeatureStatus(itemIsPayLaterFeatureEnabled)
        updatePayLaterQtyDaysToDeduct(item)
        updateInsuranceOfferAvailable(item)
        val altItem = getAlternativeEcoFriendlyVehicle(item)
        // The eco alternative is attached to the item before the item is stored as the session's
        // rental item.
        altItem?.let {
            item.alternativeEcoCar = it
        }
        val state = sessionData().transport()
        state.rentalItem(item)

        // isZeroExcessBaseCar is the first operand, so it always runs and records the base car.
        // Zero excess takes precedence: when both apply on the first selection, the modal is
        // returned, and the next pay-later car then gets PAY_LATER_FLOW.
        val dialogTypeEnum = if (isZeroExcessBaseCar(item) && shouldShowZeroExcessModal && isGlobalAndPartnerZeroExcessEnabled()) {
            shouldShowZeroExcessModal = false
            CarSelectionFlowEnum.ZERO_EXCESS_MODAL
        } else if(shouldShowPayLaterUI && itemIsPayLaterFeatureEnabled) {
            shouldShowPayLaterUI = false
            CarSelectionFlowEnum.PAY_LATER_FLOW
        } else {
            CarSelectionFlowEnum.DEFAULT_FLOW
        }

        proceedToFlow(dialogTypeEnum)
    }

    /**
     * The interaction is tracked before the interactor applies the change.
     */
    fun onClickFilterSelected(optionKey: String, isChecked: Boolean, position: Int) {
        trackQuickFilterInteraction(optionKey, isChecked)
        filtersInteractor.onClickFilterSelected(optionKey, isChecked)
    }

    /**
     * The current implementation ID from ctSettings is appended after the message.
     */
    fun reportInvalidImplementationID(errorMessage: String) {
        reporting.sendReport(
                "error",
                "data_tag",
                "$errorMessage : ${ctSettings.currentImplementationID}",
                "implementation_id_not_recognized"
        )
    }

    fun sessionData(): SessionData {
        return this.sessionData
    }

    fun setSortOrder(order: String) {
        sortCarsOrder = order
    }

    /**
     * The decision depends on the passenger's country code, resolved through settings.
     */
    fun shouldShowRecommendedExplanation(): Boolean {
        return ctSettings.getConfigs().hasOmnibusEnabled(settings.getPassengerCountryCode(sessionData().passenger()))
    }

    fun tagging(): Tagging {
        return logsProxy.tagging
    }

    fun trackFilterClick() {
        tagging.addTag("mdl_filter", "open")
        analyticsTracker.trackAction(
                ActionEvent(
                        category = "Search result filters",
                        action = "Filter",
                        label = "selected"
                )
        )
    }

    /**
     * Lowercasing uses the device's default locale.
     */
    fun trackSortBy() {
        val order = sortCarsOrder
                .lowercase(Locale.getDefault())
        analyticsTracker.trackAction(
                ActionEvent(
                        category = "Search result filters",
                        action = "Sort by",
                        label = order
                )
        )
    }

    /**
     * Stores the chosen pay-later option in the session's rental core.
     */
    fun updatePayLaterOptionSelected(payLaterOptionSelected: PaymentOptions) {
        sessionData.rentalCore().updatePayLaterOptionSelected(payLaterOptionSelected)
    }
}
