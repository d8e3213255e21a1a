package shop

import android.content.Context

/** A shop login session. */
interface ShopSession {
    fun login(shop: String?, token: String?, remember: Boolean, context: Context)
}
