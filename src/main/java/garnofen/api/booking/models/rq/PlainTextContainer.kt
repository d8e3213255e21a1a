/*
 * Wraps one text string under the "PlainText" key when serialized.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlainTextContainer(
    @SerializedName("PlainText")
    val text: String
) : Serializable
