package garnofen.core.ui.modules.payment.model

import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking

/**
 * What the payment screen shows: progress, the outcome of a booking, and the PayPal and Google Pay
 * steps. The hosted web card form adds its own steps (ReadyForPayment ... PaymentFormTypeRetrievalError).
 */
sealed class PaymentUiState {
    object Idle : PaymentUiState()
    object Loading : PaymentUiState()
    data class Error(val message: String?) : PaymentUiState()
    object NoInternetConnection : PaymentUiState()
    data class Success(
        val bookingIds: BookingLocators,
        val booking: Booking,
        val reservationDetails: ReservationDetails
    ) : PaymentUiState()
    object GooglePayGenericError : PaymentUiState()
    data class PayPalURLRetrieved(val url: String) : PaymentUiState()
    object PayPalURLError : PaymentUiState()
    object PayPalPaymentError : PaymentUiState()

    object ReadyForPayment : PaymentUiState()
    object SCACancelled : PaymentUiState()
    object RetrievingFormType : PaymentUiState()
    object PaymentFormTypeRetrieved : PaymentUiState()
    object PaymentFormTypeRetrievalError : PaymentUiState()
}
