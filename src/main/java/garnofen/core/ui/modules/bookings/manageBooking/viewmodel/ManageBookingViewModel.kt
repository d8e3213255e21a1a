/*
 * Fetches one booking by id and resId through the landing use case and publishes it as read-only
 * LiveData. retrieveBookingFromDatabase runs the lookup in viewModelScope, so the lookup is
 * cancelled when the ViewModel is cleared.
 */
package garnofen.core.ui.modules.bookings.manageBooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase
import kotlinx.coroutines.launch

class ManageBookingViewModel(
    private val bookingUseCase: LandingBookingsUseCase
) : ViewModel() {

    private val _booking: MutableLiveData<Booking> = MutableLiveData()
    val booking: LiveData<Booking>
        get() = _booking

    fun retrieveBookingFromDatabase(bookingLocators: BookingLocators) {
        viewModelScope.launch {
            val bookings = bookingUseCase.getBookingById(
                bookingLocators.id,
                bookingLocators.resId
            )
            // A null lookup leaves the last booking unchanged; assigning value directly works
            // because viewModelScope runs on the main thread.
            bookings?.let {
                _booking.value = it
            }
        }
    }
}
