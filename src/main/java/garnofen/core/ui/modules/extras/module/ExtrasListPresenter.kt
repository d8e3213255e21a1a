/*
 * Serves the extras list screen: it hands out the session's extras and the tagging, and turns each
 * counter step into a cart event carrying the add or remove schema and the extra's current code,
 * price, quantity and currency.
 */
package garnofen.core.ui.modules.extras.module

import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * The full extras list: the session's extras, with each add and remove tracked.
 */
class ExtrasListPresenter(
    private val tagging: Tagging,
    private val sessionData: SessionData,
    private val languages: Languages,
    private val extrasTrackEventUseCase: ExtrasTrackEventUseCase
) {

    fun extras(): Extras = sessionData.extras()

    fun tagging(): Tagging = tagging

    fun onIncrement(extra: Extra) {
        extrasTrackEventUseCase.trackAddRemoveEvent(extra, ADD_TO_CART)
    }

    fun onDecrement(extra: Extra) {
        extrasTrackEventUseCase.trackAddRemoveEvent(extra, REMOVE_FROM_CART)
    }

    private companion object {
        /**
         * Sent as the event's schema field, exactly as written here; the remove schema differs
         * only in its event name.
         */
        const val ADD_TO_CART = "iglu:com.garnofen.ctiglu/add_to_cart/jsonschema/1-0-0"
        const val REMOVE_FROM_CART = "iglu:com.garnofen.ctiglu/remove_from_cart/jsonschema/1-0-0"
    }
}
