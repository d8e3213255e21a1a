/*
 * Sends the availability search and turns the HTTP reply into a Result. Each call first rebuilds
 * the request from the injected template: it keeps the template's identifiers, window and persona
 * fields, and replaces the point of sale, rental core, driver age and benefit codes with values
 * read from SessionData at that moment. Failed replies are reported through Reporting with the
 * locale language before an error Result is returned.
 */
package garnofen.core.ui.modules.vehicle.list.repository

import garnofen.api.POS_CONTEXT
import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.session.SessionData
import garnofen.core.di.providers.api.RequestObjectModule
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.utils.Constants.CUSTOMER_ID
import garnofen.core.utils.Constants.ENGINE_LOAD_ID
import garnofen.core.utils.Constants.ORDER_ID
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import garnofen.external.model.CTFlightDetails
import garnofen.external.type.CTPromotionCodeType
import kotlinx.coroutines.withContext

/**
 * Runs the availability search (OTA VehAvailRate) over the rental service. The request is built
 * once with the app graph, so each call renews its search core (dates, locations, age), point of
 * sale (currency, country) and benefit codes from the session: an edited search and codes applied
 * on the results screen reach the next search.
 */
class AvailabilityRepository(
    private val rentalService: RentalService,
    private val sessionData: SessionData,
    private val requestData: OTAVehAvailRateRQ,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val loyaltyRequestBuilder: LoyaltyRequestBuilder,
    private val localeLanguage: String,
    private val reporting: Reporting
) {

    /**
     * The network call runs on the IO dispatcher, inside safeApiCall with the given message.
     */
    suspend fun getAvailability(flightDetails: CTFlightDetails?): Result<VehAvailRateRS> =
        withContext(dispatchers.io) {
            safeApiCall("Availability search failed") {
                val response = rentalService.vehicleAvailability(request())
                val body = response.body()
                // A success needs both an HTTP 2xx and a body. A 2xx with an empty body also falls
                // to the error branch.
                if (response.isSuccessful && body != null) {
                    Result.Success(body)
                } else {
                    // For example, a 503 reply is reported as "HTTP 503" and becomes an
                    // IllegalStateException with the same code.
                    reporting.sendReport("ERROR", "availability", "HTTP ${response.code()}", localeLanguage)
                    Result.Error(IllegalStateException("Availability search answered HTTP ${response.code()}"))
                }
            }
        }

    /**
     * The template is never changed. copy returns a new request, so every field not replaced below
     * comes from the template as injected.
     */
    private fun request(): OTAVehAvailRateRQ {
        val info = requestData.vehAvailRQInfo
        val tpa = info.tpaExtensions
        // The template must carry a window. The `!!` here and on tpa.engine throw
        // NullPointerException when either is absent.
        val window = tpa.window!!
        val rentalCore = sessionData.rentalCore()
        val core = requestData.vehAvailRQCore
        // The promotion code comes from the template's rate qualifier, not from the session. If it
        // is present it is sent with a code type; otherwise the core says there is none.
        val promotionCode = core.rateQualifier?.get("@PromotionCode")
        val settings = sessionData.settings()
        // Source entries are keyed by their requestor id context, and a duplicate context keeps
        // the last id. getValue throws if POS_CONTEXT is absent, while the order, customer and
        // engine-load ids may be null.
        val ids = requestData.pos.source.associate { it.requestorID.idContext to it.requestorID.id }
        // Currency and country are read from the current settings, so a change made mid-session
        // reaches this search.
        return requestData.copy(
            pos = Pos(settings.currency, settings.country, ids.getValue(POS_CONTEXT), ids[ORDER_ID], ids[CUSTOMER_ID], ids[ENGINE_LOAD_ID]),
            vehAvailRQCore = VehAvailRQCore(
                core.status,
                RequestObjectModule().providesVehRentalCore(rentalCore),
                rentalCore.age.toString(),
                promotionCode?.let { CTPromotionCodeType.WithCodeType(it) } ?: CTPromotionCodeType.WithoutCodeType
            ),
            vehAvailRQInfo = VehAvailRQInfo(
                tpa.persona?.hash,
                sessionData.settings().country,
                tpa.persona?.countryFormat,
                info.showLocationDetails,
                info.maxLocationDetails,
                window.name,
                window.engine,
                window.mvtParams,
                window.insuranceUpsellURL,
                tpa.accountId,
                tpa.engine!!,
                window.svn,
                window.device,
                rentalCore.benefitsCodeAppliedRequestObject
            )
        )
    }
}
