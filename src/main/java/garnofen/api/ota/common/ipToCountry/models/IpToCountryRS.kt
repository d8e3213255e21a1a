package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

/**
 * Session bootstrap answer; cached as JSON in CTSettings, empty until the first answer.
 */
data class IpToCountryRS(
    @SerializedName("Config")
    val config: Config? = null
)
