package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import garnofen.core.utils.Constants.OPEN_TRAVEL_XMLNS
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reservation request (OTA_VehResRQ) sent to the booking payment service; the engine's tracking
 * ids go in the top-level TPA extensions.
 */
class VehicleReservationRQ(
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
    val vehResRQInfo: VehResRQInfo,
    engine: Engine?
) : Serializable {

    @SerializedName("@xmlns")
    val xmlns: String = OPEN_TRAVEL_XMLNS

    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
