package com.et.passenger.app.model

import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * Holds a list of notifications; [toJson] serialises only the list itself.
 */
@Keep
data class NotificationList(val notifications: MutableList<NotificationModel>) {
    fun toJson(): String {
        // Produces a bare JSON array, with no "notifications" key.
        return Gson().toJson(this.notifications)
    }

    companion object {

    }

}
