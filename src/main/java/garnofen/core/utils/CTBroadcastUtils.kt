/*
 * Sends in-process broadcasts through LocalBroadcastManager for last-search updates, a paying flag
 * and notification-abandonment scheduling and clean-up. The action names and extra keys are public
 * constants, so receivers can use them to register filters and read extras.
 */
package garnofen.core.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object CTBroadcastUtils {
    const val ACTION_WIPE_LAST_SEARCH = "com.garnofen.WIPE_LAST_SEARCH"
    const val ACTION_LAST_SEARCH = "com.garnofen.LAST_SEARCH"
    const val LAST_SEARCH_KEY = "LAST_SEARCH_KEY"
    const val ACTION_IS_PAYING = "com.garnofen.IS_PAYING"
    const val IS_PAYING_KEY = "IS_PAYING_KEY"
    const val ACTION_NOTIFICATION_ABANDONMENT_CLEAN_UP = "com.garnofen.NOTIFICATION_ABANDONMENT_CLEAN_UP"

    const val ACTION_NOTIFICATION_ABANDONMENT_SCHEDULE = "com.garnofen.NOTIFICATION_ABANDONMENT_SCHEDULE"

    /**
     * LocalBroadcastManager delivers only to receivers registered with it inside this app process,
     * not to other apps.
     */
    private fun broadcast(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun broadcastWipeLastSearch(context: Context) {
        val intent = Intent(ACTION_WIPE_LAST_SEARCH)
        broadcast(context, intent)
    }

    fun broadcastLastSearch(context: Context, data: Map<String, String>) {
        val bundle = Bundle()
        // Each map entry becomes a string extra in a nested Bundle stored under LAST_SEARCH_KEY,
        // so {"from" to "LHR"} is read back as getBundleExtra(LAST_SEARCH_KEY).getString("from");
        // an empty map sends an empty bundle.
        data.forEach { bundle.putString(it.key, it.value) }
        val intent = Intent(ACTION_LAST_SEARCH)
        intent.putExtra(LAST_SEARCH_KEY, bundle)
        broadcast(context, intent)
    }

    fun broadcastIsPaying(context: Context, isPaying: Boolean) {
        val intent = Intent(ACTION_IS_PAYING)
        // Receivers read this value with getBooleanExtra(IS_PAYING_KEY, default).
        intent.putExtra(IS_PAYING_KEY, isPaying)
        broadcast(context, intent)
    }

    fun broadcastCleanUpNotificationAbandonment(context: Context) {
        val intent = Intent(ACTION_NOTIFICATION_ABANDONMENT_CLEAN_UP)
        broadcast(context, intent)
    }

    fun broadcastScheduleNotificationAbandonment(context: Context) {
        // This has the same effect as calling broadcast, since it sends through the same
        // LocalBroadcastManager instance.
        val intent = Intent(ACTION_NOTIFICATION_ABANDONMENT_SCHEDULE)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
