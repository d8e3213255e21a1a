/*
 * Fetches the running sale for the client and currency fixed at construction. The call runs on the
 * IO dispatcher and its outcome is returned as a Result.
 */
package garnofen.core.ui.modules.sales.data

import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The sale running for the client and currency, from the common service.
 */
class SalesRepository(
    private val commonService: CommonService,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val clientId: String,
    private val currency: String
) {

    suspend fun getSales(): Result<SalesResponse> = withContext(dispatchers.io) {
        safeApiCall("Error getting sales") {
            val response = commonService.sales(clientId, currency)
            val body = response.body()
            // A successful response with a body becomes Success. A failing code, or a success with
            // no body, becomes an Error whose message carries the HTTP code and message.
            if (response.isSuccessful && body != null) Result.Success(body)
            else Result.Error(IOException("Error getting sales ${response.code()} ${response.message()}"))
        }
    }
}
