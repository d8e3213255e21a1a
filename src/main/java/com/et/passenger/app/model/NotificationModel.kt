package com.et.passenger.app.model

import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * Wraps a single [Notification]; [toJson] serialises only the wrapped notification.
 */
@Keep
data class NotificationModel (val notification: Notification) {
    fun toJson(): String {
        // Produces the notification object alone, with no "notification" key around it.
        return Gson().toJson(notification)
    }

    companion object {

    }
}
