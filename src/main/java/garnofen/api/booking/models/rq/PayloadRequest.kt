package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reservation request body the payment form posts (OTA_VehResRQ) with card placeholders.
 */
data class PayloadRequest(
    @SerializedName("@xmlns")
    val xmlns: String,
    @SerializedName("@Version")
    val version: String,
    @SerializedName("@Target")
    val testMode: String,
    @SerializedName("@PrimaryLangID")
    val localeLanguage: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("VehResRQCore")
    val vehResRQCore: VehResRQCore,
    @SerializedName("VehResRQInfo")
    val vehResRQInfo: VehResRQInfo
) : Serializable
