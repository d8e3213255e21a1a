package garnofen.core.network

/**
 * Base URL of the web payment form pages.
 */
class WebFormPaymentUrl(private val environment: String) {
    fun url(): String =
        ServerHost.url(environment, "paymentform", "https://pay.payments.example/", "https://paymentform-staging.payments.example/")
}
