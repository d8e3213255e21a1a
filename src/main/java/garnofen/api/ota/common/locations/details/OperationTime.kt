/*
 * Gson model of one time span read from keys "@Start", "@End" and unannotated "day".
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class OperationTime(
        @SerializedName("@Start") val start: String?,
        @SerializedName("@End") val end: String?,
        val day: String?
)
