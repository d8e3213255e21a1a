/*
 * Fetches alternative payment data by passing the given AlternativePaymentRQ to
 * AlternativePaymentService on the io dispatcher. The reply is mapped to a Result inside
 * safeApiCall, which is given a failure message.
 */
package garnofen.core.data.repositories

import garnofen.api.ota.rental.service.AlternativePaymentService
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext

class AlternativePaymentRepository(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val service: AlternativePaymentService,
) {
    suspend fun requestAlternativePaymentData(alternativePaymentRQ: AlternativePaymentRQ): Result<AlternativePaymentRS> =
        safeApiCall("Failed to retrieve alternative payment data") {
            withContext(dispatcher.io) {
                val response = service.alternativePayment(alternativePaymentRQ)
                val body = response.body()
                // Success needs both a successful status and a non-null body. Anything else
                // becomes a ConnectionError.
                if (response.isSuccessful && body != null) {
                    Result.Success(body)
                } else {
                    // For example, message "Bad Request" with code 400 gives "Bad Request400 ->
                    // Bad Request".
                    Result.Error(ConnectionError("${response.message()}${response.code()} -> ${response.message()}"))
                }
            }
        }
}
