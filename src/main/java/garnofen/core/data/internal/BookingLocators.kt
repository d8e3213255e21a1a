package garnofen.core.data.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What finds a booking at the backend: its id with the reservation id (or the driver's e-mail)
 * and, for a lookup, the client id.
 */
@Parcelize
data class BookingLocators(
    val id: String,
    val resId: String,
    val clientId: String? = null,
) : Parcelable
