package garnofen.core.ui.modules.bookings.manageBooking.di

import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface ManageBookingComponent {

    fun inject(fragment: ManageBookingFragment)
}
