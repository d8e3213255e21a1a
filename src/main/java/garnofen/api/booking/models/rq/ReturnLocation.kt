/*
 * Return location of the rental request, written as @CodeContext and @LocationCode attributes,
 * either of which may be null.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReturnLocation(
    @SerializedName("@CodeContext")
    val codeContext: String?,
    @SerializedName("@LocationCode")
    val code: String?
) : Serializable
