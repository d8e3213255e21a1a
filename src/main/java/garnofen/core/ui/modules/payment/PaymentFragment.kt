/*
 * Runs the checkout screen: it is injected through a payment component in onAttach, then in
 * onViewCreated it hosts the payment-method, basket and cash-banner child screens and observes the
 * PaymentViewModel's LiveData. The flow value picks which texts and extra options (Google Pay,
 * PayPal, free cancellation) appear, and each UI state drives the spinner, dialogs and navigation.
 * Google Pay is first checked asynchronously through the PaymentsClient, and its token comes back
 * through an activity-result launcher. PayPal opens a separate fragment whose result URL is parsed
 * here and handed to the view model. Screenshots are blocked with FLAG_SECURE while the form is
 * shown and allowed again on loading, success and view destruction.
 */
package garnofen.core.ui.modules.payment

import android.app.AlertDialog
import android.content.Context
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.base.AppComponentGraph
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.databinding.CtPaymentPageBinding
import garnofen.core.db.Booking
import garnofen.core.di.AppComponent
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.di.DaggerPaymentComponent
import garnofen.core.ui.modules.payment.di.PaymentModule
import garnofen.core.ui.modules.payment.model.PaymentUiFlows
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivityContract
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.payment.options.paypal.PayPalFragment
import garnofen.core.ui.modules.payment.options.paypal.model.PayPalResponseData
import garnofen.core.ui.modules.payment.options.paypal.model.toTransactionStatus
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.getExhaustive
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.clearBookingFlowBackStack
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.sessionViewModel

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.PaymentsClient

import javax.inject.Inject

/**
 * Owns the injected AppComponent and returns it through appComponentInstance, so the graph exists
 * only after onAttach has run.
 */
class PaymentFragment : Fragment(R.layout.ct_payment_page), OnAnalyticsScreenView, AppComponentGraph {
    /**
     * Uses replace rather than add, so each new banner emission swaps the previous banner fragment
     * in the container instead of stacking another one.
     */
    private fun addCacheBannerContent(content: CashBannerData) {
        childFragmentManager.beginTransaction()
                .replace(R.id.CtCashBanner, CtCashBigBannerFragment.newInstance(content))
                .commit()
    }

    /**
     * Called at the end of onViewCreated. The PayPal result listener and back handler are bound to
     * this fragment's lifecycle. Back press and the toolbar button both call closeFragment(false).
     */
    private fun addClickListeners() {
        setUpPayPalFragmentResultListener()

        requireActivity().onBackPressedHandler(this) {
            closeFragment(false)
        }

        binding.paymentFields.userPageFieldsToolbar.navButton {
            closeFragment(false)
        }

        binding.paymentFields.privacyPolicyLink.setOnClickListener {
            viewModel.trackNavigationTo("privacy policy")
            navigateToTermsAndCondition("B2B_PRIVACY_POLICIES")
        }
        binding.paymentFields.termsConditionsLink.setOnClickListener {
            viewModel.trackNavigationTo("terms and conditions")
            navigateToTermsAndCondition("RENTAL_TERMS_&_CONDITIONS")
        }
        binding.paymentFields.rentalConditionsLink.setOnClickListener {
            viewModel.trackNavigationTo("rental conditions")
            navigateToTermsAndCondition("RENTAL_CONDITIONS")
        }

        //User Payment Submission
        binding.paymentFields.userSubmit.setOnClickListener {
            // Closes the soft keyboard before submitting, so it does not cover the spinner or the
            // dialogs that follow.
            KeyboardUtil.closeKeyboard(requireActivity(), view?.windowToken)

            // PayPal goes through the web flow and gets its result later from the fragment-result
            // listener. Every other value, including null, goes straight to processPayment.
            if (viewModel.chosenPaymentMethod.value == PaymentMethodType.PAYPAL)
                startPayPalPaymentFlow()
            else
                viewModel.processPayment()
        }
    }

    /**
     * The label comes from the view model, which depends on the chosen method. It is refreshed on
     * every chosenPaymentMethod emission.
     */
    private fun updateSubmitButtonLabel() {
        binding.paymentFields.userSubmit.text = viewModel.ctaBookingText()
    }

    //region Google Pay private members
    private val paymentClient: PaymentsClient by lazy {
        // Lazy, so the client is built on first use, after onAttach has injected gPay and
        // ctSdkEnvironment. Reading those lateinit fields earlier would throw.
        gPay.createPaymentsClient(requireContext(), ctSdkEnvironment)
    }

    //Google Pay Activity Result launcher
    private val gPayActivityResult = registerForActivityResult(GooglePayTokenActivityContract()) { encodedToken ->
        viewModel.onGooglePayResponseReceived(encodedToken)
    }

    /**
     * Builds the request from the session's payment types and merchant id. When the view model
     * returns null, nothing is launched. A launched sheet reports back through gPayActivityResult
     * to onGooglePayResponseReceived.
     */
    private fun showGooglePaySheet() {
        val garnoFenSessionVM: GarnoFenSessionVM = sessionViewModel()

        val merchantId = garnoFenSessionVM.googleMerchantId ?: ""
        viewModel.googlePayRequestData(garnoFenSessionVM.paymentTypes, merchantId, ctSdkEnvironment)?.let {
            gPayActivityResult.launch(it)
        }
    }

    /**
     * The view model's synchronous gate runs first. Google Pay is offered only if it passes and
     * the asynchronous isReadyToPay check later reports true.
     */
    private fun callToShowOrHideGooglePay() {
        val garnoFenSessionVM: GarnoFenSessionVM = sessionViewModel()

        val merchantId = garnoFenSessionVM.googleMerchantId
        val paymentTypes = garnoFenSessionVM.paymentTypes
        if (viewModel.isAbleToCheckGooglePayAvailability(ctSdkEnvironment, merchantId, paymentTypes)) {
            checkGooglePayAvailability(paymentTypes, gPay, paymentClient)
        }
    }

    private fun checkForPayPalPaymentOption() {
        val garnoFenSessionVM: GarnoFenSessionVM = sessionViewModel()

        // Only the first AlternativePaymentType with code PAYPAL counts, and only while
        // isPayPalEnabled() is true. If no type matches, PayPal is not added.
        val alternativePaymentType = garnoFenSessionVM.paymentTypes
                .filterIsInstance<PaymentTypesByVendor.AlternativePaymentType>()
                .firstOrNull {
                    it.paymentCode == "PAYPAL" && viewModel.isPayPalEnabled()
                }
        alternativePaymentType?.let {
            viewModel.addPaymentMethod(PaymentMethodType.PAYPAL)
        }
    }

    /**
     * Asynchronous: the method adds GOOGLE_PAY only once the task completes with true, so the
     * option can appear after the rest of the form is shown.
     */
    private fun checkGooglePayAvailability(paymentTypes: List<PaymentTypesByVendor>, gPay: GooglePayWrapper, paymentsClient: PaymentsClient) {
        val googlePayTypes = OtaPaymentTypesMapper.toGoogleCardNetworksData(paymentTypes)
        // When the wrapper cannot build a request, the check ends here without calling the client.
        val isReadyToPayRequest = gPay.isReadyToPayRequest(googlePayTypes) ?: return
        val task = paymentsClient.isReadyToPay(isReadyToPayRequest)
        task.addOnCompleteListener { completedTask ->
            try {
                // getResult with ApiException::class rethrows that exception type if the task
                // failed, which routes failures to the catch block below.
                val isReady: Boolean = completedTask.getResult(ApiException::class.java)
                if (isReady) viewModel.addPaymentMethod(PaymentMethodType.GOOGLE_PAY)
            } catch (exception: ApiException) {
                val errorMessage = exception.message ?: "isReadyToPay: Unknown error message"
                // The numeric status code is sent as a string, for example 10 becomes "10", with
                // the message as the error text.
                viewModel.trackAnalyticsError(exception.statusCode.toString(), errorMessage)
            }
        }
    }
    //endregion

    private fun addFreeCancellationContent(message: String?) {
        // A null message leaves the view as it is. A non-null one makes it visible with that text.
        message?.let {
            with(binding.paymentFields.freeCancellationTv) {
                visibility = View.VISIBLE
                text = message
            }
        }
    }

    private fun setUpPayPalFragmentResultListener() {
        // Registered on the parent fragment manager, so the sender must post its result there
        // under this same request key. A bundle without "webview_result" is ignored.
        parentFragmentManager.setFragmentResultListener("456", this) { _, result ->
            result.getString("webview_result")?.let { url ->
                getUrlParams(url).also {
                    viewModel.processPayPal(it)
                }
            }

        }
    }

    /**
     * Reads the three query parameters from the returned URL. For example,
     * "...?merchantReference=A1&transactionId=T9&status=S" gives ("A1", "T9",
     * "S".toTransactionStatus()). A missing parameter comes back as null from getValue.
     */
    private fun getUrlParams(responseUrl: String): PayPalResponseData {
        val params = UrlQuerySanitizer(responseUrl)
        return PayPalResponseData(
            params.getValue("merchantReference"),
            params.getValue("transactionId"),
            params.getValue("status").toTransactionStatus()
        )
    }

    /**
     * Only the PrePay flow checks Google Pay and PayPal. PostPay sets only the texts, without free
     * cancellation, and null or any other flow changes nothing.
     */
    private fun processPaymentFlow(uiFlow: PaymentUiFlows?) {
        when (uiFlow) {
            is PaymentUiFlows.PrePayFlow -> {
                callToShowOrHideGooglePay()
                checkForPayPalPaymentOption()
                addFreeCancellationContent(uiFlow.freeCancellationMessage)
                binding.paymentFields.userSubmit.text = uiFlow.ctaBookingText
                binding.paymentFields.userTerms.text = uiFlow.acceptTermsMessage
            }

            is PaymentUiFlows.PostPayFlow -> {
                binding.paymentFields.userSubmit.text = uiFlow.ctaBookingText
                binding.paymentFields.userTerms.text = uiFlow.acceptTermsMessage
            }

            is PaymentUiFlows.PayLaterFlow -> {
                addFreeCancellationContent(uiFlow.freeCancellationMessage)
                binding.paymentFields.userSubmit.text = uiFlow.ctaBookingText
                binding.paymentFields.userTerms.text = uiFlow.acceptTermsMessage
            }

            else -> {
            }
        }
    }

    /**
     * Shows the pay-today / pay-later choice and checks the radio that matches the stored option.
     * Any checked id other than rdbPayToday is sent back as PAY_LATER.
     */
    private fun initialisePaymentOptions(paymentOptionsData: PaymentViewModel.PaymentOptionsData) {
        val paymentOptionSelected = paymentOptionsData.paymentOptionSelected

        binding.paymentFields.layoutPaymentOptions.run {
            root.visibility = View.VISIBLE
            rdbPayLater.text = paymentOptionsData.payByDateText
            rdbPayToday.isChecked = paymentOptionSelected == PaymentOptions.PAY_TODAY
            rdbPayLater.isChecked = paymentOptionSelected == PaymentOptions.PAY_LATER

            rdgPaymentOptions.setOnCheckedChangeListener { _, checkedId ->
                val option = if (checkedId == R.id.rdbPayToday) PaymentOptions.PAY_TODAY else PaymentOptions.PAY_LATER
                viewModel.updatePaymentOptionSelected(option)
            }
        }
    }

    /**
     * LiveData replays its last value to a new observer, so the one-off states (errors, PayPal
     * URL) call moveToIdleState after handling, which keeps them from running again when the view
     * is recreated.
     */
    private fun processUiState(uiState: PaymentUiState) {
        when (uiState) {
            is PaymentUiState.Loading -> {
                // While loading, the form is hidden and screenshots are allowed.
                // showPaymentContainer blocks them again when the form returns.
                enableScreenshot()
                binding.paymentFields.userContainer.visibility = View.GONE
                binding.loading.userSpinner.let {
                    it.visibility = View.VISIBLE
                }
            }
            is PaymentUiState.Error -> {
                // Brings the form back first, so the error toast appears over the filled form
                // rather than the spinner.
                showPaymentContainer()
                genericError(uiState.message)
                viewModel.moveToIdleState()
            }
            is PaymentUiState.GooglePayGenericError -> {
                showGooglePayGenericErrorDialog()
                viewModel.moveToIdleState()
            }
            is PaymentUiState.NoInternetConnection -> {
                showPaymentContainer()
                SnackbarUtil.showSnackbar(requireView(), getString(R.string.error_connection_text))
                viewModel.moveToIdleState()
            }
            is PaymentUiState.Success -> {
                enableScreenshot()
                // No move to Idle here: navigation replaces this screen with the confirmation.
                navigateToBookingConfirmation(uiState.bookingIds, uiState.booking, uiState.reservationDetails)
            }
            is PaymentUiState.PayPalURLRetrieved -> {
                // Loads the URL into the fragment opened by openPayPalPaymentScreen. If that
                // fragment reference is null, the call is skipped.
                paypalFragment?.loadUrl(uiState.url)
                viewModel.moveToIdleState()
            }
            is PaymentUiState.PayPalURLError -> {
                genericError(languages.get(R.string.simple_connection_error))
                // Closes the PayPal screen that was opened while the URL was still being fetched.
                paypalFragment?.closeFragment()
                viewModel.moveToIdleState()
            }
            is PaymentUiState.PayPalPaymentError -> {
                paypalErrorDialog()
                viewModel.moveToIdleState()
            }
            is PaymentUiState.Idle -> {
            }
            // The hosted web card form's own steps; PaymentWebViewFragment handles them.
            is PaymentUiState.ReadyForPayment, is PaymentUiState.SCACancelled, is PaymentUiState.RetrievingFormType,
            is PaymentUiState.PaymentFormTypeRetrieved, is PaymentUiState.PaymentFormTypeRetrievalError -> {
            }
        }.getExhaustive()
    }

    /**
     * The title is built by putting the PayPal title into the "${x}" placeholder, ignoring case.
     * For example, "${x} failed" with "PayPal" becomes "PayPal failed".
     */
    private fun paypalErrorDialog() {
        AlertDialog.Builder(requireContext())
                .setTitle(languages.get(R.string.payment_options_paypal_title)
                        .let { title -> languages.get(R.string.payment_options_paypal_failed_title).replace("\${x}", title, true) })
                .setMessage(languages.get(R.string.payment_options_paypal_failed_text))
                .setPositiveButton(R.string.error_ok) { di, _ ->
                    di.dismiss()
                }
                .create()
                .show()
    }

    private fun showGooglePayGenericErrorDialog() {
        AlertDialog.Builder(requireContext())
                .setTitle(viewModel.languages.get(R.string.error_payment_general))
                .setMessage(viewModel.languages.get(R.string.payment_error_generic_dialog_text))
                .setPositiveButton(viewModel.languages.get(R.string.error_ok)) { _, _ -> }
                .create()
                .show()
    }

    /**
     * The URL request is started before the screen opens. The URL arrives later as
     * PayPalURLRetrieved and is loaded into the already open fragment, or PayPalURLError closes
     * it.
     */
    private fun startPayPalPaymentFlow() {
        viewModel.retrievePayPalPaymentURL()
        openPayPalPaymentScreen()
    }

    private fun openPayPalPaymentScreen() {
        // Kept in a field so later UI states can load the URL into this same instance or close it.
        paypalFragment = PayPalFragment.newInstance()
        navigate(paypalFragment!!, R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    private fun processChosenMethod(paymentMethod: PaymentMethodType) {
        // Choosing Google Pay opens its sheet right away. The button label is refreshed for every
        // method.
        // A value replayed to a recreated view does not reopen the sheet.
        if (paymentMethod == PaymentMethodType.GOOGLE_PAY && !skipChosenMethodReplay)
            showGooglePaySheet()
        // Cleared after the first delivery, so any later real choice of Google Pay does open the
        // sheet.
        skipChosenMethodReplay = false

        updateSubmitButtonLabel()
    }

    private fun setupPaymentMethods() {
        // Uses replace, so a recreated view swaps in a fresh methods fragment instead of adding a
        // second one.
        childFragmentManager.beginTransaction()
                .replace(R.id.payment_methods_view, PaymentMethodsFragment.newInstance())
                .commit()
    }

    private fun setupBasket() {
        childFragmentManager.beginTransaction()
                .replace(R.id.user_basket_view,
                        BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.PAYMENT_FLOW))
                .commit()
    }

    /**
     * A null message falls back to the simple connection error string.
     */
    private fun genericError(errorMessage: String? = null) {
        Toast.makeText(requireContext(), errorMessage
                ?: getString(R.string.simple_connection_error), Toast.LENGTH_LONG).show()
    }

    private fun navigateToBookingConfirmation(
            bookingIds: BookingLocators,
            booking: Booking,
            reservationDetails: ReservationDetails,
    ) {
        clearBookingFlowBackStack()
        // Zero animation ids are passed for this transition, unlike the slide animations used for
        // the terms and PayPal screens.
        navigate(
                BookingConfirmationFragment.newInstance(bookingIds, booking, reservationDetails),
                0,
                0
        )
    }

    /**
     * The type string chooses which terms document the terms screen opens, for example
     * "RENTAL_CONDITIONS".
     */
    private fun navigateToTermsAndCondition(type: String) {
        navigate(
                TermsAndConditionsFragment.newInstance(type),
                R.anim.ct_slide_in_up,
                R.anim.ct_slide_out_down
        )
    }

    /** For disabling screenshots */
    private fun disableScreenshot() {
        // FLAG_SECURE stops screenshots and screen recording of the window while it is set.
        requireActivity().window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /** For enabling screenshots */
    private fun enableScreenshot() {
        // Clears the flag on the activity window, so screenshots are allowed again for everything
        // the activity shows.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Blocks screenshots at once, then after 200 ms swaps the spinner for the form. If the view is
     * already gone, nothing is posted.
     */
    private fun showPaymentContainer() {
        disableScreenshot()
        with(binding) {
            view?.postDelayed({
                paymentFields.userContainer.visibility = View.VISIBLE
                loading.userSpinner.visibility = View.GONE
            }, 200L)
        }
    }

    override fun onScreenViewEvent() {
        // Reports the screen under the fixed name "payment".
        analyticsScreenViewHelper.trackScreenView("payment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to finish here, before onViewCreated first reads viewModel, because the
        // viewModels delegate needs the injected factory.
        appComponent = appComponent()
        DaggerPaymentComponent.builder()
                .appComponent(appComponent)
                .paymentModule(PaymentModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag is set before the layout is inflated, so the form is never captured, and
        // onDestroyView clears it.
        disableScreenshot()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        enableScreenshot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set up before the child screens and observers, so the first emissions
        // already reflect that setup.
        viewModel.setup()
        setupPaymentMethods()
        setupBasket()
        viewModel.cashBannerContent.observe(viewLifecycleOwner) { content -> addCacheBannerContent(content) }
        viewModel.paymentFlow.observe(viewLifecycleOwner) { uiFlow ->
            processPaymentFlow(uiFlow) }
        // Recorded before observing. When a method is already held, the first delivery to the new
        // observer is a replay of it, and processChosenMethod must not open the Google Pay sheet
        // for it.
        skipChosenMethodReplay = viewModel.chosenPaymentMethod.value != null
        viewModel.chosenPaymentMethod.observe(viewLifecycleOwner) { paymentMethod ->
            processChosenMethod(paymentMethod) }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            processUiState(uiState) }
        viewModel.paymentOptions.observe(viewLifecycleOwner) { paymentOptionsData ->
            initialisePaymentOptions(paymentOptionsData) }
        // Listeners are attached after the observers, so the submit button is wired only once the
        // view model's state is being observed.
        addClickListeners()

        ViewCompat.setElevation(binding.paymentFields.userPageFieldsToolbar, 16.0f)
        // Created only here, once the view exists. setUserVisibleHint forwards to it.
        visibilityUtility = VisibilityUtility(binding.root)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes the visibility hint on to the utility that wraps the root view.
        visibilityUtility.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The delegate binds to the fragment's view, so it is only valid between onViewCreated and
     * onDestroyView.
     */
    val binding: CtPaymentPageBinding by viewBinding(CtPaymentPageBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and built by the injected factory, so it lives across view
     * recreation but not past the fragment.
     */
    private val viewModel: PaymentViewModel by viewModels() { viewModelFactory }

    @Inject
    lateinit var ctSdkEnvironment: String

    @Inject
    lateinit var gPay: GooglePayWrapper

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var languages: Languages

    /**
     * Set when the PayPal screen opens and read by the PayPal UI states.
     */
    private var paypalFragment: PayPalFragment? = null

    /**
     * True only between onViewCreated and the first chosen-method delivery, and only when a method
     * was already held.
     */
    private var skipChosenMethodReplay = false

    private lateinit var visibilityUtility: VisibilityUtility

    /**
     * Set in onAttach and read by appComponentInstance. Only this module can write it.
     */
    lateinit var appComponent: AppComponent
        internal set

    override fun appComponentInstance() = appComponent

    companion object {
        /**
         * Takes no arguments, since everything else comes from injection and the shared view
         * models.
         */
        fun newInstance(): PaymentFragment {
            return PaymentFragment()
        }
    }
}
