package garnofen.api.ota.rental.abandonment

import garnofen.core.data.pojo.CitizenCountryName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * personName is written by PersonNameSerializer.
 */
data class AbandonmentPrimary(
    @SerializedName("PersonName")
    val personName: PersonName,
    @SerializedName("Email")
    val email: String,
    @SerializedName("CitizenCountryName")
    val citizenCountryName: CitizenCountryName
) : Serializable
