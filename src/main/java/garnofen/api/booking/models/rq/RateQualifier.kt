package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * "PREPAID_DEPOSIT" books with pay later.
 */
data class RateQualifier(
    @SerializedName("@CardPresenceCode")
    val cardPresenceCode: String?
) : Serializable {

    /** The qualifier value; VehResRQCore writes the element only when it is set. */
    fun getRateQualifier(): String? = cardPresenceCode
}
