/*
 * Fetches sections of legal text from two backend calls and wraps each outcome in a Result. Both
 * public methods go through call, which runs the request on the IO dispatcher inside safeApiCall.
 * It turns an unsuccessful status or a missing body into an Error that carries the status code and
 * message. The request builder supplies the client id and the chosen car's details from the
 * session at the moment of each call.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.ota.rental.service.RentalService
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The legal texts from the backend: the general terms (and privacy policies) of the client from
 * the terms service, the rental conditions of the chosen car from the rental service.
 */
class TermsAndConditionsRepository(
    private val termsAndConditionsService: TermsAndConditionsService,
    private val rentalService: RentalService,
    private val requestBuilder: TermsAndConditionsRequestBuilder,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val localeLanguage: String
) {

    suspend fun termsAndConditions(): Result<List<TermsAndConditionsItem>> =
        call("Failed to retrieve the terms and conditions") {
            // The whole rental-conditions request is built here only to read its referenceId. That
            // id is null when the session holds no chosen car.
            termsAndConditionsService.termsAndConditions(localeLanguage, requestBuilder.clientId, requestBuilder.rentalConditionsRequest().referenceId)
        }

    suspend fun rentalConditions(): Result<List<TermsAndConditionsItem>> =
        call("Failed to retrieve the rental conditions") {
            rentalService.rentalConditions(requestBuilder.rentalConditionsRequest())
        }

    private suspend fun call(
        errorMessage: String,
        request: suspend () -> Response<out List<TermsAndConditionsItem>>
    ): Result<List<TermsAndConditionsItem>> =
        safeApiCall(errorMessage) {
            // The request runs on the IO dispatcher, and anything it throws leaves withContext and
            // reaches safeApiCall together with the given message.
            withContext(dispatchers.io) {
                val response = request()
                val body = response.body()
                // A successful status with a null body also counts as an error, so Success always
                // holds a list. For example, a 500 answer gives an Error whose text is the
                // message, then ": 500", then the status message.
                if (response.isSuccessful && body != null) Result.Success(body)
                else Result.Error(ConnectionError("$errorMessage: ${response.code()} ${response.message()}"))
            }
        }
}
