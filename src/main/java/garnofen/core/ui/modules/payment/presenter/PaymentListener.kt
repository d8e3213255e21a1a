package garnofen.core.ui.modules.payment.presenter

import garnofen.api.booking.models.rs.OTABookingResponse

/**
 * Receives the progress and outcome of a booking started by the payment interactor.
 */
interface PaymentListener {
    fun onLoading()
    fun onSuccess(response: OTABookingResponse)
    fun onError(stringId: Int)
    fun onError(text: String)
    fun onConnectionError()
}
