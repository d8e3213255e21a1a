/*
 * Sends the reservation request in one of four ways and reports the outcome to the
 * PaymentListener. The card routes set the pay-later marker on the shared request and hand its
 * JSON to the presenter. Post-pay and alternative payment edit a JSON tree built from the request
 * and post it through the repository. Both routes end in onBookingResponse. syncBooking then turns
 * a successful answer into a saved booking and a PaymentUiState. A presenter and a listener are
 * added beforehand; without a presenter, card bookings do nothing.
 */
package garnofen.core.ui.modules.payment.interactor

import garnofen.api.booking.models.rq.AltRentalPaymentPref
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.presenter.PaymentListener
import garnofen.core.utils.Languages
import garnofen.core.utils.Result

import app.payment.BookingCallback
import app.payment.BookingResult
import app.payment.BookingState
import com.garnofen.pay.CreditCardPresenter
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException

/**
 * Card bookings go through the card engine ([CreditCardPresenter]) with the reservation request
 * as payload; post-pay and alternative-payment bookings go to the booking payment service through
 * [repositoryPostPay], the same request without the card (and, for an alternative payment, with
 * its AltRentalPaymentPref).
 */
class PaymentInteractor(
    private val languages: Languages,
    private val vehicleReservationRQ: VehicleReservationRQ,
    private val sessionData: SessionData,
    private val repositoryPostPay: BookingRepository,
    private val environment: String,
    private val gson: Gson
) : PaymentInteractorInterface {

    /**
     * Set by addCreditCardPresenter; while it is null, the card routes return without any call to
     * the listener.
     */
    private var creditCardPresenter: CreditCardPresenter? = null
    private var paymentListener: PaymentListener? = null

    /**
     * Serialised anew on each read, so it carries pay-later changes made just before.
     */
    override val payload: String
        get() = gson.toJson(vehicleReservationRQ)

    override fun addCreditCardPresenter(creditCardPresenter: CreditCardPresenter) {
        this.creditCardPresenter = creditCardPresenter
    }

    override fun addOnPaymentListener(paymentListener: PaymentListener) {
        this.paymentListener = paymentListener
    }

    override fun executePrePayBooking() {
        // The request object is shared and changed in place, so each route first sets the
        // pay-later state and an earlier pay-later attempt does not carry over.
        vehicleReservationRQ.vehResRQCore.removePayLaterFromRequestObject()
        executeCardBooking()
    }

    /** Booked with the PREPAID_DEPOSIT rate qualifier: the rental is paid later. */
    override fun executePayLaterBooking() {
        // This edits the same request that payload serialises for the card engine.
        vehicleReservationRQ.vehResRQCore.addPayLaterInRequestObject()
        executeCardBooking()
    }

    override suspend fun executePostPayBooking() {
        vehicleReservationRQ.vehResRQCore.removePayLaterFromRequestObject()
        // The tree is a separate copy, so removing RentalPaymentPref from it leaves
        // vehicleReservationRQ unchanged; with no VehResRQInfo there is nothing to remove.
        val payload = payloadJson()
        payload.getAsJsonObject(VEH_RES_RQ_INFO)?.remove(RENTAL_PAYMENT_PREF)
        book(payload)
    }

    override suspend fun executePrePayBookingWithAlternativePayment(alternativePaymentData: Map<String, String>) {
        vehicleReservationRQ.vehResRQCore.removePayLaterFromRequestObject()
        val payload = payloadJson()
        // A missing VehResRQInfo or TPA_Extensions object is created so that the preference always
        // has a place.
        val info = payload.getAsJsonObject(VEH_RES_RQ_INFO) ?: JsonObject().also { payload.add(VEH_RES_RQ_INFO, it) }
        info.remove(RENTAL_PAYMENT_PREF)
        val extensions = info.getAsJsonObject(TPA_EXTENSIONS) ?: JsonObject().also { info.add(TPA_EXTENSIONS, it) }
        // Example: {"@Type": "X", "k": "v"} gives the type "X" and the remaining map {"k": "v"};
        // without "@Type" the type is null.
        val altRentalPaymentPref = AltRentalPaymentPref(
            alternativePaymentData[TYPE_KEY],
            alternativePaymentData - TYPE_KEY
        )
        extensions.add(ALT_RENTAL_PAYMENT_PREF, gson.toJsonTree(altRentalPaymentPref))
        book(payload)
    }

    override suspend fun syncBooking(response: OTABookingResponse): PaymentUiState {
        // Empty when any link of the chain is null, which then ends in the missing-reference
        // error.
        val confIds = response.vehResRSCore?.vehReservation?.vehSegmentCore?.confID.orEmpty()
        val bookingId = confIds.firstOrNull { it.type == "RESID" }?.id
            ?: return PaymentUiState.Error(languages.get(R.string.error_no_booking_ref))
        // Without a UNIQUEID, the passenger's email is used, or an empty string.
        val resId = confIds.firstOrNull { it.type == "UNIQUEID" }?.id ?: sessionData.passenger().email.orEmpty()
        // Taken from the first POS source of the request.
        val clientId = vehicleReservationRQ.pos.source.first().requestorID.id
        val bookingLocators = BookingLocators(bookingId, resId, clientId)

        val reservationDetails = ReservationMapper(sessionData).mapToReservationDetails(response)
        val booking = BookingMapper(sessionData, environment).mapToBooking(response, clientId)
        // A null mapped booking is reported as an error, and nothing is saved.
        if (booking == null) {
            return PaymentUiState.Error(languages.get(R.string.error_no_booking_ref))
        }
        // Saved before the success state is returned.
        repositoryPostPay.saveBooking(booking)
        return PaymentUiState.Success(bookingIds = bookingLocators, booking = booking, reservationDetails = reservationDetails)
    }

    /**
     * Field errors are shown by the card view and stop the booking before anything is sent.
     */
    private fun executeCardBooking() {
        // Without a presenter, nothing is sent and the listener hears nothing.
        val presenter = creditCardPresenter ?: return
        // Failed validation returns before the loading state is shown.
        if (!presenter.validate()) return
        paymentListener?.onLoading()
        presenter.submitPayment(payload, object : BookingCallback {
            override fun onNext(result: BookingResult) {
                // Only a completed request that also reports success is parsed; any other result
                // reports the general payment error.
                if (result.status == BookingState.BOOKING_REQUEST_COMPLETE && result.success) {
                    onBookingResponse(parseCardPaymentBody(result.body))
                } else {
                    paymentListener?.onError(R.string.error_payment_general)
                }
            }

            override fun onConnectionError() {
                paymentListener?.onConnectionError()
            }
        })
    }

    /**
     * Loading is shown before the request. An IOException counts as a connection error, and any
     * other failure as a general payment error.
     */
    private suspend fun book(payload: JsonObject) {
        paymentListener?.onLoading()
        when (val result = repositoryPostPay.book(payload)) {
            is Result.Success -> onBookingResponse(result.data)
            is Result.Error ->
                if (result.exception is IOException) paymentListener?.onConnectionError()
                else paymentListener?.onError(R.string.error_payment_general)
        }
    }

    /**
     * A reservation is made when the answer has Success and the reservation; a decline comes back
     * as Warnings.
     */
    private fun onBookingResponse(response: OTABookingResponse?) {
        // Only the presence of Success is checked, not its value. A null response, such as an
        // unparsable card body, counts as an error.
        if (response?.success != null && response.vehResRSCore?.vehReservation != null) {
            paymentListener?.onSuccess(response)
        } else {
            paymentListener?.onError(R.string.error_payment_general)
        }
    }

    /** The card engine hands back the raw answer; its "@" attribute keys are read without the "@". */
    private fun parseCardPaymentBody(body: String?): OTABookingResponse? =
        try {
            // Example: the body {"@Type":"X"} parses as {"Type":"X"}. A null body or a parse
            // failure gives null.
            gson.fromJson(body?.replace("\"@", "\""), OTABookingResponse::class.java)
        } catch (e: Exception) {
            null
        }

    /**
     * A fresh tree on each call, built from the request's current state.
     */
    private fun payloadJson(): JsonObject = gson.toJsonTree(vehicleReservationRQ).asJsonObject

    companion object {
        private const val VEH_RES_RQ_INFO = "VehResRQInfo"
        private const val RENTAL_PAYMENT_PREF = "RentalPaymentPref"
        private const val TPA_EXTENSIONS = "TPA_Extensions"
        private const val ALT_RENTAL_PAYMENT_PREF = "AltRentalPaymentPref"
        /**
         * Keeps its "@" because the alternative payment data is keyed that way.
         */
        private const val TYPE_KEY = "@Type"
    }
}
