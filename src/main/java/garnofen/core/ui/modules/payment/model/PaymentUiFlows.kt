package garnofen.core.ui.modules.payment.model

/**
 * The booking flow the payment screen runs, with the texts it shows for it: the submit button
 * label, the terms to accept and, where it applies, the free cancellation message.
 */
sealed class PaymentUiFlows {
    data class PrePayFlow(
        val freeCancellationMessage: String?,
        val ctaBookingText: String,
        val acceptTermsMessage: String
    ) : PaymentUiFlows()

    data class PayLaterFlow(
        val freeCancellationMessage: String?,
        val ctaBookingText: String,
        val acceptTermsMessage: String
    ) : PaymentUiFlows()

    data class PostPayFlow(
        val ctaBookingText: String,
        val acceptTermsMessage: String
    ) : PaymentUiFlows()
}
