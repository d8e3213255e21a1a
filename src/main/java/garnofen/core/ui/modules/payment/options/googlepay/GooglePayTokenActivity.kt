/*
 * Runs one Google Pay payment sheet and turns its outcome into an activity result. onCreate
 * injects the wrapper and reads the request from the launching intent. On a fresh start only, it
 * has the wrapper build the request JSON and a payments client, then hands the load task to
 * AutoResolveHelper under PAYMENT_DATA_RC. The answer comes back through onActivityResult, which
 * maps success, cancel and error. Every path that carries a response goes through close, so both
 * success and error finish with RESULT_OK and put the payload under GOOGLE_PAY_RESULT_KEY.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import garnofen.core.databinding.ActivityGooglePayTokenBinding
import garnofen.core.ui.modules.payment.options.googlepay.di.DaggerGooglePayTokenComponent
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse

import com.google.android.gms.common.api.Status

import javax.inject.Inject

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest

/**
 * Payment activity with a unique intent extra which is a [GooglePayRequestData]
 *
 * Launch it like this:
 *
 * ``` kotlin
 *   startForResult.launch(googlePayRequestData)
 * ```
 *
 * Handle the result like this:
 *
 * ``` kotlin
 *   private val startForResult = registerForActivityResult(
 *    GooglePayTokenActivityContract()
 * ) { result: GooglePayResponse? ->
 *    result?.let {
 *        handleGooglePayResponse(it)
 *           }
 *       }
 * ```
 */
class GooglePayTokenActivity : AppCompatActivity() {

    companion object {
        const val GOOGLE_PAY_REQUEST_DATA = "request_data_key"
        const val GOOGLE_PAY_RESULT_KEY = "gpay_key"
        /**
         * Request code passed to resolveTask in initGooglePay; onActivityResult acts only on
         * results that carry this same code.
         */
        private const val PAYMENT_DATA_RC = 999
    }

    private lateinit var binding: ActivityGooglePayTokenBinding

    @Inject
    lateinit var gPay: GooglePayWrapper

    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // Parsing failures do not throw here: the wrapper returns a GooglePayResponseError
        // instead, and that is sent back the same way as a success.
        val googlePayResponse = gPay.fromPaymentDataToGooglePayResponse(paymentData)
        close(
            Intent().apply {
                putExtra(GOOGLE_PAY_RESULT_KEY, googlePayResponse)
            }
        )
    }

    private fun handleErrorAndFinish(errorCode: Int, errorMessage: String) {
        val errorResponse = GooglePayResponse.GooglePayResponseError(errorCode, errorMessage)
        close(
            Intent().apply {
                putExtra(GOOGLE_PAY_RESULT_KEY, errorResponse)
            }
        )
    }

    private fun handlePaymentError(status: Status) {
        // The message joins the fixed text and the status text, giving onActivityResult error
        // followed by a bar and the status message; a null status message shows as the word null.
        handleErrorAndFinish(status.statusCode, GooglePayWrapper.GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE + " | ${status.statusMessage}")
    }

    private fun handleStatusFromIntentError() {
        val errorResponse = GooglePayResponse.GooglePayResponseError(
            GooglePayWrapper.CT_GOOGLE_PAY_ERROR_STATUS_INTENT,
            GooglePayWrapper.GOOGLE_PAY_ERROR_AUTO_RESOLVER_MESSAGE
        )
        close(
            Intent().apply {
                putExtra(GOOGLE_PAY_RESULT_KEY, errorResponse)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PAYMENT_DATA_RC -> when (resultCode) {
                // A missing intent and an intent without PaymentData both end with
                // CT_GOOGLE_PAY_ERROR_RESULT_INTENT and the same message.
                Activity.RESULT_OK -> {
                    // check if data has result
                    data?.let { intent ->
                        // get the result as a Google Pay response
                        PaymentData.getFromIntent(intent)?.let { paymentData: PaymentData ->
                            handlePaymentSuccess(paymentData)
                        } ?: handleErrorAndFinish(GooglePayWrapper.CT_GOOGLE_PAY_ERROR_RESULT_INTENT, GooglePayWrapper.GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE)
                    } ?: handleErrorAndFinish(GooglePayWrapper.CT_GOOGLE_PAY_ERROR_RESULT_INTENT, GooglePayWrapper.GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE)
                }
                // No payload is attached, so the contract yields null for a cancel.
                Activity.RESULT_CANCELED -> {
                    // The user cancelled the payment attempt
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                // Error result delivered through the auto resolve helper
                1 -> {
                    // If the intent holds no status, a fixed CT_GOOGLE_PAY_ERROR_STATUS_INTENT
                    // error is returned instead.
                    AutoResolveHelper.getStatusFromIntent(data)?.let { status ->
                        handlePaymentError(status)
                    } ?: handleStatusFromIntentError()
                }
            }
        }
    }

    private fun initGooglePay(googlePayRequestData: GooglePayRequestData) {
        val paymentDataRequest = gPay.getPaymentDataRequest(googlePayRequestData)
        val paymentsClient = gPay.createPaymentsClient(this, googlePayRequestData.ctSdkEnvironment)
        // The wrapper's JSONObject is turned into a string and parsed into the Wallet request type
        // that loadPaymentData expects.
        val request = PaymentDataRequest.fromJson(paymentDataRequest.toString())
        val task = paymentsClient.loadPaymentData(request)
        // resolveTask shows the sheet when needed and delivers the outcome to onActivityResult
        // under PAYMENT_DATA_RC.
        AutoResolveHelper.resolveTask(
            task,
            this,
            PAYMENT_DATA_RC
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGooglePayTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before initGooglePay, because gPay is lateinit and reading it
        // earlier throws.
        DaggerGooglePayTokenComponent.builder().build().inject(this)

        when (val googlePayData = intent.getParcelableExtra<GooglePayRequestData>(GOOGLE_PAY_REQUEST_DATA)) {
            null -> {
                // Without request data the activity finishes without setting a result, so the
                // caller gets the default cancel and the contract returns null.
                finish()
            }
            else -> {
                // On recreation the sheet is already showing and its result still arrives here.
                if (savedInstanceState == null) initGooglePay(googlePayData)
            }
        }
    }

    private fun close(data: Intent) {
        // RESULT_OK is used even for error payloads; callers tell the cases apart only by the
        // GooglePayResponse subtype.
        setResult(RESULT_OK, data)
        finish()
    }
}
