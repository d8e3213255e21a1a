/*
 * Builds the basket summary for a rental: an ordered list of price rows, a total with its currency
 * code, and a choice between a full price breakdown and a single total. Each call to updateBasket
 * clears the shared basketItems list, appends rows in a fixed order from values read off the
 * interactor, and publishes the list. It then picks a RentalCalculator and publishes basketTotal
 * and basketSummaryUI from it. Passing a Booking switches to receipt mode and first hands the
 * booking to interactor.setup. Loyalty availability is fetched once, when the view model is
 * created.
 */
package garnofen.core.ui.modules.basketSummary.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.ActionEvent
import analytics.AnalyticsTracker
import garnofen.core.R
import garnofen.core.data.helpers.transformToNegativeValue
import garnofen.core.data.internal.Extra
import garnofen.core.db.Booking
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.views.basket.model.BasketLowPriorityDataUi
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import garnofen.core.utils.extensions.addCommaIfNotBlank
import kotlinx.coroutines.launch

class BasketSummaryViewModel internal constructor(
    private val languages: Languages,
    private val interactor: PaymentSummaryInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val loyaltyUseCase: GetLoyaltyUseCase
) : ViewModel() {

    /**
     * Reused across updates: cleared at the start of every updateBasket, refilled, then assigned
     * to _basketItemsState.
     */
    private val basketItems: MutableList<BasketSummaryData> = mutableListOf()

    private val _basketSummaryUI = MutableLiveData<BasketSummaryUI>()
    /**
     * The calculator's total paired with the customer currency code.
     */
    private val _basketTotal = MutableLiveData<Pair<Double, String>>()
    private val _isLoyaltyAvailable = MutableLiveData<Boolean>()
    private val _basketItemsState = MutableLiveData<List<BasketSummaryData>>()

    val basketItemsState: LiveData<List<BasketSummaryData>> get() = _basketItemsState
    val basketSummaryUI: LiveData<BasketSummaryUI> get() = _basketSummaryUI
    val basketTotal: LiveData<Pair<Double, String>> get() = _basketTotal

    init {
        // Runs once per view model. _isLoyaltyAvailable stays unset until the fetch returns.
        viewModelScope.launch {
            loadLoyalty()
        }
    }
    /**
     * For post-paid bookings the text starts with the rental label only; otherwise it starts with
     * the vehicle charge descriptions. Post-pay extras are appended after either. An extra topping
     * up a free one shows only the paid quantity, while a chargeable extra shows its full
     * quantity.
     */
    fun getExtrasAddedText(): StringBuilder {
        val extrasText = StringBuilder()

        if(interactor.isPostPaid())
            extrasText.append(languages.get(R.string.summary_rental))
         else {
            interactor.vehicleCharges?.forEach { fee ->
                // Each vehicle charge description is listed only once
                if (!extrasText.contains(fee.description)) {
                    extrasText.addCommaIfNotBlank()
                    extrasText.append(fee.description)
                }
            }
        }

        interactor.postPayExtras()?.let { extras ->
            extras.forEach { extra ->
                if (interactor.isAdditionalExtraToFreeIncludedExtra(extra)) {
                    extrasText.addCommaIfNotBlank()
                    extrasText.append(extra.description)
                    extrasText.append(" x ")
                    // One unit is included free, so a quantity of 3 is shown as "x 2".
                    extrasText.append(extra.quantity - 1)
                }
                if (interactor.isChargeableExtra(extra)) {
                    extrasText.addCommaIfNotBlank()
                    extrasText.append(extra.description)
                    extrasText.append(" x ")
                    extrasText.append(extra.quantity.toString())
                }
            }
        }

        return extrasText
    }

    /**
     * Like the two handlers below, rebuilds from the interactor's current state without a booking,
     * so the basket is never in receipt mode here.
     */
    fun onExtrasChange() {
        updateBasket()
    }

    fun onInsuranceChange() {
        updateBasket()
    }

    fun onZeroExcessChange() {
        updateBasket()
    }

    /**
     * setup must run before any row or calculator reads the interactor. The list is cleared first
     * so that repeated calls do not stack rows.
     */
    fun updateBasket(receiptBooking: Booking? = null) {
        receiptBooking?.let {
            interactor.setup(it)
        }
        cleanUpValues()

        addBasketItemCarHirePrice()
        addBasketItemCashDiscount()
        addBasketItemDiscount()
        addBasketItemVehicleCharges()
        addBasketItemInsurance()
        // The booking decides where the tax text comes from, so it is passed through.
        addBasketItemDutyMessage(receiptBooking)
        addBasketItemPrePayExtras()
        addBasketItemPostPayExtras()

        _basketItemsState.value = basketItems

        // Built only after the rows, using the same interactor state.
        val rentalCalculator = basketCalculator(receiptBooking)
        setupSummaryValues(rentalCalculator)
    }

    /**
     * This and the next three getters delegate each read to the interactor.
     */
    val paymentOptionObservable
        get() = interactor.paymentOptionObservable()

    val isExtrasAdded
        get() = interactor.extrasObservable()

    val isPremiumInsuranceAdded
        get() = interactor.insuranceCheckedObservable()

    val isZeroExcessInsuranceAdded
        get() = interactor.zeroExcessObservable()

    fun trackBasketClickEvent() {
        val event = ActionEvent(
            "Page Action",
            "basket", "open"
        )

        analyticsTracker.trackAction(event)
    }

    fun isLoyaltyAvailable(): LiveData<Boolean> = _isLoyaltyAvailable

    fun isLoyaltyEnabled(): Boolean = interactor.hasLoyalty()

    fun isMembershipIdPresent(): Boolean = interactor.hasMembershipId()

    fun getLoyaltyUIValues(
        isDarkTheme: Boolean
    ): Pair<String, String> =
        interactor.loyaltyValues(isDarkTheme)

    /**
     * Returns an empty string when the booking is not pay-later, so callers can bind the result
     * directly.
     */
    fun getPayLaterWarningTextOrBlank(): String {
        return if (interactor.isPayLater())
            languages.get(R.string.Pay_Later_Remaining_Balance_Explainer, interactor.payLaterDate())
        else ""
    }

    private fun addBasketItemCarHirePrice() {
        // The zero-excess price is used only when zero excess is selected and that price is
        // non-null. Otherwise summaryCarHirePrice is used, and it may itself be null.
        val price: Double? =
            if (interactor.hasSelectedZeroExcess() && interactor.zeroExcessCarHirePrice() != null) {
                interactor.zeroExcessCarHirePrice()
            } else interactor.summaryCarHirePrice
        basketItems.add(
            BasketSummaryData(
                languages.get(R.string.summary_rental),
                price,
                interactor.customerCurrencyCode
            )
        )
    }

    private fun addBasketItemInsurance() {
        // Adds at most one insurance row. If zero excess is selected but the bundle price is
        // exactly 0.0, neither branch matches and no insurance row is added.
        if (interactor.hasSelectedZeroExcess() && interactor.zeroExcessBundlePrice() != 0.0) {
            basketItems.add(
                BasketSummaryData(
                    interactor.zeroExcessBundlePrice(),
                    interactor.customerCurrencyCode,
                    languages.get(R.string.ZeroExcess_Title)
                )
            )
        } else if (interactor.hasSelectedInsurance() && !interactor.hasSelectedZeroExcess()) {
            basketItems.add(
                BasketSummaryData(
                    interactor.insuranceAmount(),
                    interactor.customerCurrencyCode,
                    languages.get(R.string.payment_premium_cover)
                )
            )
        }
    }

    private fun addBasketItemCashDiscount() {
        // The pair holds the description and the amount, both checked in addDiscountToBasket.
        interactor.cashDiscount()?.let {
            addDiscountToBasket(it.first, it.second)
        }
    }

    private fun addBasketItemDiscount() {
        interactor.discount?.let {
            // The first value becomes a percent label, so a discount of 10 renders with "10%".
            val description = languages.get(R.string.sale_discount_payment, "${it.first}%")
            addDiscountToBasket(description, it.second)
        }
    }

    /**
     * Skips zero or negative amounts and blank descriptions. This row uses interactor.currency,
     * not customerCurrencyCode as the other rows do.
     */
    private fun addDiscountToBasket(description: String, value: Double) {
        if (value > 0 && !description.isBlank()) {
            // The stored amount is the result of transformToNegativeValue applied to the positive
            // input.
            basketItems.add(
                BasketSummaryData(
                    description,
                    transformToNegativeValue(value),
                    interactor.currency
                )
            )
        }
    }

    private fun addBasketItemDutyMessage(receiptBooking: Booking?) {
        // In receipt mode the booking's taxInfoText is used; otherwise the interactor supplies the
        // message. A null value adds no row.
        if (receiptBooking != null) {
            receiptBooking.insuranceDetails.taxInfoText?.let {
                basketItems.add(BasketLowPriorityDataUi(it))
            }
        } else {
            interactor.axaDutyMessage()?.let {
                basketItems.add(BasketLowPriorityDataUi(it))
            }
        }
    }

    private fun addBasketItemPrePayExtras() {
        addExtras(interactor.prePayExtras())
    }

    private fun addBasketItemPostPayExtras() {
        addExtras(interactor.postPayExtras())
    }

    private fun addBasketItemVehicleCharges() {
        // One row per fee, each tagged with the same CarPriceInclude label.
        interactor.vehicleCharges?.let { fees ->
            fees.forEach { fee ->
                basketItems.add(
                    BasketSummaryData(
                        fee,
                        languages.get(R.string.CarPriceInclude)
                    )
                )
            }
        }
    }

    /**
     * The branches are exclusive and the first match wins. An extra that matches none of them gets
     * no row.
     */
    private fun addExtras(it: List<Extra>?) {
        it?.forEach { extra ->
            if (interactor.isExtraIncludedForFree(extra)) {
                addIncludedForFree(extra)
            } else if (interactor.isAdditionalExtraToFreeIncludedExtra(extra)) {
                // A top-up extra produces two rows: the free included unit, then the charged one.
                addIncludedForFree(extra)
                basketItems.add(BasketSummaryData(extra))
            } else if (interactor.isChargeableExtra(extra)) {
                basketItems.add(BasketSummaryData(extra))
            }
        }
    }

    private fun addIncludedForFree(extra: Extra) {
        basketItems.add(
            BasketSummaryData(
                extra,
                languages.get(R.string.Payment_Summary_Free, extra.description)
            )
        )
    }

    /**
     * Suspends until the fetch finishes. Any result other than Result.Success sets availability to
     * false.
     */
    private suspend fun loadLoyalty() {
        val result = loyaltyUseCase.fetchLoyaltyMerch()
        _isLoyaltyAvailable.value = result is Result.Success<*>
    }

    /**
     * Receipt mode takes precedence over pay-later. The receipt calculator uses the interactor's
     * stored price totals. The other two compute from insurance, prices and the extras lists, with
     * a null list becoming empty.
     */
    private fun basketCalculator(
        receiptBooking: Booking?
    ) = when {
        receiptBooking != null -> ReceiptBasketCalculator(
            interactor.totalPrice,
            interactor.payLaterPrice,
            interactor.deskPrice,
            interactor.payNowPrice
        )
        interactor.isPayLater() -> PayLaterBasketCalculator(
            interactor.insuranceAmount(),
            interactor.payNowPrice,
            interactor.deskPrice, interactor.isPrePaidExtrasEnabled,
            interactor.prePayExtras() ?: emptyList(),
            interactor.postPayExtras() ?: emptyList()
        )
        else -> BasketCalculator(
            interactor.insuranceAmount(),
            interactor.payNowPrice,
            interactor.deskPrice, interactor.isPrePaidExtrasEnabled,
            interactor.prePayExtras() ?: emptyList(),
            interactor.postPayExtras() ?: emptyList()
        )
    }

    private fun cleanUpValues() {
        basketItems.clear()
    }

    private fun setupSummaryValues(
        rentalCalculator: RentalCalculator
    ) {
        val currency = interactor.currency
        val currencyCode = interactor.customerCurrencyCode
        // The total is published before the presentation is chosen, whichever branch follows.
        _basketTotal.value = Pair(rentalCalculator.total, currencyCode)

        when {
            // Only this branch attaches a pay-later label (when pay-later applies) and the
            // pay-later value.
            shouldShowPriceBreakdown(rentalCalculator) -> {
                _basketSummaryUI.value = BasketSummaryUI.OnShowPriceBreakdown(
                    breakdownAmountData = BreakdownAmountData(
                        totalPrice = rentalCalculator.total,
                        payNowPrice = rentalCalculator.payNow,
                        payDeskPrice = rentalCalculator.payAtDesk,
                        priceCurrency = currency,
                        displayCurrency = currencyCode,
                        isPostPaid = interactor.isPostPaid(),
                        payLaterLabel = if (interactor.isPayLater()) {
                            languages.get(
                                R.string.Pay_Later_Basket_Deducted_On,
                                interactor.payLaterDate()
                            )
                        } else null,
                        payLaterValue = rentalCalculator.payLater
                    )
                )
            }

            interactor.isInpathFlow() && rentalCalculator.payAtDesk > 0 -> {
                _basketSummaryUI.value = BasketSummaryUI.OnShowPriceBreakdown(
                    breakdownAmountData = BreakdownAmountData(
                        totalPrice = rentalCalculator.total,
                        payNowPrice = rentalCalculator.payNow,
                        payDeskPrice = rentalCalculator.payAtDesk,
                        priceCurrency = currency,
                        displayCurrency = currencyCode,
                        isPostPaid = interactor.isPostPaid()
                    )
                )
            }
            else -> {
                // When no breakdown applies, only the total and its currencies are sent.
                _basketSummaryUI.value = BasketSummaryUI.OnShowTotalPrice(
                    breakdownAmountData = BreakdownAmountData(
                        totalPrice = rentalCalculator.total,
                        priceCurrency = currency,
                        displayCurrency = currencyCode
                    )
                )
            }
        }
    }

    /**
     * For example, a pay-now of 0.0 shows the breakdown, while a pay-now of 50 with nothing at the
     * desk, and not pay-later, shows only the total.
     */
    private fun shouldShowPriceBreakdown(rentalCalculator: RentalCalculator) =
        interactor.isPayLater() ||
                rentalCalculator.payNow == 0.0 || rentalCalculator.payAtDesk > 0

    /**
     * Both subclasses carry the same data. The subclass alone tells the observer which layout to
     * use.
     */
    sealed class BasketSummaryUI(val breakdownAmountData: BreakdownAmountData) {
        class OnShowPriceBreakdown(breakdownAmountData: BreakdownAmountData) :
            BasketSummaryUI(breakdownAmountData)

        class OnShowTotalPrice(breakdownAmountData: BreakdownAmountData) :
            BasketSummaryUI(breakdownAmountData)
    }
}
