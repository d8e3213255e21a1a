package garnofen.core.ui.modules.payment.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.R
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.databinding.CtPaymentWebviewBinding
import garnofen.core.network.ServerHost
import garnofen.core.ui.modules.payment.model.PaymentFormType
import garnofen.core.ui.modules.payment.model.PaymentUiFlows
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.utils.Result
import garnofen.core.utils.ThemeUtil
import java.net.URL

/**
 * This [Fragment] will load a card payment form for the user to enter the payment details that will be processed
 * alongside the booking request.
 *
 * It will load the appropriate payment form by first retrieving the payment form type then based off
 * of which this'll load the corresponding form using a specific URL.
 *
 * It will load the payment form on a WebView then communicates with the JS part to get
 * information captured by the payment form (SCA state, errors ...etc) and process
 * payments.
 *
 */
class PaymentWebViewFragment : Fragment() {

    companion object {

        // region constants
        /**
         * Javascript Interface to communicate with the payment form
         */
        private const val JAVASCRIPT_INTERFACE = "Android"
        /**
         * The escaped dollar keeps "${x}" as literal text rather than a Kotlin template;
         * processPayment swaps it for the payload. The payload sits between single quotes, so it
         * must not hold an unescaped single quote.
         */
        private const val JAVASCRIPT_POST_BOOKING_DATA = "post('\${x}');"
        private const val JAVASCRIPT_VALIDATE_AND_BOOK = "validateAndBook();"
        /**
         * The "javascript:" scheme prefix is needed because this constant goes through loadUrl,
         * not evaluateJavascript.
         */
        private const val JAVASCRIPT_RESET_FORM_RESPONSES = "javascript:resetResponses()"

        private const val SENDING_BOOK_TO_PROCESS = "sendMessage"
        private const val LOADING_SCA_AUTH = "sendAuth"
        private const val START_SCA_AUTH = "startSCA"
        private const val STOP_SCA_AUTH = "stopSCA"
        private const val PAYMENT_FORM_LOADED = "onLoad"
        private const val ERROR_RECEIVED = "sendError"
        private const val FORM_VALIDATED = "validation"

        private const val CONNECTION_REFUSED_ERROR = "ERR_CONNECTION_REFUSED"

        private const val IFRAME_URL_PLACEHOLDER = "[url]"
        // endregion

        /**
         * Returns a new instance of [PaymentWebViewFragment].
         */
        fun newInstance() = PaymentWebViewFragment()
    }

    private var _binding: CtPaymentWebviewBinding? = null
    private val binding get() = _binding!!
    lateinit var paymentWebView: WebView

    /**
     * The view model is scoped to the grandparent fragment so its siblings share it.
     * requireParentFragment throws unless the fragment is nested at least two levels deep.
     */
    private val paymentViewModel: PaymentViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    /**
     * keeps track of the payment flow that was last used so that the page is only reloaded when the flow changes
     */
    private var currentPaymentFlow: PaymentUiFlows? = null

    /**
     * Stores the loaded HTML resource
     */
    var htmlContent = ""

    /**
     * Fetches the URL of the payment page per the current Environment and PaymentType we set it up with.
     */
    private val paymentUrlPerTypeAndEnv: URL?
        get() = ServerHost.local(ServerHost.environment)?.let { localServer ->
            // A local server named by the environment serves both forms itself.
            when (paymentViewModel.currentPaymentFormType) {
                PaymentFormType.LEGACY -> URL("$localServer/paymentform/legacy.html")
                PaymentFormType.OUTSOURCED -> URL("$localServer/paymentform/outsourced.html")
                null -> null
            }
        } ?: when (paymentViewModel.currentPaymentFormType) {
            // Each form type has a production and a non-production address. A null form type gives
            // a null URL.
            PaymentFormType.LEGACY -> if (paymentViewModel.isProduction) {
                URL("https://secure.payments.example/pay/paymentform")
            } else {
                URL("https://dev-pay.payments.example/pay/paymentform")
            }
            PaymentFormType.OUTSOURCED -> if (paymentViewModel.isProduction) {
                URL("https://pay.payments.example/paymentform/index.html")
            } else {
                URL("https://paymentform-staging.payments.example/external-dev/index.html")
            }
            null -> null
        }

    /**
     * Should this webview be in fullscreen mode?
     */
    private var isFullScreen: Boolean = false

    /**
     * Loads a CSS style section within the WebView to improve the integration of the payment form we load.
     */
    private val styling: String
        get() {
            val isOutsourced = paymentViewModel.currentPaymentFormType == PaymentFormType.OUTSOURCED
            val iframeStyle = if (isOutsourced) {
                "iframe {\n" +
                        "                margin-top: 10%;\n" +
                        "                margin-left: 2.5%;\n" +
                        "                height: 100%;\n" +
                        "                width: 95%;\n" +
                        "                border: none;          \n" +
                        "            }"
            } else {
                "iframe {\n" +
                        "                margin: 0;\n" +
                        "                padding: 0;\n" +
                        "                height: 100%;\n" +
                        "                width: 100%;\n" +
                        "                border: none;\n" +
                        "            }"
            }
            // The CSS goes inside a JavaScript template literal, so it must not contain a
            // backtick.
            return "var style = document.createElement('style'); " +
                    "style.innerHTML = " +
                    "`$iframeStyle`;" +
                    " document.head.appendChild(style);"
        }

    /**
     * Loads the payment webpage that combines the raw resource payment_frame
     * with the payment form URL depending on payment type and environment parameter
     */
    private fun loadPage() {
        // construct the url and put it into the loaded HTML
        val url = url()

        if (url != null) {
            paymentWebView.loadDataWithBaseURL(
                "https://localhost/",
                htmlContent.replace(IFRAME_URL_PLACEHOLDER, url),
                "text/html",
                "utf-8",
                null,
            )
        } else {
            // A null URL means the form type is not known yet, so no page can be built.
            showError(true)
        }
    }

    /**
     * Listens to the flow of Payments when clicking the switch payment button
     *
     * @param paymentFlow Payment Flow
     */
    private fun observePaymentFlowChanges(paymentFlow: PaymentUiFlows) {
        // The page reloads only when the flow changes, so a repeat of the same flow does not wipe
        // the entered details.
        if (currentPaymentFlow != paymentFlow) {
            currentPaymentFlow = paymentFlow
            loadPage()
        }
    }

    /**
     * Runs the Javascript methods that will first inject the JSON payload that represents
     * the booking request then ask the form to validate that payload and process the booking.
     * This method is called when the [uiState] is set to [PaymentUiState.ReadyForPayment]
     */
    private fun processPayment() {
        // The data must be posted before validateAndBook runs. Both scripts go to the same WebView
        // in this order.
        val script = JAVASCRIPT_POST_BOOKING_DATA.replace("\${x}", paymentViewModel.payload)
        paymentWebView.evaluateJavascript(script, null)
        paymentWebView.evaluateJavascript(JAVASCRIPT_VALIDATE_AND_BOOK, null)
    }

    /**
     * Observes the [uiState] and carries the appropriate action for the correct case
     * as such ...
     * [PaymentUiState.ReadyForPayment] -> initiates a payment request
     * [PaymentUiState.SCACancelled] -> reloads the payment page and allow editing information
     * [PaymentUiState.PaymentFormTypeRetrieved] -> loads the payment page with the corresponding payment form
     * [PaymentUiState.PaymentFormTypeRetrievalError] -> shows an error that'll prevent the user from proceeding
     * [PaymentUiState.RetrievingFormType] -> to show a loader whilst retrieving the payform type
     */
    private fun processUiState(uiState: PaymentUiState) = when (uiState) {
        is PaymentUiState.ReadyForPayment -> {
            processPayment()
            // LiveData replays its latest value to new observers, so leaving ReadyForPayment set
            // would run the payment again when the view is recreated.
            paymentViewModel.moveToIdleState()
        }
        is PaymentUiState.SCACancelled -> {
            paymentWebView.reload()
            toggleAcceptedCardsDisclaimer(true)
        }
        is PaymentUiState.RetrievingFormType -> {
            toggleLoading(showLoading = true)
        }
        is PaymentUiState.PaymentFormTypeRetrieved -> {
            toggleLoading(showLoading = false)
            loadPage()
        }
        is PaymentUiState.PaymentFormTypeRetrievalError -> {
            toggleLoading(showLoading = false)
            showError(true)
        }
        else -> {
            //do nothing
        }
    }

    /**
     * Resets the height of the WebView to the payment_form_height dimen value, or 0 if it isn't defined
     */
    private fun resetWebView() {
        // The dimen is looked up by name at run time, so a package may or may not define it. A
        // result of 0 means it was not found, and the height then becomes 0.
        val definedHeightResourceId = resources
            .getIdentifier("payment_form_height", "dimen", requireContext().packageName)
        val definedHeight = if (definedHeightResourceId > 0) {
            resources.getDimensionPixelSize(definedHeightResourceId)
        } else 0

        binding.webView.layoutParams.height = definedHeight
        binding.webView.requestLayout()
    }

    /**
     * Sets up Accepted Card brands for display, by grabbing the list of currently supported payment types
     * and displaying the brands if we have something accepted for them here!
     */
    private fun setUpAcceptedCards() {
        // The session view model is scoped three fragment levels up and throws if the nesting is
        // shallower.
        val sessionVM by viewModels<GarnoFenSessionVM>(ownerProducer = { requireParentFragment().requireParentFragment().requireParentFragment() })
        if (sessionVM.paymentTypes.isEmpty()) {
            // This does not return. The loop below simply finds nothing, and hiding the disclaimer
            // also switches the WebView to full screen.
            toggleAcceptedCardsDisclaimer(show = false)
        }

        sessionVM.paymentTypes
            .filterIsInstance<PaymentTypesByVendor.CardPaymentType>()
            .forEach { paymentType ->
                when (paymentType.paymentCode) {
                    "MC", "MA" -> {
                        binding.imgCardMastercard.visibility = View.VISIBLE
                        binding.imgCardMaestro.visibility = View.VISIBLE
                    }
                    "VI" -> binding.imgCardVisa.visibility = View.VISIBLE
                    "AX" -> binding.imgCardAmericanExpress.visibility = View.VISIBLE
                    "DS" -> binding.imgCardDiscover.visibility = View.VISIBLE
                    "DN" -> binding.imgCardDinersClub.visibility = View.VISIBLE
                }
            }
    }

    /**
     * Prepares the WebView instance to work with the payment form, here we set a few things:
     *
     * 1.   Enable JavaScript, required by the payment form
     * 2.   Enable DOM storage
     * 3.   Disable file access
     * 4.   Never allow mixed content (insecure http content within the https page)
     * 5.   Add our [PaymentInterface] which allows us to listen to events from the JavaScript
     * 6.   Add a webview client and listen to any webview events.
     *
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        paymentWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            setGeolocationEnabled(false)
            allowContentAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            setSupportZoom(true)
        }

        paymentWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                // Any injected style is lost on each load or reload, so the styling is added again
                // every time a page finishes.
                view?.evaluateJavascript(styling, null)
                toggleLoading(showLoading = false)
                toggleAcceptedCardsDisclaimer(show = true)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                toggleLoading(showLoading = true)
                showError(show = false)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                toggleLoading(showLoading = false)
                // Refused connections never show the error view. A null error or description also
                // skips it, because the safe-call chain yields null and null == false is false.
                if (error?.description?.contains(CONNECTION_REFUSED_ERROR) == false) {
                    showError(show = true)
                    toggleAcceptedCardsDisclaimer(show = false)
                }
            }
        }

        // The page script reaches the handler through this name, so it must match the object name
        // the form calls.
        paymentWebView.addJavascriptInterface(webInterface(), JAVASCRIPT_INTERFACE)
    }

    /**
     * Changes the size of the webView to match its parent so that the SCA authentication
     * can be shown full screen
     */
    private fun setWebViewToFullScreen() {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        binding.webView.layoutParams = params
        binding.webView.requestLayout()
    }

    /**
     * toggle error text
     *
     * @param show show, hide error text
     */
    private fun showError(show: Boolean) {
        // The safe call makes this a no-op once the view's binding has been released.
        // toggleLoading works the same way.
        _binding?.viewError?.connectionError?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * toggle card brands layout
     *
     * @param show show, hide card brands
     */
    private fun toggleAcceptedCardsDisclaimer(show: Boolean) {
        // make sure that the WebView is proper size
        toggleWebViewSize(show)

        binding.viewAcceptedCards.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * show hide layout's loading indicator
     *
     * @param showLoading show, hide loading indicator
     */
    private fun toggleLoading(showLoading: Boolean) {
        _binding?.webViewProgressBar?.visibility = if (showLoading) View.VISIBLE else View.GONE
    }

    /**
     * toggle Webview size
     *
     * @param show show
     */
    private fun toggleWebViewSize(show: Boolean) {
        when {
            // isFullScreen makes only state changes touch the layout. Hiding the disclaimer makes
            // the WebView full screen and showing it restores the set height. Repeated calls do
            // nothing, and the first show does nothing because the flag starts false.
            !show && !isFullScreen -> {
                isFullScreen = true
                setWebViewToFullScreen()
            }
            show && isFullScreen -> {
                isFullScreen = false
                resetWebView()
            }
        }
    }

    /**
     * We construct a url based off of what flow the payment form is supposed to load
     * (Legacy or OutSourced payments, each with a production and a test url).
     *
     * @return [String?] either constructed url for the payment form or null
     */
    private fun url(): String? = paymentUrlPerTypeAndEnv?.run {
        val builder = Uri.Builder()
        // The URL is rebuilt from its parts so that appendQueryParameter can percent-encode each
        // value.
        builder.scheme(protocol)
        builder.authority(authority)
        builder.path(path)

        //region query parameters
        builder.appendQueryParameter("type", "OTA_VehResRQ")
        builder.appendQueryParameter("mobile", "true")
        builder.appendQueryParameter("hideButton", "true")
        builder.appendQueryParameter("psd2Enabled", "true")
        builder.appendQueryParameter("chkTCs", "false")

        builder.appendQueryParameter("authAmount", paymentViewModel.chargeablePayNowString)
        builder.appendQueryParameter("authCurrency", paymentViewModel.chargeableCurrency)
        builder.appendQueryParameter("lang", paymentViewModel.otaLanguage())
        builder.appendQueryParameter("clientID", paymentViewModel.clientId)
        builder.appendQueryParameter("version", "3")

        if (ThemeUtil.isDarkMode(requireContext())) {
            // The outsourced form takes a darkMode flag, while the legacy form takes a css theme
            // name.
            if (paymentViewModel.currentPaymentFormType == PaymentFormType.OUTSOURCED) {
                builder.appendQueryParameter("darkMode", "true")
            } else {
                builder.appendQueryParameter("css", "native-v3-1-dark")
            }
        } else {
            if (paymentViewModel.currentPaymentFormType == PaymentFormType.OUTSOURCED) {
                builder.appendQueryParameter("darkMode", "false")
            } else {
                builder.appendQueryParameter("css", "native-v3-1")
            }
        }
        //endregion

        builder.build().toString()
    }

    /**
     * Registers a new [PaymentInterface] so that we can communicate between the WebView and its JavaScript payload
     */
    private fun webInterface() = PaymentInterface(
        object : PaymentHandler {
            /**
             * Attempts to deserialize the response to an [OTABookingResponse] (if successful we assume the booking was created, otherwise there was an error processing the booking request)
             */
            override fun paymentResponse(value: String?) {
                paymentWebView.post { toggleLoading(showLoading = false) }
                try {
                    // Gson cannot map keys that start with "@", so the quote-and-@ pair is cut
                    // back to a quote first, e.g. {"@Status":"OK"} becomes {"Status":"OK"}. A null
                    // value makes Gson return null, which is still passed on as a Success.
                    val response = GsonHelper.getGson().fromJson(
                        value?.replace("\"@", "\""),
                        OTABookingResponse::class.java
                    )
                    paymentViewModel.processBookingResponse(Result.Success(response))
                } catch (ex: Exception) {
                    paymentViewModel.moveErrorState(getString(R.string.simple_connection_error))
                    // JavaScript interface callbacks do not run on the UI thread, so the WebView
                    // call is posted back to it.
                    paymentWebView.post {
                        paymentWebView.loadUrl(JAVASCRIPT_RESET_FORM_RESPONSES)
                    }
                }
            }

            /**
             * Listens for the events that are triggered by user actions while filling the form.
             */
            override fun paymentState(value: String?) {
                // Posted for the same reason: every view and WebView change below must happen on
                // the UI thread.
                paymentWebView.post {
                    when (value) {
                        START_SCA_AUTH -> {
                            toggleLoading(showLoading = false)
                            paymentViewModel.fullScreen(true)
                            toggleAcceptedCardsDisclaimer(show = false)
                        }
                        STOP_SCA_AUTH -> {
                            paymentViewModel.moveToStoppedState()
                            toggleAcceptedCardsDisclaimer(show = true)
                        }
                        LOADING_SCA_AUTH -> {
                            toggleLoading(showLoading = true)
                            toggleAcceptedCardsDisclaimer(show = false)
                        }
                        PAYMENT_FORM_LOADED -> {
                            toggleLoading(showLoading = false)
                        }
                        FORM_VALIDATED -> {
                            toggleLoading(showLoading = false)
                        }
                        ERROR_RECEIVED -> {
                            toggleLoading(showLoading = false)
                            paymentViewModel.fullScreen(false)
                            paymentViewModel.moveErrorState(getString(R.string.simple_connection_error))
                            toggleAcceptedCardsDisclaimer(show = true)
                        }
                        SENDING_BOOK_TO_PROCESS -> {
                            paymentViewModel.moveToLoadingState()
                        }
                    }
                }
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtPaymentWebviewBinding.inflate(inflater, container, false)
        paymentWebView = binding.webView
        // The frame template is read once per view, and use closes the stream.
        htmlContent = resources.openRawResource(R.raw.payment_frame)
            .bufferedReader()
            .use { it.readText() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The JavaScript bridge is removed before the WebView is destroyed, and the binding is
        // released last.
        paymentWebView.removeJavascriptInterface(JAVASCRIPT_INTERFACE)
        paymentWebView.destroy()
        paymentViewModel.uiState.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAcceptedCards()
        setUpWebView()

        paymentViewModel.uiState.observe(viewLifecycleOwner) { uiState -> processUiState(uiState) }
        paymentViewModel.paymentFlow.observe(viewLifecycleOwner) { f -> observePaymentFlowChanges(f) }

        binding.viewError.imgTryAgainIcon.setOnClickListener {
            when {
                // With no form type, the type fetch failed, so it is retried; otherwise only the
                // page is reloaded.
                paymentViewModel.currentPaymentFormType == null -> {
                    paymentViewModel.retrievePaymentFormType()
                }
                else -> {
                    paymentWebView.reload()
                }
            }
        }
    }
}
