package garnofen.core.ui.modules.bookingEngine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.databinding.CtBookingEngineWebviewBinding
import garnofen.core.ui.modules.bookingEngine.di.DaggerBookingEngineComponent
import garnofen.core.ui.modules.bookingEngine.pojo.BookingFlowData
import garnofen.core.ui.modules.bookingEngine.pojo.ClientInterface
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.ui.modules.payment.options.paypal.model.toTransactionStatus
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayloadStandaloneFlow
import garnofen.core.utils.extensions.openBrowser
import com.google.gson.GsonBuilder
import javax.inject.Inject

/**
 * The BookingEngineWebFlow fragment is the main interface to access the booking engine through the WebView.
 * It has a custom JavascriptInterface listener in which it listens the process of basic info that is needed to better control
 * the screens and add the customisation needed. We also add handlers for opening PDF links and mobile wallet payments.
 */
class BookingEngineWebFlowFragment : Fragment() {
    companion object {

        private const val BOOKING_ENGINE_URL = "webview_url"

        private const val BOOKING_ENGINE_FLOW_CLIENT_ID = "be_client_id"

        private const val VEHICLES_STEP = "vehicles"

        private const val PAYMENT_STEP = "payment"

        private const val CONFIRMATION_STEP = "confirmation"

        private const val KLARNA_STEP = "klarna"

        private const val PAYPAL_STEP = "paypal"

        private const val GOOGLE_PAY_STEP = "pay.google"

        private const val LOADING_STEP = "loading"

        private const val JAVASCRIPT_INTERFACE = "JSBridge"

        private const val PDF_EXTENSION = ".pdf"

        private const val MOBILE_WALLET = "mobileWallet"

        fun newInstance(
            url: String,
            bookingEngineClientID: String
        ): BookingEngineWebFlowFragment {
            val fragment = BookingEngineWebFlowFragment()
            fragment.arguments = bundleOf(
                BOOKING_ENGINE_URL to url,
                BOOKING_ENGINE_FLOW_CLIENT_ID to bookingEngineClientID
            )
            return fragment
        }
    }

    var _binding: CtBookingEngineWebviewBinding? = null

    /**
     * Throws if read outside the window from onCreateView to onDestroyView.
     */
    val binding: CtBookingEngineWebviewBinding get() = _binding!!

    private var bookingEngineClientId : String? = null

    /**
     * Starts at loading until the page reports a step or a wallet URL is detected.
     */
    private var currentStep: String = LOADING_STEP

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: BookingEngineViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Class with the custom interface that we add to the webview to communicate between Webview client & App
     */
    class JSBridge(
        private val appClient: ClientInterface
    ) {
        @JavascriptInterface
        fun showMessageInNative(data: String) {
            appClient.onNextStep(data)
        }
    }

    /**
     * Simple interface that we use to control the step that event or data send by the client
     */
    private val callback = object : ClientInterface {
        override fun onNextStep(data: String) {
            val gson = GsonBuilder().setPrettyPrinting().create()
            var bookingPayload: BookingFlowData? = try {
                gson.fromJson(data, BookingFlowData::class.java)
            } catch (e: Exception) {
                Log.e("BookingEngineWebFlow", "Error parsing data: $data")
                null
            }
            // A payload that fails to parse, or has no step, keeps the previous step instead of
            // resetting it.
            currentStep = bookingPayload?.step ?: currentStep
            if (bookingPayload?.step == VEHICLES_STEP) {
                viewModel.saveSearch()
                // Methods marked @JavascriptInterface run on a WebView background thread, not the
                // main thread, so any view change must be posted to the UI thread.
                requireActivity().runOnUiThread {
                    // Safe-call chain because the view may already be destroyed when the posted
                    // block runs.
                    _binding?.loadingShimmerView?.shimmerLoading?.visibility = View.GONE
                }
            }
            if (bookingPayload?.step == CONFIRMATION_STEP) {
                requireActivity().runOnUiThread {
                    _binding?.flHomeButtonButtonContainer?.visibility = View.VISIBLE
                }
                // The booking is updated only when the confirmation payload carries a reservation
                // id.
                bookingPayload.reservationData?.id?.let { reservationId ->
                    viewModel.updateBooking(
                        reservationId,
                        bookingPayload.customerData.email,
                        bookingEngineClientId
                    )
                }
            }
        }

    }

    /**
     * Check with the web url what is the actual step defined in the processes that the customers walk thought the flow
     * we need this to perform functionality
     *
     * @param url is the webview url that is being load at the moment
     */
    private fun currentStepBasedOnUrl(url: String?) {
        // The first match wins, so a URL containing both "paypal" and "pay.google" is treated as
        // PAYPAL_STEP. Matching ignores case, and a null URL keeps the current step.
        currentStep = when {
            url?.contains(PAYPAL_STEP, true) == true -> PAYPAL_STEP
            url?.contains(GOOGLE_PAY_STEP, true) == true -> GOOGLE_PAY_STEP
            url?.contains(KLARNA_STEP, true) == true -> KLARNA_STEP
            else -> currentStep
        }
    }

    /**
     * The finish booking flow closes the standalone flow returning the reservation details.
     * If the booking data is missing, an error message is shown instead.
     *
     * @param reservationDetails data class with the contract information.
     */
    private fun finishBookingFlow(
        reservationDetails: ReservationDetails? = null
    ) {
        if (reservationDetails == null) {
            // Without reservation details the fragment stays open and only a toast is shown.
            Toast.makeText(activity, R.string.error_no_booking_ref, Toast.LENGTH_LONG).show()
        } else {
            closeWithPayloadStandaloneFlow(reservationDetails)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before viewModel is first read, because the delegate needs
        // viewModelFactory.
        DaggerBookingEngineComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtBookingEngineWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is cleared, because the binding getter throws once it is
        // null.
        binding.webView.removeJavascriptInterface(JAVASCRIPT_INTERFACE)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Registers an empty back callback on the activity's dispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // evaluateJavascript does not wait for the script, so the native handling below runs
            // with the step as it was when back was pressed.
            binding.webView.evaluateJavascript(
                    "(function() { " +
                            "var button = document.querySelector('.ct-button-back');" +
                            "if (button) {" +
                            "    button.click();" +
                            "} else {" +
                            "    console.error('Button not found!');" +
                            "}" +
                            " })();", null
            )
            // Only wallet, loading and vehicles steps get native handling; on payment or
            // confirmation only the page's own back button reacts.
            handleBackBasedOnCurrentScreen(currentStep)

        }
    }

    /**
     * Back functionality based on the current screen and steps defined for the application will manipulate and define which
     * kind of behaviour we are going to have
     *
     * @param currentStep is a string define in the callback and updated by the event coming from the client
     */
    private fun handleBackBasedOnCurrentScreen(currentStep: String) {
        when (currentStep) {
            PAYPAL_STEP, GOOGLE_PAY_STEP, KLARNA_STEP -> {
                // goBack is only called when the WebView has history, so the first page stays put.
                if (binding.webView.canGoBack()) _binding?.webView?.goBack()
            }

            VEHICLES_STEP, LOADING_STEP -> {
                closeFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view lifecycle, so the dispatcher drops this callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    /**
     * Check wit this method the parameter that is a string that we get in case of a mobile wallet and information of payment
     * The payment is considered authorized only when the status is AUTHORISED or PENDING; a missing or blank
     * status, or any other status, means it is not authorized.
     *
     * @param url is the string that we receive back from the web client when the alternative method has been used
     */
    private fun isAlternativePaymentAuthorized(url: String) : Boolean {
        val sanitizer = UrlQuerySanitizer(url)
        val status = sanitizer.getValue("status")
        // A missing or blank status is never authorised. For example,
        // "...mobileWallet?status=AUTHORISED" yields true, while "...mobileWallet" with no status
        // yields false.
        return if(status.isNullOrBlank()) {
            false
        } else {
            val transaction = status.toTransactionStatus()
            transaction == TransactionStatus.AUTHORISED || transaction == TransactionStatus.PENDING
        }
    }

    /**
     * Set up Webclient this web client have relevant information that we catch and act with it
     * The webview url is important to know where in the flow we are and made a few logic that we need
     *
     * Also this web client intercept all the links that is inside the web client and check if this url is a PDF extension or mobile wallet to
     * properly open the link in the correct way
     *
     * @return [WebViewClient] is the client that we use to populate our WebView when needed.
     */
    private fun setUpWebClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // The shimmer is only shown before the page has reported any step.
                if (currentStep == LOADING_STEP) _binding?.loadingShimmerView?.shimmerLoading?.visibility =
                    View.VISIBLE
                currentStepBasedOnUrl(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Steps other than loading and payment leave both loading views unchanged.
                when (currentStep) {
                    LOADING_STEP -> {
                        binding.loadingShimmerView.shimmerLoading.visibility = View.GONE
                    }

                    PAYMENT_STEP -> {
                        binding.webViewProgressBar.visibility = View.GONE
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val requestedUrl = request?.url.toString()
                // Any URL containing ".pdf" anywhere, query string included, is opened outside the
                // WebView; returning true stops the WebView from loading it. A null request
                // becomes the string "null" and matches neither check.
                return if (requestedUrl.contains(PDF_EXTENSION) && requestedUrl.isNotBlank()) {
                    requireContext().openBrowser(requestedUrl)
                    true
                } else {
                    if (requestedUrl.contains(MOBILE_WALLET) && isAlternativePaymentAuthorized(requestedUrl)){
                        binding.webViewProgressBar.visibility = View.VISIBLE
                    }
                    // False lets the WebView load the URL itself, including authorised mobile
                    // wallet returns.
                    false
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bookingEngineUrl = arguments?.getString(BOOKING_ENGINE_URL) ?: ""
        bookingEngineClientId = arguments?.getString(BOOKING_ENGINE_FLOW_CLIENT_ID)
        with(binding.webView) {
            with(settings) {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = false
                setGeolocationEnabled(false)
                allowContentAccess = false
                // Pages loaded over HTTPS may not pull in HTTP content.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // Exposed to page scripts as window.JSBridge; removed again in onDestroyView.
            addJavascriptInterface(JSBridge(callback), JAVASCRIPT_INTERFACE)
            webViewClient = setUpWebClient()
            loadUrl(bookingEngineUrl)
        }
        binding.btnBackHomePage.setOnClickListener {
            finishBookingFlow(viewModel.reservationDetails())
        }
    }
}
