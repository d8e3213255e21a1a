package garnofen.core.ui.modules.bookings.bookingConfirmation.di

import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface BookingConfirmationComponent {

    fun inject(fragment: BookingConfirmationFragment)
}
