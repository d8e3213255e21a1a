package garnofen.core.ui.modules.bookingEngine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.utils.Languages
import garnofen.core.utils.NetworkUtils
import kotlinx.coroutines.launch

/**
 * View model for the booking engine.
 */
class BookingEngineViewModel(
    private val bookingRepository: BookingRepository,
    private val recentSearchesRepository: RecentSearchesRepository,
    private val sessionData: SessionData,
    private val languages: Languages,
    private val environment: String,
    private val sdkClientID: String
) : ViewModel() {

    // Reservation details of the last retrieved booking
    private var reservationDetails: ReservationDetails? = null

    /**
     * Fetches booking details from the API
     */
    private suspend fun fetchBooking(bookingLocators: BookingLocators): OTABookingRetrievalResponse?
        = NetworkUtils.dataOrErrorMessage(
            bookingRepository.fetchBookingDetailsFromApi(bookingLocators),
            languages,
            environment
        ) as? OTABookingRetrievalResponse // an error message yields null, so callers skip mapping and saving

    /**
     * Save booking details to db
     */
    private suspend fun saveBooking(booking: Booking) {
        bookingRepository.saveBooking(booking)
    }

    /**
     * Gets the booking's reservation details
     */
    fun reservationDetails() = reservationDetails

    /**
     * Saves the current search to the recent searches.
     */
    fun saveSearch() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            recentSearchesRepository.addSearch(sessionData.rentalCore())
        }
    }

    /**
     * Fetches a booking, updates its reservation details and saves it
     */
    fun updateBooking(bookingId: String, email: String, bookingClientId: String?) {
        // A null booking client ID falls back to the SDK client ID.
        val clientId = bookingClientId ?: sdkClientID
        val bookingLocators = BookingLocators(bookingId, email, clientId)
        // The call returns at once, so reservationDetails() keeps its old value until the fetch
        // completes.
        viewModelScope.launch {
            fetchBooking(bookingLocators)?.let {
                // This is set before mapping the booking, so it updates even when nothing is
                // saved. A failed fetch leaves the previous value.
                reservationDetails = ReservationMapper(sessionData).mapToReservationDetails(it)
                BookingMapper(
                    sessionData,
                    environment)
                    .mapAPIResponseToBooking(it, bookingLocators.clientId)?.let {
                        // Only a non-null mapped booking is written to the db.
                        booking -> saveBooking(booking)
                }
            }
        }
    }
}
