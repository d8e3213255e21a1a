/*
 * Extension block with a single flag, serialized as {"Save": true} or {"Save": false}.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TPAExtensions(
    @SerializedName("Save")
    val save: Boolean
) : Serializable
