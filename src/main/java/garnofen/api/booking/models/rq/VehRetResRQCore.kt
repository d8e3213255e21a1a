package garnofen.api.booking.models.rq

import garnofen.core.utils.Constants.BOOKING_ID_CONTEXT
import garnofen.core.utils.Constants.ID_CONTEXT
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Booking lookup keys: the booking id (context RESID), the reservation uid and the client id.
 */
class VehRetResRQCore(bookingId: String, resUID: String, clientId: String) : Serializable {

    @SerializedName("UniqueID")
    val uniqueID: List<Map<String, String>> = listOf(
        mapOf("@ID" to bookingId, ID_CONTEXT to BOOKING_ID_CONTEXT),
        mapOf("@ID" to resUID, ID_CONTEXT to "RESUID"),
        mapOf("@ID" to clientId, ID_CONTEXT to "CLIENTID")
    )
}
