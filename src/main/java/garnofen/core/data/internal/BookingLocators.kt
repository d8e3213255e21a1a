package garnofen.core.data.internal

/**
 * What finds a booking at the backend: its id with the reservation id (or the driver's e-mail)
 * and, for a lookup, the client id.
 */
data class BookingLocators(
    val id: String,
    val resId: String,
    val clientId: String? = null,
)
