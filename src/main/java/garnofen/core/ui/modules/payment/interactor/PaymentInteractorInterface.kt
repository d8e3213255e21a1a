package garnofen.core.ui.modules.payment.interactor

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.presenter.PaymentListener

import com.garnofen.pay.CreditCardPresenter

/**
 * Makes the payment screen's bookings: by card (pre pay, pay later), with nothing due now (post
 * pay) or with an alternative payment (Google Pay, PayPal). Progress and outcome go to the
 * [PaymentListener].
 */
interface PaymentInteractorInterface {
    /** The reservation request as JSON, with the card fields as placeholders. */
    val payload: String

    fun addCreditCardPresenter(creditCardPresenter: CreditCardPresenter)
    fun addOnPaymentListener(paymentListener: PaymentListener)
    fun executePrePayBooking()
    fun executePayLaterBooking()
    suspend fun executePostPayBooking()
    suspend fun executePrePayBookingWithAlternativePayment(alternativePaymentData: Map<String, String>)

    /** Stores the booking a successful answer made and gives the screen state that shows it. */
    suspend fun syncBooking(response: OTABookingResponse): PaymentUiState
}
