package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The abandoned search: who, where (airport codes), until when, the link back to it and the
 * URL-encoded JSON of the car (Data).
 */
data class AbandonmentInfo(
    @SerializedName("Customer")
    val customer: AbandonmentCustomer,
    @SerializedName("@PickupZone")
    val pickupZone: String,
    @SerializedName("@DropZone")
    val dropZone: String,
    @SerializedName("@ReturnDateTime")
    val returnDateTime: String,
    @SerializedName("@DowntownMix")
    val downtownMix: Boolean,
    @SerializedName("VehAvailRQInfo")
    val tpaExtensions: VehAvailRQInfo,
    @SerializedName("Deeplink")
    val deeplink: String,
    @SerializedName("Data")
    val data: String
) : Serializable
