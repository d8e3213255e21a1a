/*
 * Bridges the payment web page's JavaScript calls to the wrapped PaymentHandler, passing each
 * value on unchanged, null included.
 */
package garnofen.core.ui.modules.payment.webview

import android.webkit.JavascriptInterface

internal class PaymentInterface(private val paymentHandler: PaymentHandler) {

    @JavascriptInterface
    fun paymentResponse(value: String?) {
        paymentHandler.paymentResponse(value)
    }

    @JavascriptInterface
    fun paymentState(value: String?) {
        paymentHandler.paymentState(value)
    }
}
