package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

/**
 * The point of interest a location belongs to: type "1" airport, "8" other; the airport's IATA
 * code; and the code context the location code belongs to.
 */
data class POI(
        @SerializedName("Type") val type: String?,
        @SerializedName("AirportCode") val airportCode: String?,
        @SerializedName("CodeContext") val codeContext: String?)
