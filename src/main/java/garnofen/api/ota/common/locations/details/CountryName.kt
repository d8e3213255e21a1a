/*
 * Country of a location's address: its code and name, as received.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class CountryName(
        @SerializedName("Code") val code: String?,
        @SerializedName("Name") val name: String?)
