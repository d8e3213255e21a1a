/*
 * Builds the quote request from the session each time build is called, so it reflects the car,
 * dates and settings current at that moment.
 */
package garnofen.core.ui.modules.insurance.premium.request

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData

/**
 * The premium cover quote request for the chosen car: the trip's dates, the driver's country of
 * residence, the car's total and its offer reference.
 */
class PremiumInsuranceRequestBuilder(
    private val sessionData: SessionData,
    private val clientId: String,
    private val target: String,
    private val orderId: String?,
    private val engine: Engine,
    private val localeLanguage: String,
) {

    fun build(): InsuranceQuoteRQ {
        val settings = sessionData.settings()
        val car = sessionData.transport().rentalItem()
        val rentalCore = sessionData.rentalCore()
        // The arguments are positional, so their order must match the request's constructor.
        // Without a chosen car, the price is an empty string, the currency falls back to the
        // settings currency and the reference is null.
        return InsuranceQuoteRQ(
            target,
            localeLanguage,
            Pos(settings.currency, settings.country, clientId, orderId, engine.uniqueID, engine.engineLoadID),
            rentalCore.pickupDateStringOTAFormat,
            rentalCore.dropoffDateStringOTAFormat,
            settings.getPassengerCountryCode(sessionData.passenger()),
            car?.totalPrice?.toString().orEmpty(),
            car?.totalPriceCurrency() ?: settings.currency,
            car?.reference?.id,
            engine,
        )
    }
}
