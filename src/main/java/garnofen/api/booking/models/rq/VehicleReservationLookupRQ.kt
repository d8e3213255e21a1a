/*
 * Builds the booking retrieval request that BookingService.retrieveBooking posts. Version, target,
 * language, point of sale and lookup keys come from the caller, and the engine feeds only the
 * top-level TPA extensions.
 */
package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPAExtensions
import garnofen.core.data.scope.Engine
import garnofen.core.utils.Constants.OPEN_TRAVEL_XMLNS
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Booking retrieval request (OTA_VehRetResRQ).
 */
class VehicleReservationLookupRQ(
    @SerializedName("@Version")
    val version: String,
    @SerializedName("@Target")
    val target: String,
    @SerializedName("@PrimaryLangID")
    val localeLanguage: String,
    @SerializedName("POS")
    val pos: Pos,
    @SerializedName("VehRetResRQCore")
    val vehRetResRQCore: VehRetResRQCore,
    engine: Engine?
) : Serializable {

    /**
     * Fixed for every request, so callers cannot set it.
     */
    @SerializedName("@xmlns")
    val xmlns: String = OPEN_TRAVEL_XMLNS

    /**
     * The engine is not kept as a field of its own; a null engine still gives a TPAExtensions
     * object.
     */
    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(engine)
}
