/*
 * Wraps the OperationSchedules block of a location detail, which may be absent.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
        @SerializedName("OperationSchedules") val operationSchedules: OperationSchedules?)
