package garnofen.core.network

/**
 * Base URL of the booking payment service.
 */
class PaymentUrl(private val environment: String) {
    fun url(): String =
        ServerHost.url(environment, "payment", "https://secure.payments.example/", "https://dev-pay.payments.example/")
}
