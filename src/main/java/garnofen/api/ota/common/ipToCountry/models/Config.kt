package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

/**
 * Engine ids of the session: engineLoadID per client, uniqueID per customer, sessionID per call.
 */
data class Config(
    @SerializedName("@EngineLoadID")
    val engineLoadID: String? = null,
    @SerializedName("@UniqueID")
    val uniqueID: String? = null,
    @SerializedName("@SessionID")
    val sessionID: String? = null
)
