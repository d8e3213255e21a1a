/*
 * Backs a car rental search screen. It validates pickup, drop-off, dates and driver age from a
 * SearchCriteriaData into state flows that hasValidFields combines, and sends one-shot error and
 * valid signals through shared flows. Location, date, age and promotion values are read from and
 * written to a RentalCore taken from the session, and the values captured at construction let
 * cancelAndResetValues restore them. Supplier benefits load once in init and are then changed in
 * place by the add, remove and auto-apply methods, most of which end in
 * notifyUiWithBenefitCodesApplied to republish the LiveData. applySupplierBenefitCodes finally
 * hands the applied entries to the core.
 */
package garnofen.core.ui.modules.search.viewmodel

import analytics.ActionEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.model.LoyaltyProfileData
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.search.SupplierBenefitUiState
import garnofen.core.ui.modules.search.model.SearchCriteriaData
import garnofen.core.ui.modules.search.model.SearchLocationMode
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Reporting
import garnofen.external.type.CTPromotionCodeType
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * implementationID goes to the loyalty lookup and to the configs check in init, while
 * reportInvalidImplementationID reports ctSettings.currentImplementationID instead.
 */
@Suppress("TooManyFunctions")
internal class SearchViewModel(
    private val implementationID: String,
    private val searchValidationUseCase: SearchValidationUseCase,
    private val sessionData: SessionData,
    private val analyticsTracker: AnalyticsTracker,
    private val supplierBenefitsUseCase: SupplierBenefitsUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val ctSettings: CTSettings,
    private val reporting: Reporting
) : ViewModel() {
    /**
     * Read once at construction, and every later read or write in this class goes to this
     * instance. The one exception is applyAutoCodesIfNotUsedYetAndFlaggedByPartner, which asks
     * sessionData.rentalCore() again.
     */
    private val core: RentalCore = sessionData.rentalCore()

    /**
     * All validity flags start false, so hasValidFields yields false until validateSearch has run.
     */
    private val _isValidPickupLocation = MutableStateFlow(false)
    val isValidPickupLocation = _isValidPickupLocation.asStateFlow()

    private val _isValidDropOffLocation = MutableStateFlow(false)
    val isValidDropOffLocation = _isValidDropOffLocation.asStateFlow()

    private val _isValidDate = MutableStateFlow(false)
    val isValidDate = _isValidDate.asStateFlow()

    /**
     * Set only in the senior branch of validateSearch, and the youth flag only in the youth
     * branch, so neither is cleared when the other age option is validated.
     */
    private val _isValidSeniorAge = MutableStateFlow(false)
    val isValidSeniorAge = _isValidSeniorAge.asStateFlow()

    private val _isValidYouthAge = MutableStateFlow(false)
    val isValidYouthAge = _isValidYouthAge.asStateFlow()

    private val _isValidAge = MutableStateFlow(false)
    val isValidAge = _isValidAge.asStateFlow()

    /**
     * The core's LiveData is turned into a Flow, so a collector gets the core's current value and
     * then each later change for as long as it collects.
     */
    private val _datesState = core.datesObservable
    val datesState = _datesState.asFlow()

    private val _pickupLocationState = core.pickupLocationObservable
    val pickupLocationState = _pickupLocationState.asFlow()

    private val _dropOffLocationState = core.dropOffLocationObservable
    val dropOffLocationState = _dropOffLocationState.asFlow()

    /**
     * Seeded from the rental core once. Only updatePromotionCode keeps it in step afterwards.
     */
    // One-shot states for the fragment's collectors started on each Search tap: each value goes
    // to every collector there is when it is sent, and none is kept for a later collector.
    private val _pickupLocationErrorState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val pickupLocationErrorState = _pickupLocationErrorState.asSharedFlow()
    private val _dropOffLocationErrorState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dropOffLocationErrorState = _dropOffLocationErrorState.asSharedFlow()
    private val _datesErrorState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val datesErrorState = _datesErrorState.asSharedFlow()
    // String id and its ${x} / ${y} values
    private val _driverAgeErrorState = MutableSharedFlow<Triple<Int, String, String>>(extraBufferCapacity = 1)
    val driverAgeErrorState = _driverAgeErrorState.asSharedFlow()
    private val _driverAgeValidState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val driverAgeValidState = _driverAgeValidState.asSharedFlow()
    private val _searchValidState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * Both valid flows only ever carry true, because failure is reported through the error flows.
     * With no replay, tryEmit while nothing collects drops the value; while a slow collector still
     * holds the single buffered value, a further tryEmit returns false and that value is lost.
     */
    val searchValidState = _searchValidState.asSharedFlow()

    private val _promotionCodeState = MutableStateFlow(core.promotionCodeType)
    val promotionCodeState = _promotionCodeState.asStateFlow()

    /**
     * A plain Flow, not a StateFlow, so each collector runs its own combine. It emits as soon as
     * it starts, because all four sources are StateFlows that already hold a value.
     */
    val hasValidFields = combine(
        _isValidPickupLocation,
        _isValidDropOffLocation,
        _isValidDate,
        _isValidAge
    ) { isValidPickupLocation, isValidDropOffLocation, isValidDate, isValidAge ->
        if (isValidPickupLocation && isValidDropOffLocation && isValidDate) {
            // The age flag decides only when the other three hold. For example, true, true, true
            // and false gives false, and so does false for the pickup with a true age.
            isValidAge
        } else {
            false
        }
    }

    /**
     * Captured when the view model is built, before any edits, and used only by
     * cancelAndResetValues to roll the core back.
     */
    private val originalPickUpLocation = core.pickUplocation
    private val originalDropOffLocation = core.dropOffLocation
    private val originalSelectedDateTime = Pair(
        core.pickupDateTime,
        core.dropOffDateTime
    )

    /**
     * Stays -1 until changeToEditModeAndSaveOriginalAge runs, so a cancel before that writes -1
     * into core.age.
     */
    private var originalPassengerAge = -1

    // In new mode the selected age comes from the passenger, in edit mode from the rental core
    private var mode: SearchLocationMode = SearchLocationMode.NewMode

    private val _supplierBenefitUiState = MutableLiveData<SupplierBenefitUiState.UiState>()
    val supplierBenefitUiState: MutableLiveData<SupplierBenefitUiState.UiState>
        get() = _supplierBenefitUiState
    private val _benefitsLiveData = MutableLiveData<List<SupplierBenefitsAvailable>>()
    val benefitsLiveData: LiveData<List<SupplierBenefitsAvailable>> = _benefitsLiveData
    private val _allAutoApplyCodesApplied = MutableLiveData<Boolean>()
    val allAutoApplyCodesApplied: LiveData<Boolean> = _allAutoApplyCodesApplied
    private val _hasInvalidImplementationID = MutableLiveData<Boolean>()
    val hasInvalidImplementationID: LiveData<Boolean> = _hasInvalidImplementationID
    private val _allCodesApplied = MutableLiveData<Boolean>()
    val allCodesApplied: LiveData<Boolean> = _allCodesApplied

    /**
     * Replaced only once, in init, and afterwards its entries are mutated in place, so each method
     * sees the flags set by earlier calls. While the fetch is still pending the list is empty:
     * hasAllCodesApplied then returns true and hasAllAutoApplyCodesApplied returns false.
     */
    private var supplierBenefitsAvailable = emptyList<SupplierBenefitsAvailable>()
    /**
     * Set by onEditSupplierBenefit and cleared by addSupplierBenefitCode, which uses it to tell an
     * edit from a new code.
     */
    private var benefitToEdit: SupplierBenefitsAvailable? = null
    private val _loyaltyAccount: MutableLiveData<LoyaltyProfileData?> = MutableLiveData()

    val loyaltyAccount: LiveData<LoyaltyProfileData?> get() = _loyaltyAccount

    init {
        // The configs are fetched first because both the loyalty lookup and the implementation ID
        // check need them. Applied codes are merged before the UI state is set, so the first
        // published lists already show them. If any suspending call throws, the assignments after
        // it in this block do not happen.
        viewModelScope.launch {
            val configs = ctSettings.getConfigs()
            _loyaltyAccount.value = loyaltyUseCase.loyaltyProfileData(implementationID, configs)
            supplierBenefitsAvailable = supplierBenefitsUseCase.fetchSupplierBenefitsAvailable()
            updateAlreadyAppliedCodes(supplierBenefitsAvailable)
            // isFeatureEnabled is false when the fetch returned no benefits, and then
            // hasAutoApplyCodes is false as well.
            _supplierBenefitUiState.value = SupplierBenefitUiState.UiState(
                isFeatureEnabled = supplierBenefitsAvailable.isNotEmpty(),
                hasAutoApplyCodes = hasAnyAutoApplyBenefitCode()
            )
            _hasInvalidImplementationID.value = configs.hasInvalidImplementationID(implementationID)
        }
    }

    /**
     * Writes the core directly, whatever the current mode, so in new mode selectedAge still reads
     * the passenger age.
     */
    fun updateSelectedAge(selectedAge: Int) {
        core.age = selectedAge
    }

    /**
     * An entry counts as auto-apply when its autoApplyBenefitCode is not blank.
     */
    private fun getAutoApplyCodes() = supplierBenefitsAvailable.filter { it.autoApplyBenefitCode.isNotBlank() }
    fun hasAllCodesApplied() = supplierBenefitsAvailable.all { it.isApplied }

    private fun hasAnyAutoApplyBenefitCode() = getAutoApplyCodes().isNotEmpty()

    private fun hasChangedKeys(
        editBenefit: SupplierBenefitsAvailable,
        newBenefitCode: SupplierBenefitsAvailable
    ) = editBenefit.let {
        // Entries are identified by the pair xmlType and codeType, so a change to either one
        // counts as a different benefit.
        it.xmlType != newBenefitCode.xmlType || it.codeType != newBenefitCode.codeType
    }

    private fun notifyUiWithBenefitCodesApplied(newList: List<SupplierBenefitsAvailable>) {
        // Publishes only the applied entries, as the same objects held in the list. Both flags are
        // recomputed from the full list.
        _benefitsLiveData.value = newList.filter { it.isApplied }
        _allAutoApplyCodesApplied.value = hasAllAutoApplyCodesApplied()
        _allCodesApplied.value = hasAllCodesApplied()
    }

    private fun updateAlreadyAppliedCodes(newList: List<SupplierBenefitsAvailable>) {
        // Each code already applied in the core is matched by its xmlType and codeType pair, and
        // only the first matching entry is marked. Core codes with no match are ignored.
        core.supplierBenefitCodesApplied.forEach { stateValue ->
            val match = newList.firstOrNull {
                it.xmlType == stateValue.xmlType && it.codeType == stateValue.codeType
            }
            match?.let {
                it.isApplied = true
                it.benefitCode = stateValue.code
            }
        }
        notifyUiWithBenefitCodesApplied(newList)
    }

    /**
     * Only auto-apply entries that still have no code are filled, so an entry that already holds a
     * typed code, such as one with auto-apply code X and benefitCode ABC, keeps ABC.
     */
    fun addAutomaticSupplierBenefitsCodes() {
        supplierBenefitsAvailable
            .filter { it in getAutoApplyCodes() && (it.benefitCode.isNullOrBlank()) }
            .forEach {
                it.isApplied = true
                it.benefitCode = it.autoApplyBenefitCode
            }
        notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    /**
     * Marks the matching entry as applied. When an edit was pending and its key pair changed, the
     * old entry is cleared through removeSupplierBenefitCode, which also notifies. Otherwise only
     * a notify follows. For example, editing (A,1) into (B,2) applies (B,2) and clears (A,1). The
     * edit state is reset in both cases, and with no match nothing is marked but the UI is still
     * notified.
     */
    fun addSupplierBenefitCode(newBenefitCode: SupplierBenefitsAvailable) {
        supplierBenefitsAvailable.firstOrNull {
            it.xmlType == newBenefitCode.xmlType && it.codeType == newBenefitCode.codeType
        }?.let {
            it.isApplied = true
            it.benefitCode = newBenefitCode.benefitCode
        }
        benefitToEdit?.let {
            if (hasChangedKeys(it, newBenefitCode)) {
                removeSupplierBenefitCode(it)
            } else {
                notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
            }
            onEditSupplierBenefitFinished()
        } ?: notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    fun applyAutoCodesIfNotUsedYetAndFlaggedByPartner() {
        // Auto-apply happens only when the core has not used the auto-apply codes yet and the
        // benefits use case allows it; otherwise the call does nothing.
        val canAutoApplyCodes = !sessionData.rentalCore().hasUsedAutoApplyBenefitCodes &&
            supplierBenefitsUseCase.supplierBenefitAutoApply

        if (canAutoApplyCodes) addAutomaticSupplierBenefitsCodes()
    }

    /**
     * Every applied entry must hold a non-null benefitCode, or the !! throws. The name is passed
     * in two positions, and when nothing is applied an empty set is handed to the core.
     */
    fun applySupplierBenefitCodes() {
        supplierBenefitsAvailable
            .filter { it.isApplied }
            .map {
                SupplierBenefitCodeApplied(
                    it.name,
                    it.xmlType,
                    it.codeType,
                    it.text,
                    it.name,
                    it.benefitCode!!
                )
            }.let {
                core.applySupplierBenefitCodes(it.toSet(), true)
            }
    }

    /**
     * A null original location or drop-off time leaves the core's current value in place, while
     * the pickup time is always written back.
     */
    fun cancelAndResetValues() {
        originalPickUpLocation?.let {
            core.pickUplocation = it
        }
        originalDropOffLocation?.let {
            core.dropOffLocation = it
        }
        core.pickupDateTime = originalSelectedDateTime.first
        originalSelectedDateTime.second?.let {
            core.dropOffDateTime = it
        }
        updateSelectedAge(originalPassengerAge)
    }

    fun changeToEditModeAndSaveOriginalAge() {
        mode = SearchLocationMode.EditMode
        // The mode must be switched first, so that selectedAge reads core.age rather than the
        // passenger age.
        originalPassengerAge = selectedAge()
    }

    /**
     * A fixed value of 30.
     */
    fun defaultPassengerAge() = 30

    /**
     * Returns true with an empty name when there is no drop-off location. Otherwise it returns
     * true only when the pickup code equals the drop-off code, so a null pickup with drop-off code
     * X gives false plus the drop-off name.
     */
    fun dropOffLocation(): Pair<Boolean, String> {
        var isSameLocation = true
        val dropOffLocation = core.dropOffLocation

        dropOffLocation?.let {
            if (core.pickUplocation?.code != it.code) {
                isSameLocation = false
            }
        }
        val name = dropOffLocation?.name ?: ""
        return Pair(isSameLocation, name)
    }

    /**
     * Returns false on an empty list, but true on a non-empty list with no auto-apply entries,
     * since 0 equals 0. For three entries, two of them auto-apply and one of those applied, the
     * counts are 1 and 2, so the result is false.
     */
    fun hasAllAutoApplyCodesApplied(): Boolean {
        if (supplierBenefitsAvailable.isEmpty()) return false
        val amountOfAutoApplyCodes = supplierBenefitsAvailable.count {
            it.autoApplyBenefitCode.isNotBlank()
        }
        val countAppliedBenefitCodes = supplierBenefitsAvailable.count {
            it.autoApplyBenefitCode.isNotBlank() && it.isApplied
        }
        return countAppliedBenefitCodes == amountOfAutoApplyCodes
    }

    fun initDropOffTime(time: GregorianCalendar) {
        core.dropOffDateTime = time
    }

    fun initPickupTime(time: GregorianCalendar) {
        core.pickupDateTime = time
    }

    /**
     * copy gives new objects with the code cleared, so changes made to the returned entries do not
     * reach the stored list.
     */
    fun notAppliedSupplierBenefitsOnly() = supplierBenefitsAvailable
        .filter { !it.isApplied }
        .map {
            it.copy(benefitCode = null)
        }

    fun onEditSupplierBenefit(benefitToEdit: SupplierBenefitsAvailable) {
        this.benefitToEdit = benefitToEdit
    }

    fun onEditSupplierBenefitFinished() {
        benefitToEdit = null
    }

    /**
     * Clears every auto-apply entry, including one whose code was typed by hand.
     */
    fun removeAutomaticSupplierBenefitsCodes() {
        supplierBenefitsAvailable
            .filter { it in getAutoApplyCodes() }
            .forEach {
                it.isApplied = false
                it.benefitCode = null
            }
        notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    /**
     * The entry is found by its key pair, not by identity, so a copy from
     * notAppliedSupplierBenefitsOnly still finds it. The UI is notified even when nothing matches.
     */
    fun removeSupplierBenefitCode(applied: SupplierBenefitsAvailable) {
        supplierBenefitsAvailable
            .firstOrNull { it.xmlType == applied.xmlType && it.codeType == applied.codeType }
            ?.let {
                it.isApplied = false
                it.benefitCode = null
            }
        notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    fun reportInvalidImplementationID(errorMessage: String) {
        reporting.sendReport(
            "error",
            "data_tag",
            "$errorMessage : ${ctSettings.currentImplementationID}",
            "implementation_id_not_recognized"
        )
    }

    fun resetDropOffLocationToSameAsPickUp() {
        core.dropOffLocation = core.pickUplocation
    }

    /**
     * In new mode the passenger's safeIntAge is converted with toInt, and in edit mode the core's
     * age is returned.
     */
    fun selectedAge(): Int = if (mode == SearchLocationMode.NewMode) {
        sessionData.passenger().safeIntAge.toInt()
    } else {
        core.age
    }

    /**
     * Each tracking method builds one event and hands it straight to the tracker; nothing is
     * stored here.
     */
    fun trackAddPromoDiscountsButtonClick() {
        ActionEvent(
            category = "Search",
            action = "add promo/discount",
            label = "selected"
        ).also {
            analyticsTracker.trackAction(it)
        }
    }

    fun trackAgeClick(value: String) {
        ActionEvent(
            category = "Search",
            action = "Age",
            label = "selected",
            property = value
        ).also {
            analyticsTracker.trackAction(it)
        }
    }

    fun trackAgeInput(value: String) {
        ActionEvent(
            category = "Search",
            action = "Age",
            label = "input",
            property = value
        ).also {
            analyticsTracker.trackAction(it)
        }
    }

    fun trackApplyAutomaticDiscounts() {
        ActionEvent(
            category = "Search",
            action = "apply discount rates",
            label = "selected"
        ).also {
            analyticsTracker.trackAction(it)
        }
    }

    fun trackCalendarClick() {
        ActionEvent(
            category = "Search",
            action = "select date",
            label = "open"
        ).also {
            analyticsTracker.trackAction(it)
        }
    }

    fun trackDropOffTimeClick(value: String) {
        ActionEvent(
            category = "Search",
            action = "Drop_date",
            label = "returntime",
            property = value
        ).also { actionEvent ->
            analyticsTracker.trackAction(actionEvent)
        }
    }

    /**
     * The label is the text form of isChecked, either "true" or "false".
     */
    fun trackLocationToggle(isChecked: Boolean) {
        ActionEvent(
            category = "Search",
            action = "Return to different location",
            label = if (isChecked) {
                "true"
            } else {
                "false"
            }
        ).also {
            analyticsTracker.trackAction(it)
        }
    }

    fun trackPickupTimeClick(value: String) {
        ActionEvent(
            category = "Search",
            action = "Pick_date",
            label = "starttime",
            property = value
        ).also { actionEvent ->
            analyticsTracker.trackAction(actionEvent)
        }
    }

    fun trackSettingsClick() {
        ActionEvent(
            category = "Search",
            action = "settings",
            label = "open"
        ).also {
            analyticsTracker.trackAction(it)
        }
    }

    /**
     * When the core's type is FeatureOffType, neither the core nor the state flow changes. Any
     * other type, including an earlier WithCodeType, is replaced and published.
     */
    fun updatePromotionCode(promoCode: String) {
        if (core.promotionCodeType != CTPromotionCodeType.FeatureOffType) {
            val type = CTPromotionCodeType.WithCodeType(promoCode)
            core.promotionCodeType = type
            _promotionCodeState.value = type
        }
    }

    /**
     * Location and date flags are set from the fields on every call, so a field that is cleared
     * again counts as invalid. When no age option is checked, the age flags are left as they were.
     */
    fun validateSearch(searchCriteriaData: SearchCriteriaData) {
        if (searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.pickupLocation)) {
            _isValidPickupLocation.value = true
        } else {
            _isValidPickupLocation.value = false
            _pickupLocationErrorState.tryEmit(Unit)
        }

        if (searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.returnLocation)) {
            _isValidDropOffLocation.value = true
        } else {
            _isValidDropOffLocation.value = false
            _dropOffLocationErrorState.tryEmit(Unit)
        }

        if (searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.travelDates)) {
            _isValidDate.value = true
        } else {
            _isValidDate.value = false
            _datesErrorState.tryEmit(Unit)
        }

        // The middle-age branch returns early when any field is empty, skipping both valid
        // emissions and leaving _isValidAge as it was. The other three flags are already false by
        // then, so hasValidFields still yields false.
        if (searchCriteriaData.hasMiddleDriverAge) {
            if (!searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.pickupLocation) ||
                !searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.returnLocation) ||
                !searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.travelDates)
            ) {
                return
            }
            _isValidAge.value = true
        } else if (searchCriteriaData.hasSeniorDriverAge) {
            val isValidSenior = searchValidationUseCase.isValidSeniorAge(searchCriteriaData.passengerAge)
            _isValidSeniorAge.value = isValidSenior
            _isValidAge.value = isValidSenior
            // The two strings fill the message's ${x} and ${y} values, and the senior message
            // passes an empty second value.
            if (!isValidSenior) _driverAgeErrorState.tryEmit(Triple(R.string.DriverAgeElder_Error, "69", ""))
        } else if (searchCriteriaData.hasYouthDriverAge) {
            val isValidYouth = searchValidationUseCase.isValidYouthAge(searchCriteriaData.passengerAge)
            _isValidYouthAge.value = isValidYouth
            _isValidAge.value = isValidYouth
            if (!isValidYouth) _driverAgeErrorState.tryEmit(Triple(R.string.DriverAgeYoung_Error, "18", "29"))
        }
        // Fires whenever the flag is true, including a value left over from an earlier call when
        // no age option is checked.
        if (_isValidAge.value) _driverAgeValidState.tryEmit(true)
        // searchValidState fires only when all four flags are true after this call.
        if (_isValidPickupLocation.value && _isValidDropOffLocation.value && _isValidDate.value && _isValidAge.value) {
            _searchValidState.tryEmit(true)
        }
    }

    /**
     * A row's auto-apply code switched on (or reactivated after a code typed by hand): the entry
     * takes its auto-apply code.
     */
    fun autoApplyCodeChecked(benefit: SupplierBenefitsAvailable) {
        // Overwrites any code typed by hand with the entry's auto-apply code. If that code is
        // blank, the entry is still marked as applied.
        supplierBenefitsAvailable
            .firstOrNull { it.xmlType == benefit.xmlType && it.codeType == benefit.codeType }
            ?.let {
                it.isApplied = true
                it.benefitCode = it.autoApplyBenefitCode
            }
        notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    /**
     * Does exactly what autoApplyCodeChecked does.
     */
    fun reactivateAutoApplyCode(benefit: SupplierBenefitsAvailable) = autoApplyCodeChecked(benefit)

    /**
     * True once the rental core has used the auto-apply codes (the switch acted before).
     */
    fun hasApplySwitchCodeBefore() = core.hasUsedAutoApplyBenefitCodes

    /**
     * Puts the switch back in line with the codes held.
     */
    fun storeApplySwitchAction() = notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)

    /**
     * The switch never acted yet: the partner's auto-apply rule decides.
     */
    fun shouldApplySwitchStateBeStored() = applyAutoCodesIfNotUsedYetAndFlaggedByPartner()

    fun trackCodeAutomaticallyApplied(benefit: SupplierBenefitsAvailable) {
        // The benefit's name goes in as the event property.
        analyticsTracker.trackAction(ActionEvent("Search", "apply discount code", "automatic", property = benefit.name))
    }

    fun trackCodeReactivated(benefit: SupplierBenefitsAvailable, isReactivated: Boolean) {
        // The label is "true" or "false", taken from isReactivated.
        analyticsTracker.trackAction(
            ActionEvent("Search", "reactivate discount code", isReactivated.toString(), property = benefit.name)
        )
    }

}
