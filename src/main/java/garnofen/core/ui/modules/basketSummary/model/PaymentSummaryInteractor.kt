package garnofen.core.ui.modules.basketSummary.model

import androidx.lifecycle.LiveData
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasEquipmentTypeMapper
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils
import com.google.gson.Gson

/**
 * The figures of the basket: what the chosen car, its charges, extras and cover cost, and how the
 * price splits into paid now, at the desk and later. It reads the session, or, once [setup] was
 * given a booking, that stored booking (the receipt of the confirmation and manage-booking screens).
 */
class PaymentSummaryInteractor(
    private val sessionData: SessionData,
    private val engineType: String?,
    private val ctSettings: CTSettings
) {

    private var booking: Booking? = null

    private val car get() = sessionData.transport().rentalItem()
    private val rentalCore get() = sessionData.rentalCore()
    private val insurance get() = sessionData.insurance()

    /** From now on the figures are those of [booking]. */
    fun setup(booking: Booking) {
        this.booking = booking
    }

    // Flow and options

    fun isInpathFlow(): Boolean = engineType == IN_PATH

    /** Google Pay is not offered in the in-path flow, where the host takes the payment details. */
    val isGooglePayEnabled: Boolean
        get() = !isInpathFlow()

    val isPrePaidExtrasEnabled: Boolean
        get() = ctSettings.getConfigs().enablePrePaidExtras

    fun isPayLater(): Boolean = booking?.payLaterInfo?.isPayLater
        ?: (rentalCore.isPayLaterFeatureEnabled() && rentalCore.payLaterOptionSelected == PaymentOptions.PAY_LATER)

    /** Nothing is paid now: the whole rental is paid at the desk. */
    fun isPostPaid(): Boolean = !isPayLater() && payNowPrice <= 0.0 && deskPrice > 0.0

    /** The day the pay-later amount is taken: the pick-up day less the supplier's days. */
    fun payLaterDate(): String = booking?.payLaterInfo?.payLaterDate
        ?: DateTimeUtils.deductDaysAndFormat(
            DateTimeUtils.toLocalDateTime(rentalCore.pickupDateTime),
            rentalCore.payLaterQtyDaysToDeduct
        )

    // Currencies

    /** The currency the supplier charges in. */
    val currency: String?
        get() = booking?.costingsInfo?.chargeCurrency ?: car?.totalPriceCurrency()

    /** The currency the customer sees prices in. */
    val customerCurrencyCode: String
        get() = booking?.costingsInfo?.customerCurrency ?: car?.totalPriceCurrency()
            ?: sessionData.settings().currency

    // Prices

    /** The car hire line: the rate before offers are taken off. */
    val summaryCarHirePrice: Double?
        get() = booking?.costingsInfo?.let { it.rentalPrice ?: it.totalPrice }
            ?: car?.let { it.totalPriceBeforeDiscount ?: it.totalPrice }

    /** The car hire line with the zero-excess bundle chosen: the rate of the car without it. */
    fun zeroExcessCarHirePrice(): Double? =
        if (booking != null) summaryCarHirePrice else car?.totalPrice

    fun hasSelectedZeroExcess(): Boolean = booking?.insuranceDetails?.isZeroExcessInsurance
        ?: (insurance.zeroExcessObservable.value == true)

    /** What the zero-excess offer of the car costs above the car; 0 when it is not chosen. */
    fun zeroExcessBundlePrice(): Double {
        booking?.let { return it.insuranceDetails.zeroExcessBundlePrice ?: 0.0 }
        if (!hasSelectedZeroExcess()) return 0.0
        val zeroExcessCar = sessionData.transport().baseRentalItem() ?: return 0.0
        return ((zeroExcessCar.totalPrice ?: 0.0) - (car?.totalPrice ?: 0.0)).coerceAtLeast(0.0)
    }

    fun hasSelectedInsurance(): Boolean = booking?.let { bookedInsurance() != null }
        ?: (insurance.checked.value == true)

    /** The premium cover's price, 0 when it is not taken. */
    fun insuranceAmount(): Double {
        booking?.let { return bookedInsurance()?.amount ?: 0.0 }
        return if (insurance.checked.value == true) insurance.amount else 0.0
    }

    /** The tax note of the insurer; the plans of this backend carry none. */
    fun axaDutyMessage(): String? = booking?.insuranceDetails?.taxInfoText

    /** The part of the car's price paid on booking (with the zero-excess bundle, less deducted cash). */
    val payNowPrice: Double
        get() = booking?.costingsInfo?.let { costs ->
            costs.totalPaid ?: ((costs.totalPrice ?: 0.0) - (costs.outstandingAmount ?: 0.0))
        } ?: ((car?.nowPrice ?: 0.0) + zeroExcessBundlePrice() - deductedCash())

    /** The part of the car's price paid at the desk. */
    val deskPrice: Double
        get() = booking?.let {
            ((it.costingsInfo.outstandingAmount ?: 0.0) - payLaterPrice).coerceAtLeast(0.0)
        } ?: ((car?.totalPrice ?: 0.0) - (car?.nowPrice ?: 0.0)).coerceAtLeast(0.0)

    /** A booking's amount taken on the pay-later date. */
    val payLaterPrice: Double
        get() = booking?.payLaterInfo?.payLaterPrice ?: 0.0

    /** A booking's total as charged. */
    val totalPrice: Double
        get() = booking?.costingsInfo?.totalPrice ?: (payNowPrice + deskPrice + insuranceAmount())

    // Charges, offers and extras

    /** The charges the car's price includes beyond the rental itself (one-way fee, young driver...). */
    val vehicleCharges: List<Fee>?
        get() = booking?.feesList ?: car?.data?.vehAvailCore?.rentalRate?.vehicleCharges
            ?.filter { it.includedInRate != "true" && !it.description.isNullOrBlank() }
            ?.map { charge ->
                Fee(
                    amount = charge.amount.orEmpty(),
                    description = charge.description.orEmpty(),
                    purpose = charge.purpose.orEmpty(),
                    currency = charge.currencyCode ?: currency.orEmpty()
                )
            }

    private fun specialOffers() = booking?.offersList
        ?: SpecialOfferHelper.responseToVO(car?.specialOffers()).orEmpty()

    /** The cash offer (its text and amount) when the partner deducts cash from the price. */
    fun cashDiscount(): Pair<String, Double>? =
        if (!ctSettings.isCTCashDeductionEnabled()) null
        else SpecialOfferHelper.garnofenCash(specialOffers())?.let { offer ->
            Pair(offer.text, booking?.costingsInfo?.garnofenCashDiscount ?: offer.discount.toDoubleOrNull() ?: 0.0)
        }

    private fun deductedCash(): Double = cashDiscount()?.second ?: 0.0

    /** A percentage sale on the car: its percentage and the amount it takes off. */
    val discount: Pair<String, Double>?
        get() = specialOffers().firstOrNull { it.type == PERCENTAGE_DISCOUNT }?.let { offer ->
            Pair(offer.value, offer.discount.toDoubleOrNull() ?: 0.0)
        }

    private fun selectedExtras(): List<Extra> =
        booking?.extrasList ?: sessionData.extras().values().filter { it.quantity > 0 }

    fun prePayExtras(): List<Extra>? = selectedExtras().filter { it.isPrePayExtra }

    fun postPayExtras(): List<Extra>? = selectedExtras().filter { !it.isPrePayExtra }

    /** An extra the rate includes, taken only in its free quantity. */
    fun isExtraIncludedForFree(extra: Extra): Boolean =
        extra.isIncludedInRate && extra.quantity == ExtrasEquipmentTypeMapper.minValue(true)

    /** An extra the rate includes, taken in more than its free quantity. */
    fun isAdditionalExtraToFreeIncludedExtra(extra: Extra): Boolean =
        extra.isIncludedInRate && extra.quantity > ExtrasEquipmentTypeMapper.minValue(true)

    fun isChargeableExtra(extra: Extra): Boolean = !extra.isIncludedInRate && extra.quantity > 0

    // What the basket observes

    fun paymentOptionObservable(): LiveData<PaymentOptions>? = rentalCore.paymentOptionsObservable

    fun extrasObservable(): LiveData<List<Extra>>? = sessionData.extras().providerLiveData

    fun insuranceCheckedObservable(): LiveData<Boolean>? = insurance.checked

    fun zeroExcessObservable(): LiveData<Boolean>? = insurance.zeroExcessObservable

    // Loyalty

    fun hasLoyalty(): Boolean = sessionData.loyalty().isEnabled(car?.extensions?.loyalty, false)

    fun hasMembershipId(): Boolean = !sessionData.passenger().custLoyaltyMembershipId.isNullOrBlank()

    /** The programme's icon and what the booking earns in it. */
    fun loyaltyValues(isDark: Boolean): Pair<String, String> =
        Pair(
            sessionData.loyalty().icon(isDark),
            booking?.userDetails?.userCustLoyaltyPointsEarned
                ?: sessionData.loyalty().redeemValueFromOTA(car?.extensions?.loyalty)
        )

    /** The premium cover a booking keeps in its insurance JSON (see [BookedInsurance]). */
    private fun bookedInsurance(): BookedInsurance? =
        booking?.insuranceJSON?.let { runCatching { Gson().fromJson(it, BookedInsurance::class.java) }.getOrNull() }

    /** The premium cover as a booking keeps it (Booking.insuranceJSON). */
    data class BookedInsurance(val id: String?, val company: String?, val amount: Double, val currency: String?)

    private companion object {
        const val IN_PATH = "IN_PATH"
        const val PERCENTAGE_DISCOUNT = "percentage_discount"
    }
}
