/*
 * Pick-up and return times and places of the rental request: the times are texts written as @
 * attributes, while both locations are nested objects.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehRentalCore(
    @SerializedName("@PickUpDateTime")
    val pickUpDateTime: String,
    @SerializedName("@ReturnDateTime")
    val returnDateTime: String,
    @SerializedName("PickUpLocation")
    val pickUpLocation: PickUpLocation,
    @SerializedName("ReturnLocation")
    val returnLocation: ReturnLocation
) : Serializable
