package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the Google Pay sheet is opened with: the gateway that tokenises the card, the accepted
 * card networks, the merchant, the amount due now with its country and currency, and the SDK
 * environment (PRODUCTION selects Google's production environment).
 */
@Parcelize
data class GooglePayRequestData(
    val paymentGatewayData: PaymentGatewayData,
    val allowedCardNetworks: List<CardNetworkData>,
    val merchantInfo: MerchantInfo,
    val totalPrice: Double,
    val countryCode: String,
    val currencyCode: String,
    val ctSdkEnvironment: String
) : Parcelable
