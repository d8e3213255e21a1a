/*
 * Routes each incoming Firebase push message first to the Salesforce Marketing Cloud push module,
 * then to Flutter. If the main activity is resumed or paused, the message goes at once through a
 * method channel on the cached Flutter engine; otherwise it is queued in pendingNotifications.
 * Both paths build the same Notification from the message's data map, tagged with a random id. The
 * companion holds a lazily created shared instance and the pending queue, and
 * scheduleShowNotification later sends just that id back to ask Flutter to show it.
 */
package push.notification

import android.content.Context
import android.os.Handler
import android.util.Log
import com.et.passenger.app.model.Notification
import com.et.passenger.app.model.NotificationList
import com.et.passenger.app.model.NotificationModel
import com.ethiopianairlines.ethiopianairlines.ChannelNames
import com.ethiopianairlines.ethiopianairlines.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.flutter.plugin.common.MethodChannel
import java.util.Locale
import java.util.Random

class PushNotificationManager {
    companion object {

        /**
         * The getter creates the manager on its first read and reuses it after that, so reads
         * return a value even though the type is nullable.
         */
        var instance: PushNotificationManager? = null
            get() {
                if (field == null)
                    field = PushNotificationManager()
                return field
            }
            private set

        /**
         * Outside code can read this list and add to it, but cannot replace it because the setter
         * is private.
         */
        var pendingNotifications: NotificationList? = NotificationList(arrayListOf())
            private set

        private fun sendReceiveNotification(
            title: String?,
            message: String?,
            remoteMessage: RemoteMessage,
            id: String
        ) {
            // With no cached engine or messenger the channel is null, so the notification is
            // dropped here rather than queued.
            val flutterEngine = MainActivity.getCachedEngine()
            val channel = flutterEngine?.dartExecutor?.binaryMessenger?.let {
                MethodChannel(
                    it,
                    ChannelNames.getPlatformChannelName()
                )
            }

            channel?.let {
                // isHtml is true only when the data value is "true" in any letter case; a missing
                // value or any other text gives false.
                val obj = Notification(
                    title,
                    message,
                    remoteMessage.data["type"],
                    remoteMessage.data["category"],
                    remoteMessage.data["alert"],
                    remoteMessage.data["detailMessage"],
                    remoteMessage.data["redirectInfo"],
                    remoteMessage.data["isHtml"]?.lowercase(Locale.ENGLISH) == "true",
                    id
                )
                val notification = NotificationModel(
                    obj
                )
                it.invokeMethod("receiveNotification", notification.toJson())
            }
        }

        private fun sendShowNotification(id: String) {

            val flutterEngine = MainActivity.getCachedEngine()
            val channel = flutterEngine?.dartExecutor?.binaryMessenger?.let {
                MethodChannel(
                    it,
                    ChannelNames.getPlatformChannelName()
                )
            }

            channel?.let {
                it.invokeMethod("showNotification", id)
            }
        }
    }

    fun scheduleShowNotification(context: Context, id: String) {

        val handler = Handler(context.mainLooper)
        // The delay is 1000 * 10 = 10,000 ms, so the show request reaches Flutter about ten
        // seconds later, on the main thread.
        handler.postDelayed({
            sendShowNotification(id)
        }, 1000 * 10)
    }

    fun onMessageReceived(
        context: Context,
        title: String?,
        message: String?,
        remoteMessage: RemoteMessage
    ) {
        // The id is a number from 0 to 999,999 turned into a string, so two messages can get the
        // same id.
        val id = Random().nextInt(1000000).toString()

        Log.e("Salesforce", "SFMCSdk")
        // Hand the message over to the Salesforce push module
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.pushMessageManager.handleMessage(remoteMessage)
            }
        }

        if (MainActivity.isResumed() || MainActivity.isPaused()) {
            val handler = Handler(context.mainLooper)
            // Flutter method channels must be called on the platform (main) thread, so the send is
            // posted to the main looper.
            handler.post {
                sendReceiveNotification(
                    title,
                    message,
                    remoteMessage,
                    id
                )
            }
        } else {
            // If the inner list is null, this?.add skips the add and the notification is lost; the
            // value apply returns is not used.
            pendingNotifications?.notifications.apply {
                this?.add(
                    NotificationModel(
                        Notification(
                            title,
                            message,
                            remoteMessage.data["type"],
                            remoteMessage.data["category"],
                            remoteMessage.data["alert"],
                            remoteMessage.data["detailMessage"],
                            remoteMessage.data["redirectInfo"],
                            remoteMessage.data["isHtml"]?.lowercase(Locale.ENGLISH) == "true",
                            id
                        )
                    )
                )
            }
        }
    }
}
