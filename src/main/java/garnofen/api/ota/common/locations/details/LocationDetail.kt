/*
 * Gson model of one location's details, combining its contact data, POI, Address, and
 * AdditionalInfo with opening schedules.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class LocationDetail(
        @SerializedName("Code") val code: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Phone") val phone: String,
        @SerializedName("POI") val poi: POI,
        @SerializedName("Address") val address: Address,
        @SerializedName("AdditionalInfo") val additionalInfo: AdditionalInfo,
        @SerializedName("PickupLocationDirections") val pickupLocationDirections: String)
