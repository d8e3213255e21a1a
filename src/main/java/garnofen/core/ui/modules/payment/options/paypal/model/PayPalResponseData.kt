package garnofen.core.ui.modules.payment.options.paypal.model

/**
 * What the provider's return link carries.
 */
data class PayPalResponseData(
    val merchantId: String?,
    val transactionId: String?,
    val status: TransactionStatus?
)
