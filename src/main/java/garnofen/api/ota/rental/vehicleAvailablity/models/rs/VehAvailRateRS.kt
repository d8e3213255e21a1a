/*
 * Gson models of the top of the availability answer: the core with the confirmed search and the
 * list of per-supplier VehVendorAvail entries, beside Warnings. This VehRentalCore is a separate
 * class from the request's one in the rq package, with plain keys and its places given as
 * LocationCode.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.booking.models.rs.Warnings
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Availability answer (OTA_VehAvailRateRS), read after GsonCustomFactory has cut the "@" off the
 * attribute keys.
 */
data class VehAvailRateRS(
    @SerializedName("VehAvailRSCore")
    val vehAvailRSCore: VehAvailRSCore? = null,
    @SerializedName("Warnings")
    val warnings: Warnings? = null
)

/**
 * Both fields default to null when the key is absent; vehVendorAvails is read through
 * ForceListAdapter.
 */
data class VehAvailRSCore(
    @SerializedName("VehRentalCore")
    val vehRentalCore: VehRentalCore? = null,
    @SerializedName("VehVendorAvails")
    @JsonAdapter(ForceListAdapter::class)
    val vehVendorAvails: List<VehVendorAvail>? = null
)

/**
 * Dates and places of the search as the answer confirms them.
 */
data class VehRentalCore(
    @SerializedName("PickUpDateTime")
    val pickUpDateTime: String? = null,
    @SerializedName("ReturnDateTime")
    val returnDateTime: String? = null,
    @SerializedName("PickUpLocation")
    val pickUpLocation: LocationCode? = null,
    @SerializedName("ReturnLocation")
    val returnLocation: LocationCode? = null
)

/**
 * Unlike the request's Location, this carries a name and no coordinates.
 */
data class LocationCode(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("CodeContext")
    val codeContext: String? = null
)
