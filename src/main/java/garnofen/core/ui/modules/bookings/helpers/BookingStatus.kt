package garnofen.core.ui.modules.bookings.helpers

/**
 * The state of a stored booking, as the `status` column of the bookings table keeps it.
 */
enum class BookingStatus {
    CONFIRMED,
    CANCELLED,
    FAILED_PAYMENT,
    UNKNOWN
}

/** The status named by a stored status text (any case); UNKNOWN for none or an unknown one. */
fun String?.toBookingStatus(): BookingStatus =
    BookingStatus.values().firstOrNull { it.name.equals(this, ignoreCase = true) } ?: BookingStatus.UNKNOWN
