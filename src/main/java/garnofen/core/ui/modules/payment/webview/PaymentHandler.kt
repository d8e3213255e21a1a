package garnofen.core.ui.modules.payment.webview

/**
 * Receives the messages posted by the payment web page.
 */
internal interface PaymentHandler {

    /**
     * Both callbacks get the raw string posted by the page, which may be null.
     */
    fun paymentResponse(value: String?)

    fun paymentState(value: String?)
}
