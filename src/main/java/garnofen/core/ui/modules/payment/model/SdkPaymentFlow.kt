package garnofen.core.ui.modules.payment.model

/**
 * How a booking is paid: now by card or an alternative payment (pre pay), at the desk with
 * nothing due now (post pay), or later (pay later).
 */
enum class SdkPaymentFlow {
    PRE_PAY_FLOW, POST_PAY_FLOW, PAY_LATER_FLOW
}
