/*
 * Body of CommonService.searchLocations. LocationsAPI2 sets exactly one of text, iata and
 * locationId on each request.
 */
package garnofen.api.ota.common.locations.models

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Location search: by free text, by IATA code or by location id (whichever is set).
 */
class LocationSearchRQ(
    @SerializedName("@Target")
    val testMode: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("@PrimaryLangID")
    val localeLanguage: String,
    engine: Engine?,
    @SerializedName("@Text")
    val text: String? = null,
    @SerializedName("@IATA")
    val iata: String? = null,
    @SerializedName("@LocationID")
    val locationId: String? = null
) : Serializable {

    /**
     * engine is only a constructor parameter, not a property. Gson therefore sends only what this
     * TPAExtensions holds, next to the other fields.
     */
    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
