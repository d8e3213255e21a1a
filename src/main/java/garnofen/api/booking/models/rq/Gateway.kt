/*
 * Holds the eci value as text, serialized under the "@ECI" key.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Gateway(
    @SerializedName("@ECI")
    val eci: String
) : Serializable
