/*
 * Handles a Flutter login call by reading the shop and token arguments and logging in through a
 * new ShopLoginService with false and the context. It then returns the token to Dart unchanged.
 */
package push.notification

import android.content.Context
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import shop.ShopLoginService
import shop.ShopSession

class ShopTokenHandler {
    private var authenticator: ShopSession? = null

    fun handleLogin(call: MethodCall, result: MethodChannel.Result, context: Context) {
        val shop = call.argument<String?>("shop")
        val token = call.argument<String?>("token")
        authenticator = ShopLoginService()
        authenticator!!.login(shop, token, false, context)
        result.success(token)
    }
}
