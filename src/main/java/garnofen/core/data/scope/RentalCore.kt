/*
 * Keeps the state of one car rental search and mirrors most changes into LiveData holders for
 * observers. The state covers pickup and drop-off dates and locations, driver age, contact country
 * and phone code, insurance status, the pay-later choice and supplier benefit codes. Property
 * setters store the value first and then post it, so direct reads see a change at once while
 * observers receive it later on the main thread. getErrorList checks the search fields, and
 * isDeepLink uses its result; the duration and OTA-format helpers read the same dates. Benefit
 * codes live in two sets, memberships and applied codes, and the applied set is turned into
 * request objects on demand.
 */
package garnofen.core.data.scope

import androidx.annotation.IntDef
import androidx.lifecycle.MutableLiveData
import garnofen.api.booking.models.rq.InsuranceStatusRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsMembership
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.utils.extensions.toBooleanValue
import garnofen.external.type.CTPromotionCodeType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.GregorianCalendar
import kotlin.math.ceil

/**
 * Holds the rental search state: dates, locations, driver age and supplier benefit codes.
 */
class RentalCore internal constructor(
    mPickupDateTime: GregorianCalendar?,
    mDropOffDateTime: GregorianCalendar?,
    private val initialPickUpLocation: Location?,
    private val initialDropOffLocation: Location?,
    initialPassengerAge: String,
    promotionCodeType: CTPromotionCodeType
) {

    var isPhonePrefixField = false

    /**
     * Assigning the property already posts to countryObservable, so observers are notified without
     * calling setCountryValue.
     */
    @SerializedName("country")
    var country: String? = null
        set(value) {
            field = value
            countryObservable.postValue(value)
        }

    @SerializedName("phoneCode")
    var phoneCode: String? = null
        set(value) {
            field = value
            phoneCodeObservable.postValue(value)
        }

    /**
     * Nullable backing field for pickupDateTime; the public accessor never returns null, while
     * getErrorList, the OTA string and the duration read this raw value.
     */
    @SerializedName("pickupDateTime")
    private var mPickupDateTime: GregorianCalendar? = mPickupDateTime

    @SerializedName("dropOffDateTime")
    private var mDropOffDateTime: GregorianCalendar? = mDropOffDateTime

    @SerializedName("pickupLocation")
    var pickUplocation: Location? = initialPickUpLocation
        /**
         * The renamed JVM setter stops the property setter from clashing with the explicit
         * setPickUplocation(Location?) below, which has the same JVM signature; both paths post to
         * pickupLocationObservable.
         */
        @JvmName("assignPickUplocation") set(value) {
            field = value
            pickupLocationObservable.postValue(value)
        }

    @SerializedName("dropOffLocation")
    var dropOffLocation: Location? = initialDropOffLocation
        @JvmName("assignDropOffLocation") set(value) {
            field = value
            dropOffLocationObservable.postValue(value)
        }

    fun setPickUplocation(location: Location?) { pickUplocation = location }

    fun setDropOffLocation(location: Location?) { dropOffLocation = location }

    var promotionCodeType: CTPromotionCodeType = promotionCodeType

    /**
     * The constructor string must parse as an Int; a non-numeric value makes toInt throw
     * NumberFormatException while the object is created.
     */
    @SerializedName("age")
    var age: Int = initialPassengerAge.toInt()
        set(value) {
            field = value
            ageObservable.postValue(value)
        }

    @Expose(serialize = false, deserialize = false)
    val dropOffLocationObservable = MutableLiveData<Location>()

    @Expose(serialize = false, deserialize = false)
    val pickupLocationObservable = MutableLiveData<Location>()

    @Expose(serialize = false, deserialize = false)
    val datesObservable = MutableLiveData<Pair<GregorianCalendar?, GregorianCalendar?>>()

    @Expose(serialize = false, deserialize = false)
    private val ageObservable = MutableLiveData<Int>()

    @Expose(serialize = false, deserialize = false)
    val phoneCodeObservable = MutableLiveData<String>()

    @Expose(serialize = false, deserialize = false)
    val countryObservable = MutableLiveData<String>()

    @Expose(serialize = false, deserialize = false)
    val paymentOptionsObservable = MutableLiveData<PaymentOptions>()

    /**
     * Restricts annotated Int values to the validation codes in the companion; with SOURCE
     * retention the check exists only for lint and the compiler, not at runtime.
     */
    @IntDef(
        INVALID_AGE,
        INVALID_PICKUP_DATE,
        INVALID_DROPOFF_DATE,
        INVALID_PICKUP_LOCATION,
        INVALID_DROPOFF_LOCATION,
        INVALID_AGE_EMPTY
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ValidationErrors

    var insuranceStatus: InsuranceStatus? = null
        private set

    var initialState = true

    var hasEcoCarrouselEnabled = false
        private set

    var hasAutoApplyCodesAvailable = false
        private set

    private var isPayLaterEnabled: Boolean = false

    var payLaterQtyDaysToDeduct: Long = 0
        private set

    var hasUsedAutoApplyBenefitCodes: Boolean = false
        private set

    var payLaterOptionSelected = PaymentOptions.PAY_TODAY

    /**
     * A set, so adding an equal applied code twice keeps one entry; the public getter returns this
     * same mutable set, so changes made through it alter this state.
     */
    private val _supplierBenefitCodesApplied = mutableSetOf<SupplierBenefitCodeApplied>()
    val supplierBenefitCodesApplied
        get() = _supplierBenefitCodesApplied

    private val _supplierBenefitMembership = mutableSetOf<SupplierBenefitsMembership>()
    val supplierBenefitMembership
        get() = _supplierBenefitMembership

    /**
     * Rebuilt on each read from the current applied codes, keeping only xmlType, codeType and code
     * for each.
     */
    val benefitsCodeAppliedRequestObject: Set<SupplierBenefitCodeAppliedRQ>
        get() = supplierBenefitCodesApplied.map {
            SupplierBenefitCodeAppliedRQ(it.xmlType, it.codeType, it.code)
        }.toSet()

    /**
     * Publishes the constructor dates so datesObservable holds a pair even before any setter runs.
     */
    init {
        datesObservable.postValue(Pair(mPickupDateTime, mDropOffDateTime))
    }

    // Pay Later Features region
    fun updatePayLaterFeatureStatus(isEnabled: Boolean) {
        isPayLaterEnabled = isEnabled
    }
    fun isPayLaterFeatureEnabled() = isPayLaterEnabled
    fun updatePayLaterQtyDaysToDeductFromPickUp(payLaterQtyDaysToDeduct: Long) {
        this.payLaterQtyDaysToDeduct = payLaterQtyDaysToDeduct
    }
    // End of Pay Later region

    fun setInsuranceStatus(hasOfferedInsurance: Boolean, reasonNotOffered: String? = null) {
        insuranceStatus = InsuranceStatus(hasOfferedInsurance, reasonNotOffered)
    }

    fun addMembershipCodes(membership: Set<SupplierBenefitsMembership>) {
        _supplierBenefitMembership.addAll(membership)
    }

    /**
     * Records a user-entered code for a membership; the membership name fills both
     * rentalCompanyName and name.
     */
    fun applyMembershipCode(membership: SupplierBenefitsMembership, membershipCode: String) {
        _supplierBenefitCodesApplied.add(
            SupplierBenefitCodeApplied(
                rentalCompanyName = membership.name,
                xmlType = membership.xmlType,
                codeType = membership.codeType,
                codeTypeText = membership.text,
                name = membership.name,
                code = membershipCode
            )
        )
    }

    /**
     * @param benefitCodes codes to add to the applied supplier benefit codes
     * @param isApplyingFromSearch when true, it will clear the collection before add the autoApply codes.
     */
    fun applySupplierBenefitCodes(
        benefitCodes: Set<SupplierBenefitCodeApplied>,
        isApplyingFromSearch: Boolean = false
    ) {
        // Set even when benefitCodes is empty; only cleanUpSupplierBenefits resets it to false.
        hasUsedAutoApplyBenefitCodes = true
        if (isApplyingFromSearch) {
            _supplierBenefitCodesApplied.clear()
        }
        _supplierBenefitCodesApplied.addAll(benefitCodes)
    }

    /**
     * Resets both benefit sets and the auto-apply flag together; hasAutoApplyCodesAvailable is
     * left as is.
     */
    fun cleanUpSupplierBenefits() {
        _supplierBenefitCodesApplied.clear()
        _supplierBenefitMembership.clear()
        hasUsedAutoApplyBenefitCodes = false
    }

    /**
     * Clones on read and on write, so callers cannot change the stored drop-off through a shared
     * instance; the posted pair carries the current pickup with the new drop-off.
     */
    var dropOffDateTime: GregorianCalendar?
        get() = this.mDropOffDateTime?.clone() as GregorianCalendar?
        set(dropOffDateTime) {
            this.mDropOffDateTime = dropOffDateTime?.clone() as GregorianCalendar?
            datesObservable.postValue(Pair(mPickupDateTime, this.mDropOffDateTime))
        }

    /**
     * The first read switches initialState off and reports whether the search is complete; later
     * reads return initialState, which stays false unless a caller sets it to true again.
     */
    val isDeepLink: Boolean
        get() = if (initialState) {
            initialState = false
            getErrorList().isEmpty()
        } else initialState

    /**
     * The country setter has already posted this value, so a second post follows; postValue calls
     * made before the main thread runs are delivered as only the latest value.
     */
    fun setCountryValue(country: String) {
        this.country = country
        countryObservable.postValue(country)
    }

    fun setPhoneCodeValue(code: String) {
        this.phoneCode = code
        phoneCodeObservable.postValue(code)
    }

    fun setEcoCarrousel(enabled: Boolean) {
        hasEcoCarrouselEnabled = enabled
    }

    fun notAppliedCodes(codes: Set<SupplierBenefitCodeApplied>) {
        hasAutoApplyCodesAvailable = codes.isNotEmpty()
    }

    fun updatePayLaterOptionSelected(payLaterOptionSelected: PaymentOptions) {
        this.payLaterOptionSelected = payLaterOptionSelected
        // Uses value rather than postValue, so this must run on the main thread, and observers see
        // the new option immediately.
        paymentOptionsObservable.value = payLaterOptionSelected
    }

    /**
     * Both dates must be set, as the !! assertions throw on null; the millisecond gap is divided
     * by MILLISECONDS_IN_DAY to give fractional days.
     */
    private fun getTotalDurationInDaysFloat(): Float {
        return ((mDropOffDateTime!!.time.time -
                mPickupDateTime!!.time.time.toDouble()) / MILLISECONDS_IN_DAY).toFloat()
    }

    fun getCountryValue() = this.country

    fun getPhoneCodeValue() = this.phoneCode

    /**
     * Builds codes in a fixed order: pickup date, drop-off date, age, pickup location, drop-off
     * location; an empty list means the search is complete, and INVALID_AGE_EMPTY is never added
     * here.
     */
    fun getErrorList(): List<Int> {
        val intList: MutableList<Int> = mutableListOf()
        if (this.mPickupDateTime == null) {
            intList.add(INVALID_PICKUP_DATE)
        }
        if (this.mDropOffDateTime == null) {
            intList.add(INVALID_DROPOFF_DATE)
        }
        // Both bounds are inclusive: 18 and 99 pass, while 17 or 100 yields INVALID_AGE.
        if (this.age < AGE_MIN || AGE_MAX < this.age) {
            intList.add(INVALID_AGE)
        }
        if (this.pickUplocation == null) {
            intList.add(INVALID_PICKUP_LOCATION)
        }
        // Reads dropOffLocation rather than the LiveData value, so a drop-off counts as soon as
        // it is assigned, without waiting for its postValue to run on the main thread.
        if (this.dropOffLocation == null) {
            intList.add(INVALID_DROPOFF_LOCATION)
        }
        return intList
    }

    /**
     * Formats the raw pickup field with the yyyy-MM-dd'T'HH:mm:ss pattern through UnitsConverter;
     * the drop-off variant below does the same.
     */
    val pickupDateStringOTAFormat
        get() = UnitsConverter.calendarToStringLocalised(this.mPickupDateTime, YYYY_MM_DD_T_HH_MM_SS)

    val dropoffDateStringOTAFormat
        get() = UnitsConverter.calendarToStringLocalised(this.mDropOffDateTime, YYYY_MM_DD_T_HH_MM_SS)

    /**
     * With no stored pickup the getter returns a fresh calendar set to now; it is not stored, so
     * getErrorList still reports INVALID_PICKUP_DATE.
     */
    var pickupDateTime: GregorianCalendar
        get() = this.mPickupDateTime ?: GregorianCalendar()
        set(pickupDateTime) {
            // Stores the caller's instance as is.
            this.mPickupDateTime = pickupDateTime
            datesObservable.postValue(Pair(this.mPickupDateTime, this.mDropOffDateTime))
        }

    /**
     * Any part of a day rounds up: a 49-hour rental is about 2.04 days and becomes 3, while
     * exactly 48 hours stays 2.
     */
    fun totalDurationsInDays() = ceil(getTotalDurationInDaysFloat()).toInt()

    /**
     * Removes only the first applied code matching both xmlType and codeType; nothing happens when
     * none matches.
     */
    fun removeMembershipCode(xmlType: String, codeType: String) {
        _supplierBenefitCodesApplied.find { it.xmlType == xmlType && it.codeType == codeType }?.let { membership ->
            _supplierBenefitCodesApplied.remove(membership)
        }
    }

    /**
     * Goes through the property setters, so each field posts as usual; datesObservable gets one
     * post for the pickup date and one for the drop-off date, the second carrying both new dates.
     */
    fun fromRecentSearch(availabilitySearchParameters: AvailabilitySearchParameters) {
        pickUplocation = availabilitySearchParameters.pickUpLocation
        pickupDateTime = availabilitySearchParameters.pickUpDateTime
        dropOffLocation = availabilitySearchParameters.dropOffLocation
        dropOffDateTime = availabilitySearchParameters.dropOffDateTime
        age = availabilitySearchParameters.passengerAge
        // Setting value directly makes the locations visible to observers at once, and requires
        // this method to run on the main thread.
        pickupLocationObservable.value = availabilitySearchParameters.pickUpLocation
        dropOffLocationObservable.value = availabilitySearchParameters.dropOffLocation
    }

    /**
     * Null until setInsuranceStatus is called; when toBooleanValue gives null for the offered
     * flag, "0" is sent instead.
     */
    val insuranceStatusRQ: InsuranceStatusRQ?
        get() = if (insuranceStatus != null) {
            InsuranceStatusRQ(
                hasOfferedInsurance = insuranceStatus!!.insuranceOffered.toBooleanValue() ?: "0",
                reasonNotOffered = insuranceStatus!!.insuranceNotOfferedReason
            )
        } else null

    companion object {
        /**
         * The codes 0 to 5 are the values allowed by ValidationErrors; AGE_MIN and AGE_MAX sit
         * among them but are inclusive age bounds, not error codes.
         */
        const val INVALID_AGE = 0
        const val AGE_MIN = 18
        const val AGE_MAX = 99
        const val INVALID_PICKUP_DATE = 1
        const val INVALID_DROPOFF_DATE = 2
        const val INVALID_PICKUP_LOCATION = 3
        const val INVALID_DROPOFF_LOCATION = 4
        const val INVALID_AGE_EMPTY = 5

        /**
         * 24 hours × 60 minutes × 60 seconds × 1000 milliseconds.
         */
        private const val MILLISECONDS_IN_DAY = 86400000

        private const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
