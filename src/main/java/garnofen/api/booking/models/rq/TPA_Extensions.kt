package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Card TPA extensions: the 3-D Secure version.
 */
data class TPA_Extensions(
    @SerializedName("ThreeDSVersion")
    val threeDSVersion: String
) : Serializable
