/*
 * Gson model wrapping one optional OperationSchedule under the key "OperationSchedule".
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class OperationSchedules(@SerializedName("OperationSchedule") val operationSchedule: OperationSchedule?)
