package garnofen.core.ui.modules.landing.model

import garnofen.core.ui.modules.bookings.helpers.BookingStatus

/**
 * A booking card of the landing screen: its locators, status, supplier logo, pick-up location
 * and dates (epoch millis, as the booking table keeps them).
 */
data class LandingBookingUiData(
    val id: String,
    val resUid: String,
    val status: BookingStatus,
    val supplierLogoUrl: String,
    val pickUpLocation: String,
    val pickUpDateTime: Long,
    val dropOffDateTime: Long
)
