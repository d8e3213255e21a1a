package garnofen.core.loyalty.usecases

import garnofen.api.ota.common.loyalty.models.LoyaltyAccountRS.LoyaltyAccount
import garnofen.core.data.Settings
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.LoyaltyRepository
import garnofen.core.loyalty.model.LoyaltyProfileData
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.NoContentFoundException
import java.text.NumberFormat
import java.util.Locale

/**
 * Reads the loyalty account behind the host's token into the session, and builds what the
 * screens show of it.
 */
class GetLoyaltyUseCase(
    private val repository: LoyaltyRepository,
    private val sessionData: SessionData,
    private val loyaltyAccountToken: String,
    private val language: String,
    private val settings: Settings
) {

    /**
     * Reads the account and keeps it in the session; without a host token nothing is read.
     */
    suspend fun fetchLoyaltyMerch(): Result<LoyaltyAccount> {
        if (loyaltyAccountToken.isBlank()) return Result.Error(NoContentFoundException("No loyalty account token"))
        val result = repository.loyaltyAccount()
        if (result is Result.Success) sessionData.loyalty().customerAccountData = result.data
        return result
    }

    /**
     * The account banner's data, when the partner reads loyalty profiles and the account is read;
     * else null.
     */
    suspend fun loyaltyProfileData(implementationID: String, configFile: ConfigFile): LoyaltyProfileData? {
        if (!configFile.isLoyaltyReadProfileEnabled(implementationID)) return null
        val account = (fetchLoyaltyMerch() as? Result.Success)?.data ?: return null
        return LoyaltyProfileData(
            firstName = account.firstName.orEmpty(),
            displayBalance = displayBalance(account.points),
            loyaltyUnit = account.loyaltyUnit.orEmpty()
        )
    }

    /**
     * The landing banner of the programme (name, help text with the points, icons); null without an
     * account.
     */
    suspend fun buildUiData(): LandingLoyaltyUiData? {
        val account = (fetchLoyaltyMerch() as? Result.Success)?.data ?: return null
        val program = account.program
        return LandingLoyaltyUiData(
            heading = account.programName.orEmpty(),
            description = program?.helpText.orEmpty().replace("{x}", displayBalance(account.points)),
            darkIconUrl = program?.iconDarkUrl ?: program?.iconUrl.orEmpty(),
            lightIconUrl = program?.iconUrl.orEmpty()
        )
    }

    /** Points grouped as the language writes numbers; a balance that is not a number shows as given. */
    private fun displayBalance(points: String?): String {
        val value = points?.toLongOrNull() ?: return points.orEmpty()
        return NumberFormat.getIntegerInstance(Locale.forLanguageTag(language)).format(value)
    }
}
