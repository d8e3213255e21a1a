package garnofen.core.db

import garnofen.core.data.helpers.Database

/**
 * The stored bookings, as the Tags class is for tags.
 */
class Bookings(private val database: Database) {

    fun all() = database.bookingModel().bookings()

    suspend fun save(booking: Booking) = database.bookingModel().saveBooking(booking)
}
