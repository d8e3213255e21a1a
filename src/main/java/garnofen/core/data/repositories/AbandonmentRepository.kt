/*
 * Sends an abandonment request built from AbandonmentData and turns the service reply into a
 * Result. The data is mapped to a request using the injected Gson and Engine, then sent through
 * RentalService on the io dispatcher. Each branch of the block yields Success or Error, and the
 * block runs inside safeApiCall with its failure message.
 */
package garnofen.core.data.repositories

import garnofen.api.ota.rental.abandonment.AbandonmentResponse
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.data.mapper.AbandonmentRequestMapper
import garnofen.core.data.pojo.AbandonmentData
import garnofen.core.data.scope.Engine
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.exceptions.NoContentFoundException
import garnofen.core.utils.safeApiCall
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class AbandonmentRepository(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val rentalService: RentalService,
    private val gson: Gson,
    private val engine: Engine,
) {
    suspend fun sendAbandonmentRequest(abandonmentData: AbandonmentData): Result<AbandonmentResponse> =
        safeApiCall("Failed to send abandonment request") {
            withContext(dispatcher.io) {
                // If the mapper returns null, the block ends with an Error before any network call
                // is made.
                val abandonmentRQ = AbandonmentRequestMapper.toAbandonmentRequest(abandonmentData, gson, engine)
                    ?: return@withContext Result.Error(NoContentFoundException("Issue building request"))
                val response = rentalService.abandonment(abandonmentRQ)
                val body = response.body()
                // Both checks are needed, so a successful status with a null body still becomes an
                // Error.
                if (response.isSuccessful && body != null) {
                    Result.Success(body)
                } else {
                    // The message puts response.message() on both sides of the code, e.g. "Not
                    // Found404 -> Not Found" for a 404.
                    Result.Error(ConnectionError("${response.message()}${response.code()} -> ${response.message()}"))
                }
            }
        }
}
