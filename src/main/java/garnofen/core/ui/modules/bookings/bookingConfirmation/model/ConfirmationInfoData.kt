package garnofen.core.ui.modules.bookings.bookingConfirmation.model

/**
 * What the receipt's header shows: the booking id.
 */
data class ConfirmationInfoData(val bookingId: String)
