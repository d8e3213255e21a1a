package garnofen.core.ui.modules.payment.model

import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.di.providers.api.RequestObjectModule
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder

/**
 * Builds the booking request (OTA_VehResRQ) of the session as it stands now: dates and places,
 * driver, extras, chosen car and cover, with the card fields left as the placeholders the payment
 * engine fills. Built fresh for each call, so it follows the latest choices.
 */
class PaymentRequest(
    private val sessionData: SessionData,
    private val clientId: String,
    private val target: String,
    private val orderId: String?,
    private val engine: Engine,
    private val engineType: String,
    private val accountId: String,
    private val visitorId: String,
    private val localeLanguage: String,
    private val loyaltyRequestBuilder: LoyaltyRequestBuilder
) {

    fun vehicleReservationRQ(): VehicleReservationRQ = with(RequestObjectModule()) {
        VehicleReservationRQ(
            version = "3.000",
            testMode = target,
            localeLanguage = localeLanguage,
            pos = pos(),
            vehResRQCore = vehResRQCore(),
            vehResRQInfo = vehResRQInfo(),
            engine = engine
        )
    }

    /** The same request as the JSON the in-path host posts (OTA_VehResRQ payload). */
    fun payloadString(): String = with(RequestObjectModule()) {
        providesPayloadRequestString(
            GsonHelper.getGson(),
            providesPayloadRequest(target, pos(), vehResRQCore(), vehResRQInfo(), localeLanguage)
        )
    }

    private fun RequestObjectModule.pos() = providesPos(sessionData.settings(), clientId, orderId, engine)

    private fun RequestObjectModule.vehResRQCore(): VehResRQCore {
        val rentalCore = sessionData.rentalCore()
        val primary = providesPrimary(sessionData.passenger(), sessionData.settings(), engineType, rentalCore, loyaltyRequestBuilder, sessionData.localData())
        return providesVehResRQCore(
            provideVehRentalCore(rentalCore),
            providesCustomer(primary),
            provideDriverType(rentalCore),
            providesSpecialEquipPrefs(sessionData.extras()),
            providesRateQualifier(rentalCore)
        )
    }

    private fun RequestObjectModule.vehResRQInfo(): VehResRQInfo =
        providesPaymentEnabledVehResRQInfo(
            providesArrivalDetails(sessionData.passenger()),
            providesRentalPaymentPref(providesPaymentCard(engineType)),
            providesReference(sessionData.transport()),
            providesTPAExtensions(
                providesInsuranceReference(sessionData.insurance()), accountId, visitorId, engine, sessionData.rentalCore()
            )
        )
}
