package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment gateway Google Pay tokenises the card for: the program's own payment service, with
 * the vendor's merchant id there ([pspId], from the vendor's Google Pay payment type).
 */
@Parcelize
data class PaymentGatewayData(val pspId: String) : Parcelable {
    val gateway: String
        get() = GATEWAY
    val gatewayMerchantId: String
        get() = pspId

    companion object {
        private const val GATEWAY = "garnofen"
    }
}
