/*
 * Builds a CDN path from the environment endpoint, an optional tag folder and the locale, fetches
 * it on the IO dispatcher, and wraps the map or the failure in a Result.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.service.CDNService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

/**
 * Downloads the translations (string name to text) for the locale, or for a partner's own set when a
 * tag is given.
 */
class LanguagesAPI(
    private val cdnService: CDNService,
    private val environmentEndpoint: String,
    private val locale: Locale,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    suspend fun getTranslations(tag: String?): Result<Map<String, String>> = withContext(dispatchers.io) {
        // Example: endpoint "t/", tag "p" and locale en-US give "t/p/en-US.json", and a blank tag
        // gives "t/en-US.json"; no slash is added after the endpoint.
        val path = environmentEndpoint + (if (tag.isNullOrBlank()) "" else "$tag/") + locale.toLanguageTag() + ".json"
        try {
            val response = cdnService.getTranslations(path)
            val body = response.body()
            // A failed status or a missing body both become an IOException with the status code
            // and message.
            if (response.isSuccessful && body != null) Result.Success(body)
            else Result.Error(IOException("Translations ${response.code()} ${response.message()}"))
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions propagate.
            Result.Error(e)
        }
    }
}
