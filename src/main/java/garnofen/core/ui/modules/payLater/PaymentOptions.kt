package garnofen.core.ui.modules.payLater

/**
 * When the rental is paid: now, or later before pick-up.
 */
enum class PaymentOptions {
    PAY_TODAY,
    PAY_LATER,
}
