/*
 * Used as OTAVehAvailRateRQ.vehAvailRQInfo and in AbandonmentInfo. Most constructor parameters are
 * not properties, so Gson writes only the two location-detail fields, customer and tpaExtensions.
 * The other values reach the JSON only through the maps and extensions built below.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.common.rq.Persona
import garnofen.api.common.rq.Window
import garnofen.api.ota.common.ipToCountry.models.MVTParams
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Search info: the customer's country, how many supplier desks to describe, and the TPA
 * extensions (engine window with the app version as svn, persona, tracking, benefit codes).
 */
class VehAvailRQInfo(
    hash: String?,
    citizenCountryCode: String,
    countryFormat: String?,
    @SerializedName("@ShowLocationDetails")
    val showLocationDetails: Boolean,
    @SerializedName("@MaxLocationDetails")
    val maxLocationDetails: Int,
    windowName: String,
    windowEngine: String,
    mvtParams: MVTParams?,
    insuranceUpsellURL: String?,
    accountId: String?,
    engine: Engine,
    svn: String,
    device: String,
    benefitCodes: Set<SupplierBenefitCodeAppliedRQ>
) : Serializable {

    @SerializedName("Customer")
    val customer = mapOf("Primary" to mapOf("CitizenCountryName" to mapOf("@Code" to citizenCountryCode)))

    /**
     * persona is null only when both hash and countryFormat are null. With a null hash and
     * countryFormat "IE", a Persona is still sent.
     */
    @SerializedName("TPA_Extensions")
    val tpaExtensions = TPAExtensions(
        window = Window(windowName, windowEngine, svn, device, mvtParams, insuranceUpsellURL),
        accountId = accountId,
        engine = engine,
        benefitsCode = benefitCodes,
        persona = if (hash != null || countryFormat != null) Persona(hash, countryFormat) else null
    )
}
