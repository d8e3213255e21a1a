package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.common.rq.Pos
import garnofen.core.utils.Constants.OPEN_TRAVEL_XMLNS
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Availability request (OTA_VehAvailRateRQ).
 */
data class OTAVehAvailRateRQ(
    @SerializedName("@Target")
    val target: String,
    @SerializedName("@Version")
    val version: String,
    @SerializedName("@PrimaryLangID")
    val localeLanguage: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("VehAvailRQCore")
    val vehAvailRQCore: VehAvailRQCore,
    @SerializedName("VehAvailRQInfo")
    val vehAvailRQInfo: VehAvailRQInfo,
    @SerializedName("@xmlns")
    val xmlns: String = OPEN_TRAVEL_XMLNS
) : Serializable
