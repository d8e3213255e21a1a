package shop

import android.content.Context

/**
 * Logs into a shop with the token handed over by Flutter: the shop and token become the current
 * session, replacing any earlier one.
 */
class ShopLoginService : ShopSession {

    override fun login(shop: String?, token: String?, remember: Boolean, context: Context) {
        current = Session(shop, token, remember)
    }

    data class Session(val shop: String?, val token: String?, val remember: Boolean)

    companion object {
        var current: Session? = null
            private set
    }
}
