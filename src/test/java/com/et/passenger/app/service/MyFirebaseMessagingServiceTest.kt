/*
 * Drives MyFirebaseMessagingService through Robolectric. It checks that pushes tagged "_sid" =
 * "SFMC" become pending notifications built from their data fields while other pushes are ignored.
 * It also checks that a token received before MarketingCloudSetup runs reaches the SDK once setup
 * is done.
 */
package com.et.passenger.app.service

import android.os.Bundle
import app.integrations.MarketingCloudSetup
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import push.notification.PushNotificationManager

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    /**
     * Builds a RemoteMessage whose data payload is the given string pairs.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    private fun pending() = PushNotificationManager.pendingNotifications!!.notifications

    @Test
    fun marketingCloudPushIsQueuedWhileTheAppIsInTheBackground() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Counting before the calls lets the check ignore whatever the pending list already holds.
        val before = pending().size

        service.onMessageReceived(
            message("_sid" to "SFMC", "title" to "Gate change", "alert" to "Now B12", "type" to "flight", "isHtml" to "TRUE")
        )
        // A push from anyone else is dropped.
        service.onMessageReceived(message("title" to "other"))

        assertEquals(before + 1, pending().size)
        val notification = pending().last().notification
        assertEquals("Gate change", notification.title)
        assertEquals("Now B12", notification.body)
        assertEquals("flight", notification.type)
        // The string "TRUE" sent as isHtml comes back as the boolean true.
        assertEquals(true, notification.isHtml)
    }

    @Test
    fun newTokenReachesMarketingCloudOnceItIsSetUp() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("fcm-token-1")
        MarketingCloudSetup.initialize(service.application)

        var token: String? = null
        SFMCSdk.requestSdk { sdk -> sdk.mp { token = it.pushMessageManager.pushToken } }
        // The requestSdk callback must have run before this line for token to be set.
        assertEquals("fcm-token-1", token)
    }
}
