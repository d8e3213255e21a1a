/*
 * Holds the opening times parsed by OperationTimeDeserializer, and the list may be null.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class OperationSchedule(
        @SerializedName("OperationTimes") val operationTimes: List<OperationTime>?)
