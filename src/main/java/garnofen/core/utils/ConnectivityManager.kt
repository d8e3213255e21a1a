package garnofen.core.utils

import android.content.Context

/**
 * Tells whether the device has a connected network (wraps [Context.isConnected]).
 */
class ConnectivityManager(private val context: Context) {

    fun isConnected(): Boolean = context.isConnected()
}
