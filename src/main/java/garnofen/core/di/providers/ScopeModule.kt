/*
 * Supplies an Engine built from the stored customer id and engine load id. It also supplies an
 * abandonment reference id, which defaults to an empty string when none is given.
 */
package garnofen.core.di.providers

import garnofen.core.data.scope.Engine
import garnofen.core.utils.CTSettings

class ScopeModule(abandonmentRefId: String? = null) {

    private val mAbandonmentRefId: String

    init {
        mAbandonmentRefId = abandonmentRefId?:""
    }

    fun providesEngine(settings: CTSettings): Engine {
        val customerId = settings.getCustomerId()
        val engineLoadId = settings.getEngineLoadId()

        // Without a customer id the engine is always a blank one
        return if(customerId.isEmpty()) Engine() else Engine(customerId, engineLoadId)
    }

    fun providesAbandonmentRefId(): String = mAbandonmentRefId
}
