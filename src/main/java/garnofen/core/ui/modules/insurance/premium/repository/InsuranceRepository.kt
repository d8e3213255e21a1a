/*
 * Sends the built quote request and wraps the reply in a Result: a successful call with a body is
 * a Success, and anything else is an Error.
 */
package garnofen.core.ui.modules.insurance.premium.repository

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import java.io.IOException

/** Asks the rental service for the premium cover quote of the chosen car. */
class InsuranceRepository(
    private val apiService: RentalService,
    private val requestBuilder: PremiumInsuranceRequestBuilder,
) {

    suspend fun insuranceQuote(): Result<InsuranceQuoteRS> = safeApiCall("Error getting the insurance quote") {
        val response = apiService.insuranceQuote(requestBuilder.build())
        val body = response.body()
        // An unsuccessful HTTP status or a null body becomes an Error carrying the status code,
        // for example "Insurance quote failed: 500".
        if (response.isSuccessful && body != null) Result.Success(body)
        else Result.Error(IOException("Insurance quote failed: ${response.code()}"))
    }
}
