package trackerconfig

import android.content.Context

/**
 * What the tracker needs: userId is sent as the subject's user id, endpoint is the collector.
 */
class TrackerConfig(
        val context: Context,
        val userId: String,
        val clientId: String,
        val namespace: String,
        val endpoint: String,
        val platform: String,
        val appVersion: String
)
