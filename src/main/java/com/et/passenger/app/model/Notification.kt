/*
 * Holds one notification's fields as untyped values, all defaulting to null except isHtml, which
 * defaults to false.
 */
package com.et.passenger.app.model

import androidx.annotation.Keep

@Keep
data class Notification (
    val title: Any? = null,
    val body: Any? = null,
    val type: Any? = null,
    val category: Any? = null,
    val alert: Any? = null,
    val detailMessage: Any? = null,
    var redirectInfo: Any? = null,
    val isHtml: Any? = false,
    val  id: Any? = null
)
