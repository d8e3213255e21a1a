package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The offer's booking reference, sent back in the reservation request.
 */
data class Reference(
    @SerializedName("Type")
    val type: String? = null,
    @get:JvmName("getID")
    @SerializedName("ID")
    val id: String? = null,
    @SerializedName("DateTime")
    val dateTime: String? = null,
    @SerializedName("URL")
    val url: String? = null
) : Serializable
