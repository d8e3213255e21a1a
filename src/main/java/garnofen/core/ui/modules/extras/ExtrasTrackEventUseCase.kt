package garnofen.core.ui.modules.extras

import analytics.ActionEvent
import analytics.AnalyticsTracker
import analytics.SelfDescribingEvent
import garnofen.core.data.internal.Extra

/**
 * Sends the cart events of the extras: each add or remove with its schema, and the opening of
 * the full list.
 */
class ExtrasTrackEventUseCase(private val analyticsTracker: AnalyticsTracker) {

    fun trackAddRemoveEvent(extra: Extra, schema: String) {
        analyticsTracker.trackSelfDescribing(
            SelfDescribingEvent(
                schema,
                extra.code,
                extra.description,
                "extras",
                extra.price.toString(),
                extra.quantity.toString(),
                extra.currency
            )
        )
    }

    fun showListEvent() {
        analyticsTracker.trackAction(ActionEvent("extras", "view all", "open"))
    }
}
