/*
 * Declares a marker annotation whose retention keeps it readable at runtime.
 */
package garnofen.core.ui.modules.bookings.manageBooking.di

@Retention(AnnotationRetention.RUNTIME)
annotation class ManageBookingScope
