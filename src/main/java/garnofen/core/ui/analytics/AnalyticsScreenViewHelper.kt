package garnofen.core.ui.analytics

import analytics.AnalyticsTracker
import analytics.CampaignInfo
import analytics.ScreenEvent

import garnofen.core.data.scope.Engine
import garnofen.external.model.CTUtmParameters

/**
 * Tracks screen views with the session's engine ids and the host's utm values. The ids are read
 * from [engine] at each call, so ids set after start-up go with later screens.
 */
class AnalyticsScreenViewHelper(
    private val analyticsTracker: AnalyticsTracker,
    private val engine: Engine,
    private val utmParameters: CTUtmParameters?
) {

    fun trackScreenView(screenName: String) {
        analyticsTracker.trackScreen(
            ScreenEvent(
                screenName = screenName,
                pageName = screenName,
                eid = engine.engineLoadID,
                cid = engine.uniqueID,
                sid = engine.sessionID,
                qid = engine.queryID,
                campaignInfo = utmParameters?.let {
                    CampaignInfo(it.source, it.medium, it.campaign, it.term, it.content)
                }
            )
        )
    }
}
