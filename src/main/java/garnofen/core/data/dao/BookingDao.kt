package garnofen.core.data.dao

import garnofen.core.data.repositories.BookingKeyColumns
import garnofen.core.db.Booking
import kotlinx.coroutines.flow.Flow

/**
 * `bookings` with their `charges`, `fees` and `offers`.
 */
interface BookingDao {

    /** Inserts or replaces the booking and replaces its extras, fees and offers, in one transaction. */
    suspend fun saveBooking(booking: Booking)

    /** Bookings not hidden by the user, soonest pick-up first; emits again on every change. */
    fun bookings(): Flow<List<Booking>>

    suspend fun bookingById(id: String): Booking?

    /** id and resId of every stored booking, hidden ones included, to refresh them from the backend. */
    suspend fun keyColumns(): List<BookingKeyColumns>

    suspend fun hideBooking(id: String)
}
