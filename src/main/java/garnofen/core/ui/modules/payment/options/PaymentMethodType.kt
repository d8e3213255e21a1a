package garnofen.core.ui.modules.payment.options

/**
 * How the user pays; the name is sent as the alternative payment's type.
 */
enum class PaymentMethodType {
    NONE, CARD, GOOGLE_PAY, PAYPAL
}
