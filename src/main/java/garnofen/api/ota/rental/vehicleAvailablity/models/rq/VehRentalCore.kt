/*
 * Builds the request's search block: the two date-times go out as "@" attribute keys, and the
 * constructor packs each side's code context, code and coordinates into a Location, serialized as
 * PickUpLocation or ReturnLocation.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Search dates and places; each place is a code in its code context plus "latitude,longitude".
 */
class VehRentalCore(
    @SerializedName("@PickUpDateTime")
    val pickUpDateTime: String,
    @SerializedName("@ReturnDateTime")
    val returnDateTime: String,
    pickUpCodeContext: String?,
    pickUpCode: String?,
    returnCodeContext: String?,
    returnCode: String?,
    pickUpLatLong: String,
    returnLatLong: String
) : Serializable {

    /**
     * Built once from the constructor parameters, which are not kept as fields, so Gson writes
     * only the two Location objects.
     */
    @SerializedName("PickUpLocation")
    val pickUpLocation = Location(pickUpCodeContext, pickUpCode, pickUpLatLong)

    @SerializedName("ReturnLocation")
    val returnLocation = Location(returnCodeContext, returnCode, returnLatLong)

    data class Location(
        @SerializedName("@CodeContext")
        val codeContext: String?,
        @SerializedName("@LocationCode")
        val code: String?,
        @SerializedName("@LatLong")
        val latLong: String
    ) : Serializable
}
