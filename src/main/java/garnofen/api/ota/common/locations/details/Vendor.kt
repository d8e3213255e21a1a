/*
 * Gson model of one vendor: four strings plus nested Locations and OperationTimes.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so absent keys can still leave these non-null properties null.
 */
data class Vendor(
        @SerializedName("CompanyName") val companyName: String,
        @SerializedName("AgentName") val agentName: String,
        @SerializedName("Description") val description: String,
        @SerializedName("Id") val id: String,
        @SerializedName("Locations") val locations: Locations,
        @SerializedName("OperationTimes") val operationTimes: OperationTimes
)
