// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (not served on Maven Central).
// Only the members the project calls: isMarketingCloudPush, setPushToken, handleMessage.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class PushMessageManager {
    private String pushToken;
    private final List<RemoteMessage> handled = new ArrayList<>();

    /** A Marketing Cloud push carries "_sid" = "SFMC" in its data. */
    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }

    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) return false;
        handled.add(message);
        return true;
    }

    public List<RemoteMessage> getHandledMessages() {
        return handled;
    }
}
