/*
 * Fetches the customer's loyalty account on the IO dispatcher and returns it as a Result. A
 * non-success HTTP status and a body without an account each become a different error type.
 */
package garnofen.core.loyalty

import garnofen.api.ota.common.loyalty.models.LoyaltyAccountRS.LoyaltyAccount
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.ConnectionError
import garnofen.core.utils.exceptions.NoContentFoundException
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext

/**
 * Reads the customer's loyalty account from the OTA common service.
 */
class LoyaltyRepository(
    private val commonService: CommonService,
    private val settings: Settings,
    private val loyaltyAccountRequestBuilder: LoyaltyAccountRequestBuilder,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val clientId: String,
    private val localeLanguage: String
) {

    suspend fun loyaltyAccount(): Result<LoyaltyAccount> = withContext(dispatchers.io) {
        // The message names the client id, so failures can be traced to one partner.
        safeApiCall("Loyalty account for $clientId failed") {
            val response = commonService.loyaltyAccount(loyaltyAccountRequestBuilder.build())
            val account = response.body()?.loyaltyAccount
            // The status is checked first. A 500 reply gives a ConnectionError reading "Loyalty
            // account 500 …" even if its body happens to parse; only a successful reply with no
            // account gives NoContentFoundException.
            when {
                !response.isSuccessful -> Result.Error(ConnectionError("Loyalty account ${response.code()} ${response.message()}"))
                account == null -> Result.Error(NoContentFoundException("No loyalty account"))
                else -> Result.Success(account)
            }
        }
    }
}
