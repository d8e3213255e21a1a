/*
 * Persona attributes for the request TPA extensions; both hash and country format may be null.
 */
package garnofen.api.common.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Persona(
    @SerializedName("@Hash")
    val hash: String?,
    @SerializedName("@CountryFormat")
    val countryFormat: String?
) : Serializable
