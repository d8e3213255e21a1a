/*
 * Turns a TrackerConfig into an AnalyticsTracker. build creates a Snowplow tracker under the
 * config's namespace that posts to its endpoint with userId as the subject's user id. It then
 * wraps that tracker with the client id, platform and app version; each call creates a new
 * tracker.
 */
package trackerfactory

import analytics.AnalyticsTracker

import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration

import trackerconfig.TrackerConfig

/**
 * Builds an [AnalyticsTracker] over a tracker that sends to the configured collector.
 */
class TrackerFactory(private val config: TrackerConfig) {

    fun build(): AnalyticsTracker {
        val tracker = Snowplow.createTracker(
                config.context,
                config.namespace,
                NetworkConfiguration(config.endpoint),
                SubjectConfiguration().userId(config.userId)
        )
        return AnalyticsTracker(tracker, config.clientId, osPlatform = config.platform, sdkVersion = config.appVersion)
    }
}
