/*
 * Backs the lead-driver details form: it checks each field value the screen reports, writes
 * accepted values into the session passenger, and records rejected field names in a shared set.
 * Every validator both returns a verdict and updates invalidFields, so hasValidFields reflects the
 * last value sent for each field. On creation it starts collecting the insurance province flow and
 * republishes non-empty selections as LiveData. It also forwards form events to analytics, clears
 * zero-excess and premium insurance on back unless showMe was chosen, and sends an abandonment
 * request when marketing consent changes.
 */
package garnofen.core.ui.modules.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.ActionEvent
import analytics.AnalyticsTracker
import analytics.SelfDescribingEvent
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.abandonment.AbandonmentResponse
import garnofen.core.R
import garnofen.core.data.repositories.AbandonmentRepository
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase
import garnofen.core.ui.modules.insurance.provinces.model.ProvinceSelectionState
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsMembership
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.FieldValidator
import garnofen.core.utils.Languages
import garnofen.core.utils.NetworkUtils
import garnofen.core.utils.extensions.removeRepeatedCharIfPresent
import garnofen.core.utils.extensions.replaceStringRange
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Used with the count below by customerLoyaltyNumber, which passes both to replaceStringRange; the
 * mask string is five characters, matching the count of 5.
 */
private const val LOYALTY_MASKING_STRING = "XXXXX"
private const val QT_LOYALTY_NUMBERS_TO_MASK = 5

class UserDetailsViewModel(
    private val sessionData: SessionData,
    private val flightNumberRequired: Boolean,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val selectInsuranceUseCase: SelectInsuranceUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val loyalty: Loyalty,
    private val ctSettings: CTSettings,
    private val abandonmentRepository: AbandonmentRepository,
    private val abandonmentUseCase: AbandonmentUseCase,
    private val environment: String,
    private val languages: Languages
) : ViewModel() {

    /**
     * Consent value of the last abandonment request that succeeded or is still in flight; null
     * means none, so the first call with either value passes the duplicate check.
     */
    private var lastMarketingRequestConsentSave: Boolean? = null
    /**
     * Holds the same field-name strings persistField switches on; each validator adds the name on
     * failure and removes it on success, so a field never validated counts as valid.
     */
    val invalidFields = HashSet<String>()

    private val _provinceSelected = MutableLiveData<ProvinceSelectionState>()
    val provinceSelected get() = _provinceSelected as LiveData<ProvinceSelectionState>

    /**
     * Collection lasts until viewModelScope is cancelled; it runs on the main dispatcher because
     * LiveData.value may only be set on the main thread.
     */
    init {
        viewModelScope.launch(coroutinesDispatcherProvider.main) {
            sessionData.insurance().stateProvinceStateFlow.collect { province ->
                if (province.provinceCode.isNotEmpty()) {
                    _provinceSelected.value = province
                }
            }
        }
    }

    fun settings() = sessionData.settings()
    private fun availabilityItem() = sessionData.transport().rentalItem()
    private fun rentalCore() = sessionData.rentalCore()
    private fun localData() = sessionData.localData()
    fun loyalty() = sessionData.loyalty()
    /**
     * Null when there is no rental item or it carries no loyalty extension.
     */
    private fun otaLoyalty() = availabilityItem()?.extensions?.loyalty
    private fun abandonment() = ctSettings.findPartner()?.abandonment
    /**
     * Empty when no partner or abandonment config is found; sendAbandonmentRequest treats a blank
     * URL as disabled.
     */
    private fun abandonmentBaseUrl() = abandonment()?.baseURL ?: ""
    fun onBackPressed(hasSelectedShowMe: Boolean) = resetZeroExcessExtras(hasSelectedShowMe)

    fun countryObservable() = rentalCore().countryObservable
    fun phoneCodeObservable() = rentalCore().phoneCodeObservable
    fun isPhonePrefixField(): Boolean = rentalCore().isPhonePrefixField
    fun setIsPhonePrefixField(isPhonePrefix: Boolean) {
        rentalCore().isPhonePrefixField = isPhonePrefix
    }
    fun isAutoOptInEnabled() = abandonment()?.autoOptIn ?: false
    fun isAbandonmentEnabled() = abandonment()?.enable ?: false
    fun lastMarketingConsentValue() = lastMarketingRequestConsentSave
    fun setLastMarketingConsentValue(value: Boolean) { lastMarketingRequestConsentSave = value }

    fun isLoyaltyEnabled() = loyalty().isEnabled(availabilityItem()?.extensions?.loyalty, true)
    /**
     * Required only when the select control has at least one item; a null control or null item
     * list means not required.
     */
    fun isProvinceRequired() = insurance().selectControl?.items?.isNotEmpty() == true
    fun isFlightNumberRequired() = flightNumberRequired
    fun loyaltyErrorMessage() = loyalty.validationErrorMessage()
    fun loyaltyRedeemValue() = loyalty.redeemValueFromOTA(otaLoyalty())
    fun loyaltyIcon(isDarkMode: Boolean) = loyalty().icon(isDarkMode)
    fun isPremiumInsurance() = insurance().insuranceObservable.value ?: false
    fun helpTextWithPoints(): String = loyalty().helpTextWithPoints(otaLoyalty())
    /**
     * Prefers the passenger's stored code unless blank, else the code for the settings country; a
     * null or blank result gives "", otherwise formatPhonePrefix adds the '+'.
     */
    fun phonePrefix() =
        (passenger().phoneCountryCode?.takeUnless { it.isBlank() }
            ?: localData().getPhoneCodeFromCountryISO(settings().country))
            .takeUnless { it.isNullOrBlank() }?.formatPhonePrefix()
            ?: ""

    /**
     * Returns true for fields never checked as well as for fields that passed.
     */
    fun isValidField(fieldName: String) = invalidFields.contains(fieldName).not()
    fun hasValidFields(): Boolean = invalidFields.isEmpty()
    /**
     * Null when there is no customer account data or no membership id.
     */
    fun customerLoyaltyNumber() = loyalty().customerAccountData?.membershipId?.replaceStringRange(QT_LOYALTY_NUMBERS_TO_MASK, LOYALTY_MASKING_STRING)
    fun localisedCountryName() = localData().localisedCountryName(passengerCountry())
    /**
     * Empty when no terms pair is available; only its second element is used.
     */
    fun termsAndConditionsURL() = loyalty.termsAndConditions()?.second ?: ""

    /**
     * Stores the code held by rentalCore on the passenger, where phonePrefix looks first.
     */
    fun setPhonePrefix() {
        passenger().phoneCountryCode = rentalCore().getPhoneCodeValue()
    }

    fun trackAnalyticsEvent(fieldName: String, labelName: String) {
        analyticsTracker.trackAction(ActionEvent("Lead Driver Details", fieldName, labelName))
    }

    fun trackFocusAnalyticsEvent(fieldName: String, hasFocus: Boolean) {
        analyticsTracker.trackAction(ActionEvent("Lead Driver Details", fieldName, if (hasFocus) "enter" else "leave"))
    }

    /**
     * Prepends '+' and passes the result through removeRepeatedCharIfPresent for '+'; a null
     * result becomes "".
     */
    private fun String.formatPhonePrefix() = "+${this}".removeRepeatedCharIfPresent('+') ?: ""

    private fun passengerCountry() = settings().getPassengerCountryCode(passenger())

    /**
     * Unknown field names are ignored. A rejected value is not written, so the passenger keeps its
     * previous value while the field stays flagged. Most fields only reject blank input; email,
     * flight number, loyalty and supplier benefit have their own rules.
     */
    fun persistField(value: String, fieldName: String) {
        when (fieldName) {
            "First Name" -> {
                if (isValid(value, fieldName)) {
                    passenger().name = value
                }
            }

            "Surname" -> {
                if (isValid(value, fieldName)) {
                    passenger().surname = value
                }
            }

            "Post Code" -> {
                if (isValid(value, fieldName)) {
                    passenger().postcode = value
                }
            }

            "City" -> {
                if (isValid(value, fieldName)) {
                    passenger().city = value
                }
            }

            "Address Line 1" -> {
                if (isValid(value, fieldName)) {
                    passenger().address = value
                }
            }

            "Phone Number" -> {
                if (isValid(value, fieldName)) {
                    passenger().phone = value
                }
            }

            "Email" -> {
                if (isValidEmail(value, fieldName)) {
                    passenger().email = value
                }
            }

            "Flight Number" -> {
                if (isValidFlightNumber(value, fieldName)) {
                    passenger().flightNumber = value
                }
            }

            "Loyalty" -> {
                if (isLoyaltyValid(value, fieldName)) {
                    passenger().custLoyaltyMembershipId = value
                }
            }

            "Supplier Benefit" -> {
                persistSupplierBenefit(value, fieldName)
            }
        }
    }

    // A blank code removes the membership; otherwise the code must match the supplier's pattern.
    private fun persistSupplierBenefit(value: String, fieldName: String) {
        // With no membership for the current vendor nothing changes, including invalidFields.
        getMembershipOrNull()?.run {
            if (value.isBlank()) {
                rentalCore().removeMembershipCode(xmlType, codeType)
            } else if (regex.toRegex().containsMatchIn(value)) {
                rentalCore().applyMembershipCode(this, value)
            } else {
                invalidFields.add(fieldName)
                // Returning here skips the removal below, so the field stays flagged.
                return
            }

            invalidFields.remove(fieldName)
        }
    }

    fun insurance(): Insurance {
        return sessionData.insurance()
    }

    /**
     * Matches on the vendor's short name and the MEMBERSHIP_NUMBER code type and returns the first
     * match; with no rental item the target name is null.
     */
    fun getMembershipOrNull(): SupplierBenefitsMembership? {
        val targetName = availabilityItem()?.vendor?.companyShortName
        return rentalCore().supplierBenefitMembership.find { membership ->
            membership.name == targetName && membership.codeType == "MEMBERSHIP_NUMBER"
        }
    }

    fun passenger(): CTPassenger {
        return sessionData.passenger()
    }

    private fun isValid(fieldValue: String?, contentDescription: String): Boolean {
        // Whitespace-only input is treated like null: e.g. "  " flags the field and returns false.
        if (fieldValue == null || fieldValue.isBlank()) {
            invalidFields.add(contentDescription)
            return false
        }
        invalidFields.remove(contentDescription)
        return true
    }

    /**
     * Runs only when showMe was not selected; the remove event is tracked with the session
     * insurance after both resets.
     */
    private fun resetZeroExcessExtras(hasSelectedShowMe: Boolean) {
        if (!hasSelectedShowMe) {
            selectInsuranceUseCase.resetZeroExcess()
            selectInsuranceUseCase.resetPremiumInsurance()
            trackRemovePremiumInsurance(sessionData.insurance())
        }
    }

    /**
     * Quantity is always "1"; a null id or company name is sent as empty and a null currency as
     * EUR.
     */
    private fun trackRemovePremiumInsurance(insurance: Insurance) {
        analyticsTracker.trackSelfDescribing(
            SelfDescribingEvent(
                "iglu:com.garnofen.ctiglu/remove_from_cart/jsonschema/1-0-0",
                insurance.id.orEmpty(),
                insurance.companyShortName.orEmpty(),
                "insurance",
                insurance.amount.toString(),
                "1",
                insurance.planCostCurrencyCode ?: "EUR"
            )
        )
    }

    private fun isValidEmail(value: String, contentDescription: String): Boolean {
        // The whole value must match Android's email pattern, so a blank email is rejected and
        // flagged.
        if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            invalidFields.remove(contentDescription)
            return true
        }
        invalidFields.add(contentDescription)
        return false
    }

    private fun isValidFlightNumber(value: String, contentDescription: String): Boolean {
        return when {
            // Blank is accepted only when the flight number is optional: "" passes if
            // flightNumberRequired is false, otherwise it falls to FieldValidator.
            flightNumberRequired.not() && value.isBlank() -> {
                invalidFields.remove(contentDescription)
                true
            }
            FieldValidator.validFlightNumber(value) -> {
                invalidFields.remove(contentDescription)
                true
            }
            else -> {
                invalidFields.add(contentDescription)
                false
            }
        }
    }

    private fun isLoyaltyValid(value: String, contentDescription: String): Boolean {
        return if (loyalty().isMembershipIdValid(value)) {
            invalidFields.remove(contentDescription)
            true
        } else {
            // An invalid id is flagged only while loyalty is enabled, so a disabled programme
            // never blocks hasValidFields, though the value is still not stored.
            if (isLoyaltyEnabled()) invalidFields.add(contentDescription)
            false
        }
    }

    fun sendAbandonmentRequest(hasMarketingConsent: Boolean) {
        // Skips when consent is unchanged from the last saved value, abandonment is disabled, the
        // base URL is blank, or the passenger email is null or blank.
        if (lastMarketingConsentValue() == hasMarketingConsent || !isAbandonmentEnabled() || abandonmentBaseUrl().isBlank() || passenger().email?.isBlank() != false) return
        // Saved before launching so repeated calls with the same value are dropped while the
        // request is in flight.
        setLastMarketingConsentValue(hasMarketingConsent)
        viewModelScope.launch {
            abandonmentRepository.sendAbandonmentRequest(
                abandonmentUseCase.abandonmentData(
                    hasMarketingConsent,
                    rentalCore(),
                    passenger(),
                    passengerCountry(),
                    settings().currency,
                    availabilityItem(),
                    insurance().amount,
                    abandonmentBaseUrl(),
                    languages.get(R.string.abandonment_deeplink_total),
                    languages.get(R.string.abandonment_deeplink_day)
                )
            ).let { result ->
                // Forget the saved consent on failure so the request can be sent again.
                lastMarketingRequestConsentSave =
                    if (NetworkUtils.dataOrErrorMessage(result, languages, environment) is AbandonmentResponse) {
                        hasMarketingConsent
                    } else null
            }
        }
    }
}
