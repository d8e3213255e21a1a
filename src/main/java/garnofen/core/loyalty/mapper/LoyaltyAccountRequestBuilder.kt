/*
 * Assembles the loyalty account read request from the session settings, the client and order ids,
 * the host's account token and the engine's ids.
 */
package garnofen.core.loyalty.mapper

import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.loyalty.models.LoyaltyAccountRQ
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine

/**
 * Builds the request that reads the loyalty account behind the host's account token.
 */
class LoyaltyAccountRequestBuilder(
    private val settings: Settings,
    private val clientId: String,
    private val localeLanguage: String,
    private val target: String,
    private val orderId: String?,
    private val loyaltyAccountToken: String,
    private val engine: Engine
) {

    /**
     * The currency and country are read from settings on each call. The Pos also carries the
     * engine's unique and load ids, and the order id, which may be null.
     */
    fun build(): LoyaltyAccountRQ = LoyaltyAccountRQ(
        target = target,
        localeLanguage = localeLanguage,
        pos = Pos(settings.currency, settings.country, clientId, orderId, engine.uniqueID, engine.engineLoadID),
        accountToken = loyaltyAccountToken,
        engine = engine
    )
}
