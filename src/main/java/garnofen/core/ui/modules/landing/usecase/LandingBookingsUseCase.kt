package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.repositories.BookingRepository
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.bookings.helpers.toBookingStatus
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored bookings as the landing screen shows them, kept in step with the backend.
 */
class LandingBookingsUseCase(
    private val bookingRepository: BookingRepository,
    private val bookingMapper: BookingMapper
) {

    /** The bookings not hidden by the user, soonest pick-up first; emits again on every change. */
    fun build(): Flow<List<LandingBookingUiData>> =
        bookingRepository.bookings().map { bookings -> bookings.map { it.toLandingBookingUiData() } }

    suspend fun syncBookings() = bookingRepository.syncBookings()

    suspend fun addHideBookingFlagToDatabase(booking: LandingBookingUiData) = bookingRepository.hideBooking(booking.id)

    /** The stored booking with both locators; null when there is none. */
    suspend fun getBookingById(id: String, resId: String): Booking? =
        bookingRepository.getBookingById(id)?.takeIf { it.resId == resId }

    private fun Booking.toLandingBookingUiData() = LandingBookingUiData(
        id = id,
        resUid = resId,
        status = status.toBookingStatus(),
        supplierLogoUrl = vendorInfo.vendorLogo.orEmpty(),
        pickUpLocation = locationInfo.pickupLocation.orEmpty(),
        pickUpDateTime = locationInfo.pickupDateTime,
        dropOffDateTime = locationInfo.dropOffDateTime
    )
}
