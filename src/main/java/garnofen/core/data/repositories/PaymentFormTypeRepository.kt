/*
 * Asks the rental service for the payment form type on the IO dispatcher and wraps the outcome in
 * a Result, so callers get Success with the body or an Error rather than a thrown exception.
 */
package garnofen.core.data.repositories

import garnofen.api.ota.rental.paymentFormType.PaymentFormTypeRequest
import garnofen.api.ota.rental.paymentFormType.PaymentFormTypeResponse
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext

/**
 * Asks the rental service which payment form ("LGF" legacy or "EVF" outsourced) the booking is paid in.
 */
class PaymentFormTypeRepository(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val rentalService: RentalService
) {

    suspend fun paymentFormType(paymentFormTypeRequest: PaymentFormTypeRequest): Result<PaymentFormTypeResponse> =
        safeApiCall("Failed to retrieve the payment form type") {
            withContext(dispatcher.io) {
                val response = rentalService.paymentFormType(paymentFormTypeRequest)
                val body = response.body()
                // A successful HTTP status with an empty body also counts as a failure. The error
                // message combines the status code and reason, for example "500 -> Internal Server
                // Error".
                if (response.isSuccessful && body != null) Result.Success(body)
                else Result.Error(ConnectionError("${response.code()} -> ${response.message()}"))
            }
        }
}
