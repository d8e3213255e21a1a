/*
 * Builds the reservation lookup request for the confirmation screen, filling its point-of-sale
 * block from session settings, the client and order ids and the engine's identifiers.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.model

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData

/**
 * All values are fixed at construction; orderId may be null and is passed into the point-of-sale
 * block as is.
 */
internal class BookingRequest(private val sessionData: SessionData,
                              private val clientId: String,
                              private val target: String,
                              private val orderId: String?,
                              private val engine: Engine,
                              private val localeLanguage: String) {

    /**
     * Builds a new Pos on each call, reading currency and country from the session settings at
     * that moment, so changed settings show up in later requests.
     */
    private fun pos(): Pos {
        val settings = sessionData.settings()
        return Pos(
                settings.currency,
                settings.country,
                clientId,
                orderId,
                engine.uniqueID,
                engine.engineLoadID)
    }

    /**
     * Request to fetch booking details with booking and reservation ids
     */
    fun bookingReservationDetailsRequest(bookingId: String, resUID: String): VehicleReservationLookupRQ =
            VehicleReservationLookupRQ(
                    "1.005",
                    target,
                    localeLanguage,
                    pos(),
                    VehRetResRQCore(
                            bookingId,
                            resUID,
                            clientId),
                    engine)
}
