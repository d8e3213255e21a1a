/*
 * Carries the driver's age as text under the "@Age" key.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DriverType(
    @SerializedName("@Age")
    val age: String
) : Serializable
