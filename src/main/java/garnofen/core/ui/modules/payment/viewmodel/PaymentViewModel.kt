/*
 * Drives the booking payment screen: it picks a payment flow (pre-pay, pay later or post-pay) from
 * the session's basket, builds the button and terms texts for it, and publishes flow, methods,
 * options, cash banner and outcome state as LiveData for the screen to observe. setup() has to run
 * before anything that reads basketCalculator (ctaBookingText, googlePayRequestData,
 * alternativePaymentRQ, chargeablePayNowString), because that lateinit is first assigned there.
 * processPayment then dispatches on the published flow to the interactor. Google Pay and PayPal
 * answers come in through their own entry points, and booking results return through the listener
 * registered in initPaymentLibrary. A hosted web card form is fed through the payload, currency
 * and state helpers at the end.
 */
package garnofen.core.ui.modules.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.mapper.AlternativePaymentMapper
import garnofen.core.data.pojo.AlternativePayment
import garnofen.core.data.pojo.EngineSettings
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.data.repositories.AlternativePaymentRepository
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.basketSummary.model.BasketCalculator
import garnofen.core.ui.modules.basketSummary.model.PayLaterBasketCalculator
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.model.PaymentFormType
import garnofen.core.ui.modules.payment.model.PaymentUiFlows
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.model.SdkPaymentFlow
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.ui.modules.payment.options.googlepay.model.MerchantInfo
import garnofen.core.ui.modules.payment.options.googlepay.model.PaymentGatewayData
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS
import garnofen.core.ui.modules.payment.options.paypal.model.PayPalResponseData
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.ui.modules.payment.presenter.PaymentListener
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.NetworkUtils
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.toBase64OrNull

import com.garnofen.pay.CreditCardPresenter
import com.garnofen.pay.CreditCardView

import kotlinx.coroutines.launch

import analytics.ActionEvent
import analytics.AnalyticsTracker
import analytics.ErrorEvent

/**
 * isCustomCashTreatment gates the cash banner, and environment is compared with "PRODUCTION" and
 * also passed into the engine settings of the PayPal request. clientId and language are sent with
 * that request, and language is also returned by otaLanguage().
 */
@Suppress("TooManyFunctions")
internal class PaymentViewModel(
    private val sessionData: SessionData,
    private val paymentSummaryInteractor: PaymentSummaryInteractor,
    private val creditCardPresenter: CreditCardPresenter,
    private val interactor: PaymentInteractorInterface,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    val languages: Languages,
    private val analyticsTracker: AnalyticsTracker,
    private val reporting: Reporting,
    private val isCustomCashTreatment: Boolean,
    private val alternativePaymentRepository: AlternativePaymentRepository,
    private val environment: String,
    val clientId: String,
    private val language: String,
    private val engine: Engine,
    private val ctSettings: CTSettings
) : ViewModel() {
    /**
     * Single stream for outcomes: loading, errors, the PayPal URL and the booking sync result.
     * Callbacks and coroutines set it on the main thread, and moveErrorState posts to it from
     * other threads.
     */
    private val _uiState: MutableLiveData<PaymentUiState> = MutableLiveData()
    /**
     * Replaced on every createBasketCalculator call (the initial flow and each payment option
     * change), so getPayNow always reflects the pay-later choice last applied.
     */
    private lateinit var basketCalculator: BasketCalculator
    /**
     * processPayment force-unwraps this value, so updateFlow must already have run through setup()
     * or an option change before paying.
     */
    private val _paymentFlow: MutableLiveData<PaymentUiFlows> = MutableLiveData()
    /**
     * Enum twin of _paymentFlow that ctaBookingText switches on. While it is null, the generic
     * confirm text is produced.
     */
    private var sdkPaymentFlow: SdkPaymentFlow? = null
    private val _paymentOptions: MutableLiveData<PaymentOptionsData> = MutableLiveData()
    private val _cashBannerContent: MutableLiveData<CashBannerData> = MutableLiveData()
    /**
     * Holds only a successful Google Pay answer. While it is non-null, processPayment pays with
     * Google Pay and fallbackToDefaultPaymentMethod leaves the chosen method alone.
     */
    private val _googlePayResponse: MutableLiveData<GooglePayResponse?> = MutableLiveData(null)
    /**
     * updateFlow resets this set to one method per flow, and addPaymentMethod grows it again
     * afterwards.
     */
    private val _paymentMethods: MutableLiveData<Set<PaymentMethodType>> = MutableLiveData()
    private val _chosenPaymentMethod: MutableLiveData<PaymentMethodType> = MutableLiveData()

    val uiState: LiveData<PaymentUiState>
        get() = _uiState
    val cashBannerContent: LiveData<CashBannerData>
        get() = _cashBannerContent
    val googlePayResponse: LiveData<GooglePayResponse?>
        get() = _googlePayResponse
    val paymentFlow: LiveData<PaymentUiFlows>
        get() = _paymentFlow
    val paymentOptions: LiveData<PaymentOptionsData>
        get() = _paymentOptions
    val paymentMethods: LiveData<Set<PaymentMethodType>>
        get() = _paymentMethods
    val chosenPaymentMethod: LiveData<PaymentMethodType>
        get() = _chosenPaymentMethod

    /**
     * All three conditions must hold: the feature flag is on; outside "PRODUCTION" the merchant id
     * may be blank; and the vendor payment types contain a Google alternative payment whose
     * currency equals the session currency. With no such payment type, the elvis yields false.
     */
    fun isAbleToCheckGooglePayAvailability(
        ctSdkEnvironment: String,
        googleMerchantId: String?,
        paymentTypes: List<PaymentTypesByVendor>
    ): Boolean =
        paymentSummaryInteractor.isGooglePayEnabled &&
            (ctSdkEnvironment != "PRODUCTION" || !googleMerchantId.isNullOrBlank()) &&
            OtaPaymentTypesMapper.toGoogleAlternativePaymentType(paymentTypes)
                ?.let { prices -> prices.currency == sessionData.settings().currency }
            ?: false

    /**
     * Returns null when the vendor payment types hold no Google alternative payment. The PSP id,
     * descriptor and currency come from that payment type and the merchant id from the caller. The
     * total is the current calculator's pay-now amount, so it follows the last pay-later choice.
     */
    fun googlePayRequestData(
        paymentTypes: List<PaymentTypesByVendor>,
        merchantId: String,
        ctSdkEnvironment: String
    ): GooglePayRequestData? =
        OtaPaymentTypesMapper.toGoogleAlternativePaymentType(paymentTypes)?.let { alternativePayment ->
            GooglePayRequestData(
                paymentGatewayData = PaymentGatewayData(pspId = alternativePayment.merchantId),
                allowedCardNetworks = OtaPaymentTypesMapper.toGoogleCardNetworksData(paymentTypes),
                merchantInfo = MerchantInfo(
                    merchantId = merchantId,
                    merchantName = alternativePayment.descriptor
                ),
                totalPrice = basketCalculator.getPayNow(),
                countryCode = sessionData.settings().country,
                currencyCode = alternativePayment.currency,
                ctSdkEnvironment = ctSdkEnvironment
            )
        }

    fun onGooglePayResponseReceived(googlePayResponse: GooglePayResponse?) {
        // An error shows the generic Google Pay error, reverts to card (only when no earlier
        // successful answer is stored) and reports the status code. A success is stored for
        // processPayment. Null only reverts to card.
        when (googlePayResponse) {
            is GooglePayResponse.GooglePayResponseError -> {
                _uiState.value = PaymentUiState.GooglePayGenericError
                fallbackToDefaultPaymentMethod()
                trackAnalyticsError(
                    errorCode = googlePayResponse.statusCode.toString(),
                    errorMessage = googlePayResponse.errorMessage
                )
            }

            is GooglePayResponse.GooglePayResponseData -> {
                _googlePayResponse.value = googlePayResponse
            }

            null -> {
                fallbackToDefaultPaymentMethod()
            }
        }
    }

    /** Opens the Google Pay sheet again (the change link): choosing Google Pay launches it. */
    fun fetchGooglePayPaymentData() {
        updatePaymentMethodSelected(PaymentMethodType.GOOGLE_PAY)
    }

    fun moveToIdleState() {
        _uiState.value = PaymentUiState.Idle
    }

    /**
     * The banner and options are filled first. The flow comes last because initialPaymentFlow
     * creates the basket calculator that the flow texts read.
     */
    fun setup() {
        initialiseCashBannerContentIfFeatureIsEnabled()
        initialisePaymentOptionsIfPayLaterFeatureIsEnabled()
        updateFlow(paymentFlow = initialPaymentFlow())
    }

    /**
     * For example, in the pay-later flow a pay-now of 0.0 gives the confirm-booking text, while
     * 25.0 gives the pay-now label followed by the formatted amount. Post-pay and the unset flow
     * both fall to the confirm text.
     */
    fun ctaBookingText(): String = with(basketCalculator) {
        val hasValueToPay = getPayNow() > 0.0
        when (sdkPaymentFlow) {
            SdkPaymentFlow.PRE_PAY_FLOW ->
                ctaBookingTextForPrePay(valueToPayNow = getPayNow())

            SdkPaymentFlow.PAY_LATER_FLOW ->
                ctaBookingTextForPayLater(hasValueToPay, getPayNow())

            else ->
                languages.get(R.string.CTA_Confirm_booking)
        }
    }

    /**
     * The choice is saved to the session first, so paymentOptionSelected reads it back. Then the
     * method falls back to card, and a calculator of the matching kind is built before the flow is
     * chosen. PAY_TODAY with a pay-now of 0 becomes POST_PAY_FLOW, not PRE_PAY_FLOW.
     */
    fun updatePaymentOptionSelected(option: PaymentOptions) {
        sessionData.rentalCore().updatePayLaterOptionSelected(option)
        fallbackToDefaultPaymentMethod()

        val flow = when (option) {
            PaymentOptions.PAY_TODAY -> {
                createBasketCalculator(false)
                if (basketCalculator.getPayNow() > 0) SdkPaymentFlow.PRE_PAY_FLOW else SdkPaymentFlow.POST_PAY_FLOW
            }
            PaymentOptions.PAY_LATER -> {
                createBasketCalculator(true)
                SdkPaymentFlow.PAY_LATER_FLOW
            }
        }
        updateFlow(flow)
    }

    /**
     * Each call registers a new listener object with the interactor, and that listener routes
     * booking progress and results into _uiState.
     */
    fun initPaymentLibrary(creditCardView: CreditCardView) {
        interactor.addCreditCardPresenter(creditCardPresenter)
        creditCardPresenter.attachView(creditCardView)
        interactor.addOnPaymentListener(paymentListener())
    }

    /**
     * In pre-pay, a stored successful Google Pay answer takes precedence over the card booking.
     * Only the post-pay booking is started inside viewModelScope.
     */
    fun processPayment() {
        trackPayButtonClick()
        when (_paymentFlow.value!!) {
            is PaymentUiFlows.PrePayFlow -> {
                val response = googlePayResponse.value
                if (response != null && response is GooglePayResponse.GooglePayResponseData) {
                    executeGooglePayPayment(response)
                } else {
                    interactor.executePrePayBooking()
                }
            }

            is PaymentUiFlows.PayLaterFlow -> interactor.executePayLaterBooking()
            is PaymentUiFlows.PostPayFlow -> viewModelScope.launch { interactor.executePostPayBooking() }
        }
    }

    fun addPaymentMethod(paymentMethod: PaymentMethodType) {
        // Union keeps the set free of duplicates, so adding a method twice changes nothing. A
        // missing value counts as empty.
        _paymentMethods.value = _paymentMethods.value.orEmpty().union(setOf(paymentMethod))
    }

    /**
     * The request is built from the current calculator and passenger data. NetworkUtils turns the
     * result into either data or an error message, and anything that is not an
     * AlternativePaymentRS becomes PayPalURLError.
     */
    fun retrievePayPalPaymentURL() {
        viewModelScope.launch {
            val alternativePaymentResult = alternativePaymentRepository.requestAlternativePaymentData(
                alternativePaymentRQ = alternativePaymentRQ()
            )
            val alternativePaymentData = NetworkUtils.dataOrErrorMessage(
                response = alternativePaymentResult,
                languages = languages,
                environment = environment
            )
            _uiState.value = when (alternativePaymentData) {
                is AlternativePaymentRS -> PaymentUiState.PayPalURLRetrieved(alternativePaymentData.alternativePayment.paymentForm.url)
                else -> PaymentUiState.PayPalURLError
            }
        }
    }

    fun processPayPal(transactionData: PayPalResponseData) {
        // The ids are checked before the status, so a blank merchant or transaction id shows the
        // connection error even for an authorised status.
        if (transactionData.merchantId.isNullOrBlank() || transactionData.transactionId.isNullOrBlank()) {
            _uiState.value =
                PaymentUiState.Error(message = languages.get(R.string.simple_connection_error))
        } else when (transactionData.status) {
            // Authorised payments book through the shared alternative-payment path, with "@Type"
            // naming PayPal and the two ids attached.
            TransactionStatus.AUTHORISED -> executePrePayBookingWithAlternativePayment(
                mapOf(
                    "@Type" to PaymentMethodType.PAYPAL.name,
                    "MerchantReference" to transactionData.merchantId,
                    "TransactionId" to transactionData.transactionId
                )
            )
            TransactionStatus.DECLINED -> _uiState.value =
                PaymentUiState.PayPalPaymentError

            else -> {
                // An unknown status shows the generic connection error and sends an analytics
                // error that includes both ids.
                val analyticsErrorMessage =
                    "processPayPal: Unknown transaction status, MerchantReference: \${x}, TransactionId: \${y}".replacePlaceholders(
                        mapOf(
                            "\${x}" to transactionData.merchantId,
                            "\${y}" to transactionData.transactionId
                        )
                    )
                // The error code is the fully qualified class name of the response type.
                val analyticsErrorCode = PayPalResponseData::class.java.name
                _uiState.value = PaymentUiState.Error(languages.get(R.string.simple_connection_error))
                trackAnalyticsError(analyticsErrorCode, analyticsErrorMessage)
            }
        }
    }

    private fun clearGooglePayResponse() {
        _googlePayResponse.value = null
    }

    private fun executeGooglePayPayment(googlePayResponseSuccess: GooglePayResponse.GooglePayResponseData) {
        // The booking is sent only when the token encodes to Base64. When the encoding gives null,
        // the state is left as it was.
        val token = googlePayResponseSuccess.token.toBase64OrNull()
        if (token != null) {
            executePrePayBookingWithAlternativePayment(
                googlePayRequestData = mapOf(
                    "@Type" to PaymentMethodType.GOOGLE_PAY.name,
                    "Token" to token
                )
            )
        }
    }

    private fun executePrePayBookingWithAlternativePayment(googlePayRequestData: Map<String, String>) {
        viewModelScope.launch {
            interactor.executePrePayBookingWithAlternativePayment(googlePayRequestData)
        }
    }

    /**
     * The pickup date-time is parsed and moved back by payLaterQtyDaysToDeduct days before
     * formatting. For example, pickup on day 10 with 3 days to deduct gives day 7 in the
     * Pay_Later_Pay_By text.
     */
    private val payByDateText: String
        get() {
            val pickupDate = DateTimeUtils.toLocalDateTime(sessionData.rentalCore().pickupDateTime)
            val payByDate = DateTimeUtils.deductDaysAndFormat(
                pickupDate,
                sessionData.rentalCore().payLaterQtyDaysToDeduct
            )
            return languages.get(R.string.Pay_Later_Pay_By, payByDate)
        }

    /**
     * Read from the session on each access, so it reflects updatePaymentOptionSelected.
     */
    private val paymentOptionSelected: PaymentOptions
        get() = sessionData.rentalCore().payLaterOptionSelected

    private fun initialiseCashBannerContentIfFeatureIsEnabled() {
        if (isCustomCashTreatment) {
            // The banner appears only when the rental item has an offer of type "garnofen_cash".
            // No rental item or no such offer leaves the banner LiveData unset.
            val promotion = rentalItem()?.specialOffers()?.find { offer: Offer -> offer.type == "garnofen_cash" }
                ?.let { offer -> SpecialOfferHelper.toSpecialOfferData(offer) }
            val showPromotion = promotion != null
            if (showPromotion) {
                // A discount that is missing or cannot be parsed as a number becomes 0.0, and the
                // banner is still shown.
                val discountAmount = promotion?.discount?.toDoubleOrNull() ?: 0.0
                val currency = promotion?.currency
                val title = languages.get(R.string.cash_widget_payment_title)
                val description = languages.get(R.string.cash_widget_payment_subtitle)
                _cashBannerContent.value = CashBannerData(
                    showBanner = showPromotion,
                    title = title,
                    description = description,
                    discountAmount = discountAmount,
                    currency = currency
                )
            }
        }
    }

    private fun initialisePaymentOptionsIfPayLaterFeatureIsEnabled() {
        // When pay later is disabled, _paymentOptions is never set and its observers receive
        // nothing.
        if (isPayLaterFeatureEnabled()) {
            _paymentOptions.value = PaymentOptionsData(
                payByDateText = payByDateText,
                paymentOptionSelected = paymentOptionSelected
            )
        }
    }

    private fun isPayLaterFeatureEnabled(): Boolean {
        return sessionData.rentalCore().isPayLaterFeatureEnabled()
    }

    private fun rentalItem(): AvailabilityItem? {
        return sessionData.transport().rentalItem()
    }

    private fun getFreeCancellationPolicyMessageOrNull(hasValueToPay: Boolean): String? {
        // A message is returned only when the use case allows it for this pay-now state and the
        // hours are positive. The hours are inserted as a localised number.
        val freeCancellationHours = cancellationPolicyUseCase.freeCancellationHours()
        return if (cancellationPolicyUseCase.shouldShowFreeCancellation(
                hasValueToPay = hasValueToPay,
                freeCancellationHours = freeCancellationHours
            ) && freeCancellationHours > 0
        ) {
            languages.get(
                R.string.Priority_Messaging_Native_Payment,
                freeCancellationHours.toLocalisedString()
            )
        } else {
            null
        }
    }

    private fun getAcceptTermsMessage(hasValueToPay: Boolean) =
        with(languages) {
            // With an amount to pay, the GDPR acceptance text has its three placeholders filled
            // with the localised conditions, payment text and privacy policy labels. Otherwise the
            // plain confirm acceptance text is used.
            if (hasValueToPay) {
                get(R.string.CTA_PayAcceptTermsGDPR)
                    .replace("\${x}", get(R.string.payment_conditions_2))
                    .replace("\${y}", get(R.string.payment_text_2))
                    .replace("\${z}", get(R.string.Privacy_Policy))
            } else {
                get(R.string.CTA_Confirm_AcceptTerms)
            }
        }

    /**
     * The same code and message go both to the analytics tracker, under a fixed schema, and to
     * reporting.
     */
    fun trackAnalyticsError(errorCode: String, errorMessage: String) {
        analyticsTracker.trackError(
            ErrorEvent(
                schema = "iglu:com.garnofen.ctiglu/native_payment_errors/jsonschema/1-0-0",
                code = errorCode,
                message = errorMessage
            )
        )
        reporting.sendReport(
            "error",
            "data_tag",
            errorMessage,
            errorCode
        )
    }

    fun trackPaymentMethodSelected(action: String) {
        analyticsTracker.trackAction(
            ActionEvent(
                "payment",
                action,
                "selected"
            )
        )
    }

    private fun initialPaymentFlow(): SdkPaymentFlow {
        // The summary interactor decides pay later. Otherwise the amount decides, as in
        // updatePaymentOptionSelected: pay-now above 0 gives pre-pay, and 0 gives post-pay.
        return if (paymentSummaryInteractor.isPayLater()) {
            createBasketCalculator(true)
            SdkPaymentFlow.PAY_LATER_FLOW
        } else {
            createBasketCalculator(false)
            if (basketCalculator.getPayNow() > 0) SdkPaymentFlow.PRE_PAY_FLOW else SdkPaymentFlow.POST_PAY_FLOW
        }
    }

    private fun updateFlow(paymentFlow: SdkPaymentFlow) = with(basketCalculator) {
        // Set first: the labels below, and the chosen-method observers that the payment method
        // change runs, read the flow being switched to.
        sdkPaymentFlow = paymentFlow
        // The pay-now amount decides both the acceptance wording and whether a free cancellation
        // message is offered.
        val hasValueToPay = getPayNow() > 0.0
        val acceptance = getAcceptTermsMessage(hasValueToPay = hasValueToPay)
        _paymentFlow.value = when (paymentFlow) {
            SdkPaymentFlow.PAY_LATER_FLOW -> {
                // Pay later and pre-pay reset the methods to card only, so any Google Pay or
                // PayPal entries must be added again with addPaymentMethod after each switch.
                _paymentMethods.value = setOf(PaymentMethodType.CARD)
                PaymentUiFlows.PayLaterFlow(
                    freeCancellationMessage = getFreeCancellationPolicyMessageOrNull(hasValueToPay = hasValueToPay),
                    ctaBookingText = ctaBookingText(),
                    acceptTermsMessage = acceptance
                )
            }

            SdkPaymentFlow.PRE_PAY_FLOW -> {
                _paymentMethods.value = setOf(PaymentMethodType.CARD)
                PaymentUiFlows.PrePayFlow(
                    freeCancellationMessage = getFreeCancellationPolicyMessageOrNull(hasValueToPay = hasValueToPay),
                    ctaBookingText = ctaBookingText(),
                    acceptTermsMessage = acceptance
                )
            }

            SdkPaymentFlow.POST_PAY_FLOW -> {
                // Post-pay has nothing to charge, so it lists only NONE and carries no free
                // cancellation message.
                _paymentMethods.value = setOf(PaymentMethodType.NONE)
                PaymentUiFlows.PostPayFlow(
                    ctaBookingText = ctaBookingText(),
                    acceptTermsMessage = acceptance
                )
            }
        }
    }

    /**
     * The chosen method is read when the text is built. PayPal gets the PayPal button text with
     * its title inserted; every other method gets the pay label plus the formatted amount.
     */
    private fun BasketCalculator.ctaBookingTextForPrePay(valueToPayNow: Double) =
        if (_chosenPaymentMethod.value == PaymentMethodType.PAYPAL) {
            languages.get(R.string.payment_options_paypal_button).replacePlaceholders(
                mapOf("\${x}" to languages.get(R.string.payment_options_paypal_title))
            )
        } else {
            languages.get(R.string.booking_pay) + " " + valueToPayNow.inCurrencyFormat()
        }

    private fun BasketCalculator.ctaBookingTextForPayLater(
        hasValueToPay: Boolean,
        valueToPayNow: Double
    ) = if (hasValueToPay) {
        languages.get(R.string.Pay_Later_Pay_Now) + " " + valueToPayNow.inCurrencyFormat()
    } else {
        languages.get(R.string.CTA_Confirm_booking)
    }

    fun updatePaymentMethodSelected(paymentMethod: PaymentMethodType) {
        // Choosing any method other than Google Pay discards the stored Google Pay answer, so
        // processPayment falls back to the card booking.
        _chosenPaymentMethod.value = paymentMethod

        if (paymentMethod != PaymentMethodType.GOOGLE_PAY) {
            clearGooglePayResponse()
        }
    }

    /**
     * The currency code comes from the rental item's first fee, and is null when there is no item
     * or fee list.
     */
    private fun Double.inCurrencyFormat() =
        UnitsConverter.doubleToMoney(
            this,
            rentalItem()?.fees?.feesList?.get(0)?.currencyCode
        )

    /**
     * The insurance field takes the calculator's insurance amount, and the payNow field takes its
     * rental price, both as Double strings. The currency comes from the session settings.
     */
    private fun alternativePaymentRQ() =
        AlternativePaymentMapper.toAlternativePaymentRequest(
            AlternativePayment(
                paymentMethodType = PaymentMethodType.PAYPAL,
                insuranceAmount = basketCalculator.getInsurance().toString(),
                payNow = basketCalculator.getRentalPrice().toString(),
                currencyCode = sessionData.settings().currency,
                engineSettings = engineSettings(),
                passengerDetails = passengerDetails()
            )
        )

    /**
     * Reverts to card only when no successful Google Pay answer is stored, so a confirmed Google
     * Pay choice survives errors and option changes.
     */
    private fun fallbackToDefaultPaymentMethod() {
        if (_googlePayResponse.value == null) {
            updatePaymentMethodSelected(PaymentMethodType.CARD)
        }
    }

    /**
     * Both calculator kinds take the same six inputs from the summary interactor, with missing
     * pre-pay or post-pay extras replaced by empty lists.
     */
    private fun createBasketCalculator(isPayLater: Boolean) {
        basketCalculator =
            with(paymentSummaryInteractor) {
                if (isPayLater) {
                    PayLaterBasketCalculator(
                        insuranceAmount(),
                        payNowPrice,
                        deskPrice,
                        isPrePaidExtrasEnabled,
                        prePayExtras().orEmpty(),
                        postPayExtras().orEmpty()
                    )
                } else {
                    BasketCalculator(
                        insuranceAmount(),
                        payNowPrice,
                        deskPrice,
                        isPrePaidExtrasEnabled,
                        prePayExtras().orEmpty(),
                        postPayExtras().orEmpty()
                    )
                }
            }
    }

    /**
     * Loading, errors and connection problems map straight to states. A success is first synced
     * through the interactor in viewModelScope, and the state it returns is published.
     */
    private fun paymentListener() = object : PaymentListener {
        override fun onLoading() {
            _uiState.value = PaymentUiState.Loading
        }

        override fun onSuccess(response: OTABookingResponse) {
            viewModelScope.launch {
                _uiState.value = interactor.syncBooking(response)
            }
        }

        // String-resource errors are resolved through languages and then reuse the text overload.
        override fun onError(stringId: Int) {
            onError(text = languages.get(stringId))
        }

        override fun onError(text: String) {
            _uiState.value =
                PaymentUiState.Error(message = text)
        }

        override fun onConnectionError() {
            _uiState.value = PaymentUiState.NoInternetConnection
        }
    }

    fun trackNavigationTo(action: String) {
        analyticsTracker.trackAction(
            ActionEvent("Page Action", action, "open")
        )
    }

    private fun trackPayButtonClick() {
        analyticsTracker.trackAction(
            ActionEvent("Page Action", "pay now", "")
        )
    }

    /**
     * False when no partner is found or its PayPal flag is not true.
     */
    fun isPayPalEnabled() = ctSettings.findPartner()?.enablePayPal == true

    /**
     * Null engine ids are sent as empty strings.
     */
    private fun engineSettings() = EngineSettings(
        clientId,
        engine.uniqueID.orEmpty(),
        environment,
        engine.engineLoadID.orEmpty(),
        language
    )

    private fun passengerDetails(): PassengerDetails =
        sessionData.passenger().run {
            // The phone value is derived by the session settings from this passenger, rather than
            // taken from a phone field.
            PassengerDetails(
                firstName = name,
                lastName = surname,
                email = email,
                phone = sessionData.settings().getPassengerCountryCode(this),
                age = safeIntAge
            )
        }

    //region hosted web card form (PaymentWebViewFragment)
    /** The kind of hosted card form to load; null until it is known. */
    internal var currentPaymentFormType: PaymentFormType? = null
        private set

    private val _fullScreen: MutableLiveData<Boolean> = MutableLiveData(false)

    /** True while the form's card authentication (SCA) needs the whole screen. */
    val fullScreen: LiveData<Boolean>
        get() = _fullScreen

    /**
     * True only for the exact "PRODUCTION" environment string, the same value the Google Pay check
     * compares with.
     */
    val isProduction: Boolean
        get() = environment == "PRODUCTION"

    /** The reservation request the form books with. */
    val payload: String
        get() = interactor.payload

    /**
     * Plain Double.toString of the current pay-now amount, so 12.5 becomes "12.5" with no currency
     * formatting.
     */
    val chargeablePayNowString: String
        get() = basketCalculator.getPayNow().toString()

    /**
     * Uses the rental item's first fee currency when present, and otherwise the session currency.
     */
    val chargeableCurrency: String
        get() = rentalItem()?.fees?.feesList?.get(0)?.currencyCode ?: sessionData.settings().currency

    fun otaLanguage() = language

    /**
     * The form's booking answer: a reservation is stored and shown like a card booking's; anything
     * else is a payment error. May be called off the main thread (the form's script bridge).
     */
    fun processBookingResponse(result: Result<OTABookingResponse>) {
        // A booking counts only when the result is a Success whose response has both a success
        // marker and a reservation. The launch runs on viewModelScope's main dispatcher, so
        // assigning the value there is permitted even when this is called from another thread.
        val response = (result as? Result.Success)?.data
        if (response?.success != null && response.vehResRSCore?.vehReservation != null) {
            viewModelScope.launch { _uiState.value = interactor.syncBooking(response) }
        } else {
            // A failed result, a missing success marker or a missing reservation all end in the
            // same general payment error.
            moveErrorState(languages.get(R.string.error_payment_general))
        }
    }

    /** Safe off the main thread: the form's script bridge reports errors from its own thread. */
    fun moveErrorState(message: String) {
        // postValue hands the value to the main thread later, and if several values are posted
        // before that happens, only the last is delivered.
        _uiState.postValue(PaymentUiState.Error(message))
    }

    fun fullScreen(isFullScreen: Boolean) {
        _fullScreen.value = isFullScreen
    }

    /** The card authentication was stopped: the form is loaded again for editing. */
    fun moveToStoppedState() {
        // Full screen is turned off before the cancelled state is published, so observers of that
        // state see the normal layout.
        _fullScreen.value = false
        _uiState.value = PaymentUiState.SCACancelled
    }

    fun moveToLoadingState() {
        _uiState.value = PaymentUiState.Loading
    }

    /** This version's view model gets no payment form type service, so no form type is known. */
    fun retrievePaymentFormType() {
        _uiState.value = PaymentUiState.PaymentFormTypeRetrievalError
    }
    //endregion

    data class PaymentOptionsData(
        val payByDateText: String,
        val paymentOptionSelected: PaymentOptions
    )
}
