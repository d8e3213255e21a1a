/*
 * Fetches IP-to-country data from the common service as a Result: ipToCountry runs on the IO
 * dispatcher and hands requestIpToCountry to safeApiCall with the same error text, while
 * requestIpToCountry maps the HTTP response.
 */
package garnofen.core.ui.modules.config.data

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException

class AppConfigsDataSource constructor(
    private val service: CommonService,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    private suspend fun requestIpToCountry(ipToCountryRQ: IpToCountryRQ): Result<IpToCountryRS> {
        val response = service.getIpToCountry(ipToCountryRQ)
        if (response.isSuccessful) {
            response.body()?.let { ipToCountryResponse ->
                return Result.Success(ipToCountryResponse)
            }
        }
        // Reached both for a non-success response and for a successful response with a null body;
        // the IOException message carries the HTTP code and message.
        return Result.Error(IOException("Error getting IpToCountry data ${response.code()} ${response.message()}"))
    }

    suspend fun ipToCountry(ipToCountryRQ: IpToCountryRQ): Result<IpToCountryRS> =
        withContext(dispatchers.io) {
            return@withContext safeApiCall("Error getting IpToCountry data") {
                requestIpToCountry(ipToCountryRQ)
            }
        }
}
