/*
 * Wraps this package's TPAExtensions under the key TPA_Extensions, for example
 * {"TPA_Extensions":{"Save":true}}.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehAvailRQInfo(
    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAExtensions
) : Serializable
