package garnofen.core.data.repositories

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.safeApiCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Bookings: made at the booking payment service, retrieved from the booking service, and kept in
 * the database (`bookings` with its extras, fees and offers).
 */
class BookingRepository internal constructor(
    private val database: Database,
    private val bookingPaymentService: BookingPaymentService,
    private val bookingService: BookingService,
    private val paymentRequest: PaymentRequest,
    private val dispatcher: CoroutinesDispatcherProvider,
    private val bookingRequest: BookingRequest,
    private val bookingMapper: BookingMapper,
    private val reporting: Reporting
) {

    /** Books (and pays for) the reservation of the ready OTA_VehResRQ [payload]. */
    suspend fun book(payload: JsonObject): Result<OTABookingResponse> =
        safeApiCall("Booking failed") {
            withContext(dispatcher.io) { bookingPaymentService.bookPayload(payload).toResult() }
        }

    /** The booking as the backend has it now, found by its id and reservation id. */
    suspend fun fetchBookingDetailsFromApi(bookingLocators: BookingLocators): Result<OTABookingRetrievalResponse> =
        safeApiCall("Booking retrieval failed") {
            withContext(dispatcher.io) {
                bookingService.retrieveBooking(
                    bookingRequest.bookingReservationDetailsRequest(bookingLocators.id, bookingLocators.resId)
                ).toResult()
            }
        }

    suspend fun saveBooking(booking: Booking) = withContext(dispatcher.io) {
        database.bookingModel().saveBooking(booking)
    }

    /** Stored bookings the user has not hidden, soonest pick-up first; emits on every change. */
    fun bookings(): Flow<List<Booking>> = database.bookingModel().bookings()

    suspend fun getBookingById(id: String): Booking? = withContext(dispatcher.io) {
        database.bookingModel().bookingById(id)
    }

    suspend fun hideBooking(id: String) = withContext(dispatcher.io) {
        database.bookingModel().hideBooking(id)
    }

    /**
     * Refreshes the status of every stored booking from the backend and keeps what was stored at
     * booking time (cover, car, prices, hidden); a booking that can't be retrieved keeps what is
     * stored and is reported.
     */
    suspend fun syncBookings() {
        val keys = withContext(dispatcher.io) { database.bookingModel().keyColumns() }
        keys.forEach { key ->
            when (val result = fetchBookingDetailsFromApi(BookingLocators(key.id, key.resId))) {
                is Result.Success -> bookingMapper.mapAPIResponseToBooking(result.data, null)?.let { booking ->
                    getBookingById(key.id)?.let { saveBooking(it.copy(status = booking.status)) }
                }
                is Result.Error -> reporting.sendReport(
                    Reporting.LEVEL_ERROR, Reporting.TYPE_DATA_FETCH, result.exception.message.orEmpty(), "syncBookings"
                )
            }
        }
    }

    private fun <T> Response<T>.toResult(): Result<T> {
        val body = body()
        return if (isSuccessful && body != null) Result.Success(body)
        else Result.Error(ConnectionError("${code()} -> ${message()}"))
    }
}
