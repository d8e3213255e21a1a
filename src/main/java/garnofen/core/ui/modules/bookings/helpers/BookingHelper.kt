package garnofen.core.ui.modules.bookings.helpers

import garnofen.core.R

/**
 * Shared look of a booking status on the landing cards and the receipt.
 */
object BookingHelper {

    /** The status's name (string id) and icon (drawable id). */
    fun getStatusResources(status: BookingStatus): Pair<Int, Int> = when (status) {
        BookingStatus.CONFIRMED -> Pair(R.string.booking_status_confirmed, R.drawable.ct_check_circle_green)
        BookingStatus.CANCELLED -> Pair(R.string.booking_status_cancelled, R.drawable.ct_clear)
        BookingStatus.FAILED_PAYMENT -> Pair(R.string.booking_status_failed_payment, R.drawable.ct_error)
        BookingStatus.UNKNOWN -> Pair(R.string.booking_status_unknown, R.drawable.ct_error)
    }
}
