/*
 * Wraps the driver's Primary record under the request's "Primary" key.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Customer(
    @SerializedName("Primary")
    val primary: Primary
) : Serializable
