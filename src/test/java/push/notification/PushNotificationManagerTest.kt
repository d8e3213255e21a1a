/*
 * Checks push handling with the Flutter host activity under Robolectric. A message that arrives
 * while the activity is resumed is expected to go to Flutter over the platform channel, not into
 * the pending list. A scheduled show request is expected to follow ten seconds later. A shop login
 * call is expected to reply with its token and record the session.
 */
package push.notification

import android.app.Application
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ethiopianairlines.ethiopianairlines.ChannelNames
import com.ethiopianairlines.ethiopianairlines.MainActivity
import com.google.firebase.messaging.RemoteMessage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shop.ShopLoginService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushNotificationManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun messageGoesToFlutterWhileTheActivityIsResumedAndIsShownTenSecondsLater() {
        // setup brings the activity to resumed, and it has to stay resumed while the message
        // arrives.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val before = PushNotificationManager.pendingNotifications!!.notifications.size
        // _sid set to SFMC marks the message as a Marketing Cloud push. The category must show up
        // in the forwarded JSON.
        val message = RemoteMessage(Bundle().apply { putString("_sid", "SFMC"); putString("category", "ops") })
        val manager = PushNotificationManager()

        manager.onMessageReceived(context, "Gate change", "Now B12", message)
        manager.scheduleShowNotification(context, "42")
        // Advances the main looper's clock by ten seconds, so the scheduled show runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        activity.pause().stop()

        // The assertions expect each message as channel, method and argument joined by newlines,
        // in the order they were sent.
        val sent = MainActivity.getCachedEngine()!!.dartExecutor.sentMessages
        val channel = ChannelNames.getPlatformChannelName()
        assertTrue(sent[0], sent[0].startsWith("$channel\nreceiveNotification\n{\"title\":\"Gate change\",\"body\":\"Now B12\""))
        assertTrue(sent[0], sent[0].contains("\"category\":\"ops\""))
        assertEquals("$channel\nshowNotification\n42", sent[1])
        // The pending list keeps its size, so nothing was queued while the activity was resumed.
        assertEquals(before, PushNotificationManager.pendingNotifications!!.notifications.size)
    }

    @Test
    fun shopLoginLogsInAndRepliesWithTheToken() {
        var reply: Any? = null
        val result = MethodChannel.Result { reply = it }

        ShopTokenHandler().handleLogin(MethodCall("login", mapOf("shop" to "duty-free", "token" to "t-1")), result, context)

        assertEquals("t-1", reply)
        // The session is expected to hold the shop, the token and false.
        assertEquals(ShopLoginService.Session("duty-free", "t-1", false), ShopLoginService.current)
    }
}
