/*
 * Receives Firebase Cloud Messaging callbacks and routes them to Marketing Cloud. Pushes
 * recognised as Marketing Cloud messages go to a PushNotificationManager with their title and
 * alert data fields, and each refreshed token goes to the SDK's push message manager.
 */
package com.et.passenger.app.service

import android.util.Log
import app.integrations.MarketingCloudSetup
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import push.notification.PushNotificationManager

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            MarketingCloudSetup.initialize(application)
            Log.e("Salesforce","onMessageReceived")
            val instance = PushNotificationManager()
            // The casts give null when the title or alert key is missing from the data map.
            instance.onMessageReceived(
                applicationContext,
                remoteMessage.data["title"] as String?,
                remoteMessage.data["alert"] as String?,
                remoteMessage
            )
        }
    }

    override fun onNewToken(token: String) {
        // Hand the new Firebase token to the Marketing Cloud push manager.
        super.onNewToken(token)
        // requestSdk hands the SDK over through a callback, so the token is set only once the SDK
        // is available.
        SFMCSdk.requestSdk { sdk: SFMCSdk ->
            sdk.mp { pushModuleInterface: PushModuleInterface ->
                pushModuleInterface
                    .pushMessageManager
                    .setPushToken(token)
            }
        }
    }
}
