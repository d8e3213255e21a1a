/*
 * Builds the JSON requests sent to Google Pay, creates the payments client and converts returned
 * payment data into a GooglePayResponse. isReadyToPayRequest and getPaymentDataRequest both take
 * their card method from baseCardPaymentMethod. Both also write into the single baseRequest object
 * held by the instance, so keys set by one call stay in it for the next. createPaymentsClient
 * picks the environment from the caller's string and the theme from the context's dark mode. The
 * activity calls getPaymentDataRequest, then createPaymentsClient, and later
 * fromPaymentDataToGooglePayResponse.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.annotation.SuppressLint
import android.content.Context

import garnofen.core.ui.modules.payment.options.googlepay.model.CardNetworkData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.utils.ThemeUtil

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("TooManyFunctions")
class GooglePayWrapper {

    /**
     * Shared, mutable request root: the request builders add keys to this same object and
     * serialize or return it rather than copying it.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * Card authentication methods supported by your app and your gateway.
     */
    private val allowedCardAuthMethods = JSONArray(listOf("CRYPTOGRAM_3DS"))

    fun createPaymentsClient(context: Context, environment: String): PaymentsClient {
        // The theme follows the dark-mode state of the given context at the moment the client is
        // created.
        val isDarkMode = ThemeUtil.isDarkMode(context)
        // 1 selects the light theme, 0 the dark theme
        val cardNetworkTheme = if (!isDarkMode) 1 else 0
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(toGoogleEnvironment(environment))
            .setTheme(cardNetworkTheme)
            .build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    fun fromPaymentDataToGooglePayResponse(paymentData: PaymentData): GooglePayResponse {
        return try {
            // Reads cardDetails and cardNetwork from paymentMethodData.info, then
            // paymentMethodData.description, then token and type from tokenizationData; any
            // missing key makes getJSONObject or getString throw.
            val paymentDataJson = JSONObject(paymentData.toJson())
            val paymentMethodData = paymentDataJson.getJSONObject("paymentMethodData")
            val info = paymentMethodData.getJSONObject("info")
            val tokenizationData =
                paymentMethodData.getJSONObject("tokenizationData")
            val cardDetails: String = info.getString("cardDetails")
            val cardNetwork: String = info.getString("cardNetwork")
            val description: String = paymentMethodData.getString("description")
            val token: String = tokenizationData.getString("token")
            val tokenType: String = tokenizationData.getString("type")
            GooglePayResponse.GooglePayResponseData(
                cardDetails,
                cardNetwork,
                description,
                token,
                tokenType
            )
        } catch (e: Exception) {
            // Any exception, not only JSONException, becomes an error with
            // CT_GOOGLE_PAY_ERROR_PARSING; for example, a payload lacking info yields Error
            // parsing PaymentData followed by the JSON error text.
            val message = "Error parsing PaymentData | ${e.message}"
            GooglePayResponse.GooglePayResponseError(CT_GOOGLE_PAY_ERROR_PARSING, message)
        }
    }

    fun isReadyToPayRequest(cardNetworksData: List<CardNetworkData>): IsReadyToPayRequest? {
        return try {
            val allowedPaymentMethods = JSONArray()
                .put(baseCardPaymentMethod(cardNetworksData))
            // This overwrites allowedPaymentMethods in the shared baseRequest; any other keys left
            // there by getPaymentDataRequest are serialized too.
            baseRequest.put("allowedPaymentMethods", allowedPaymentMethods)
            IsReadyToPayRequest.fromJson(baseRequest.toString())
        } catch (e: JSONException) {
            // Returns null on a JSON error instead of throwing, so callers must handle a null
            // request.
            null
        }
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     * The provided properties are applicable to both an IsReadyToPayRequest and a
     * PaymentDataRequest.
     *
     * @return A CARD PaymentMethod object describing accepted cards.
     * @throws JSONException
     */
    private fun baseCardPaymentMethod(cardNetworksData: List<CardNetworkData>): JSONObject {
        // Networks pass through as given, keeping order and duplicates; an empty list gives an
        // empty allowedCardNetworks array.
        val allowedCardNetworks = cardNetworksData.map { it.cardNetwork }
        val parameters = JSONObject()
        parameters.put("allowedAuthMethods", allowedCardAuthMethods)
        parameters.put("allowedCardNetworks", JSONArray(allowedCardNetworks))
        parameters.put("billingAddressRequired", false)
        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put("parameters", parameters)
        return cardPaymentMethod
    }

    // 1 is the production environment, 3 the test environment
    @SuppressLint("SwitchIntDef")
    private fun toGoogleEnvironment(googlePayEnvironment: String): Int {
        // Only the exact string PRODUCTION selects the production value; any other text, including
        // lowercase production, selects the test value.
        return when (googlePayEnvironment) {
            "PRODUCTION" -> {
                1
            }
            else -> {
                3
            }
        }
    }

    fun getPaymentDataRequest(requestData: GooglePayRequestData): JSONObject {
        // Gateway and merchant identifiers come straight from the request data and go into the
        // tokenization parameters unchanged.
        val gatewayTokenizationParams = mapOf(
            "gateway" to requestData.paymentGatewayData.gateway,
            "gatewayMerchantId" to requestData.paymentGatewayData.gatewayMerchantId
        )
        /**
         *
         * Define a _tokenizationSpecification_ to describe the expected
         * behavior of payment data returned from a Google Pay payment sheet.
         *
         *
         * Construct a request for payment data.
         **/
        val tokenizationSpecification = JSONObject()
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
        tokenizationSpecification.put("parameters", JSONObject(gatewayTokenizationParams))
        // Starts from the same card method used for readiness checks and adds the tokenization
        // specification, which only the payment request carries.
        val cardPaymentMethod = baseCardPaymentMethod(requestData.allowedCardNetworks)
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification)

        // Transaction info
        val transactionInfo = JSONObject()
        // totalPrice is written as the string form of requestData.totalPrice, so its format is
        // whatever that value's toString produces.
        transactionInfo.put("totalPrice", requestData.totalPrice.toString())
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("countryCode", requestData.countryCode)
        transactionInfo.put("currencyCode", requestData.currencyCode)
        transactionInfo.put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")

        // Merchant info
        val merchantInfo = JSONObject()
        merchantInfo.put("merchantId", requestData.merchantInfo.merchantId)
        merchantInfo.put("merchantName", requestData.merchantInfo.merchantName)

        // Replaces allowedPaymentMethods and sets the other keys in the shared baseRequest, then
        // returns that same object.
        baseRequest.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
        baseRequest.put("transactionInfo", transactionInfo)
        baseRequest.put("merchantInfo", merchantInfo)

        baseRequest.put("shippingAddressRequired", false)
        return baseRequest
    }

    companion object {
        const val GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE = "onActivityResult error"
        const val GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE = "onActivityResult: Intent data is null"
        const val GOOGLE_PAY_ERROR_AUTO_RESOLVER_MESSAGE = "onActivityResult: AutoResolveHelper status intent is null"
        const val GOOGLE_PAY_ERROR_IS_READY_TO_PAY_UNKNOWN_MESSAGE = "isReadyToPay: Unknown error message"

        /**
         * Error codes carried in GooglePayResponseError: 1 for parsing failures here, and 2 and 3
         * for a missing result intent and a missing status in the activity.
         */
        private const val CT_GOOGLE_PAY_ERROR_PARSING = 1
        const val CT_GOOGLE_PAY_ERROR_RESULT_INTENT = 2
        const val CT_GOOGLE_PAY_ERROR_STATUS_INTENT = 3
    }
}
