/*
 * Gson wrapper holding a single nullable OperationTime, not a list.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class OperationTimes(@SerializedName("OperationTime") val operationTime: OperationTime?)
