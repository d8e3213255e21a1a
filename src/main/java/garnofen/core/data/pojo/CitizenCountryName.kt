package garnofen.core.data.pojo

import com.google.gson.annotations.SerializedName

/**
 * OTA CitizenCountryName: the driver's country of residence as an ISO code.
 */
data class CitizenCountryName(
    @SerializedName("@Code") val code: String,
)
