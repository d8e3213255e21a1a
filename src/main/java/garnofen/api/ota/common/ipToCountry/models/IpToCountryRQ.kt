package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Session bootstrap request: the caller's country and language; the answer gives the engine ids.
 */
class IpToCountryRQ(
    @SerializedName("@Target")
    val testMode: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("@CountryCode")
    val countryCode: String,
    @SerializedName("@LanguageCode")
    val languageCode: String,
    engine: Engine?
) : Serializable {

    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
