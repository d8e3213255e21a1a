package garnofen.core.data.session

import android.net.Uri
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Where card data may be sent: the payment host (domain) and the certificate pins of that host,
 * both taken from the remote config's encrypted block.
 */
class Security(private val privateKey: String, private val dispatchers: CoroutinesDispatcherProvider) {

    var domain: String = ""
        private set

    var pins: List<String> = emptyList()
        private set

    suspend fun update(url: String, hashes: List<String>) = withContext(dispatchers.computation) {
        domain = Uri.parse(url).host.orEmpty()
        pins = hashes
    }
}
