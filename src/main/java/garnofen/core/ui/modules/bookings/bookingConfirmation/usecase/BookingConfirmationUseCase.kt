package garnofen.core.ui.modules.bookings.bookingConfirmation.usecase

import android.os.Bundle
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import com.google.gson.Gson

/**
 * The confirmed booking of the confirmation screen, read from the screen's arguments ("Booking",
 * "BookingId", "ReservationDetails", as BookingConfirmationFragment.newInstance writes them), and
 * its saving to the stored bookings.
 */
class BookingConfirmationUseCase(
    private val repository: BookingRepository,
    private val sessionData: SessionData,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    private val arguments: Bundle
) {

    private val booking: Booking by lazy {
        Gson().fromJson(arguments.getString(EXTRAS_BOOKING), Booking::class.java)
    }

    private val reservationDetails: ReservationDetails by lazy {
        arguments.getString(EXTRAS_RESERVATION_DETAILS)
            ?.let { Gson().fromJson(it, ReservationDetails::class.java) } ?: ReservationDetails()
    }

    fun booking(): Booking = booking

    /** The class name of the booked car (e.g. "Compact"), "Other" when the session holds no car. */
    fun categoryClass(): String =
        classTypeCategoryResolver.resolveCategoryType(
            sessionData.transport().rentalItem()?.vehicle?.size?.toString().orEmpty()
        )

    /**
     * Keeps the booking with its car class (the string id of the class label, and the class name
     * where the booking has none), so the landing list and manage booking show it.
     */
    suspend fun saveBooking(categoryClassId: Int) {
        with(booking) {
            repository.saveBooking(
                Booking(
                    id, resId, locationInfo,
                    vehicleSpecs.copy(
                        carCategory = categoryClassId,
                        carCategoryName = vehicleSpecs.carCategoryName ?: categoryClass()
                    ),
                    userDetails, costingsInfo, insuranceDetails, vendorInfo, payLaterInfo,
                    portalUrl, status, hideBooking, availabilityItemJSON, vehicleInfoJSON,
                    insuranceJSON, extrasJSON, extrasList, feesList, offersList
                )
            )
        }
    }

    fun receiptInfo(): ConfirmationInfoData =
        ConfirmationInfoData(arguments.getString(EXTRAS_BOOKING_ID) ?: booking.id)

    fun reservationDetails(): ReservationDetails = reservationDetails

    fun sessionData(): SessionData = sessionData

    private companion object {
        const val EXTRAS_BOOKING = "Booking"
        const val EXTRAS_BOOKING_ID = "BookingId"
        const val EXTRAS_RESERVATION_DETAILS = "ReservationDetails"
    }
}
