package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flight arrival: type "14" (air), flight number and airline code.
 */
data class ArrivalDetails(
    @SerializedName("@TransportationCode")
    val type: String,
    @SerializedName("@Number")
    val number: String,
    @SerializedName("OperatingCompany")
    val code: String
) : Serializable
