/*
 * Builds the rental-conditions request from session state on each call, so it reflects the car,
 * currency and country chosen at that moment. The repository uses it for the rental service call
 * and also reads only its referenceId for the terms call. clientId is public so that the terms
 * call can read it as well.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.common.rq.Pos
import garnofen.api.termsAndConditions.models.rq.TermsAndConditionsRQ
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData

/**
 * Builds the rental-conditions request of the chosen car: its supplier, pick-up desk and offer
 * reference, in the session's currency and country.
 */
class TermsAndConditionsRequestBuilder(
    private val sessionData: SessionData,
    val clientId: String,
    private val localeLanguage: String,
    private val engine: Engine,
    private val paymentTarget: String
) {

    fun rentalConditionsRequest(): TermsAndConditionsRQ {
        val settings = sessionData.settings()
        // The rental item may be null. In that case supplier, pick-up desk and reference are sent
        // as null instead of the call failing.
        val car = sessionData.transport().rentalItem()
        return TermsAndConditionsRQ(
            target = paymentTarget,
            localeLanguage = localeLanguage,
            pos = Pos(settings.currency, settings.country, clientId, null, engine.uniqueID, engine.engineLoadID),
            supplierCode = car?.vendor?.code,
            pickUpLocationCode = car?.infoWrapper?.pickupLocationCode,
            referenceId = car?.reference?.id,
            engine = engine
        )
    }
}
