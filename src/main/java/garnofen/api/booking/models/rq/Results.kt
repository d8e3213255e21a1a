package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 3-D Secure authentication results.
 */
data class Results(
    @SerializedName("@CAVV")
    val cavv: String,
    @SerializedName("@TransactionID")
    val transactionId: String,
    @SerializedName("@XID")
    val xid: String
) : Serializable
