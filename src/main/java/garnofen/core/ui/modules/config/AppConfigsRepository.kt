package garnofen.core.ui.modules.config

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.ctsettings.ConfigUseCase
import garnofen.core.data.ctsettings.languages.LanguagesRepository
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.utils.Result

/**
 * What a session needs from the backend before it searches: the config file, the ip-to-country
 * session ids, the partner's translations, the running sale and the initial locations.
 */
class AppConfigsRepository internal constructor(
    private val ipToCountryRepository: IpToCountryRepository,
    private val locationUseCase: GetLocationUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val salesUseCase: GetSalesUseCase,
    private val configUseCase: ConfigUseCase,
    private val languagesRepository: LanguagesRepository
) {

    suspend fun getConfigFile(): ConfigFile = configUseCase.getConfigFile()

    suspend fun getIpToCountry(): Result<IpToCountryRS> = ipToCountryRepository.get()

    suspend fun getLanguages(partnerTag: String?) = languagesRepository.getLanguages(partnerTag)

    /**
     * Before a search: the session ids (an error here stops the search), then the sale kept in the
     * session and the initial pick-up and drop-off resolved (Success(false) when there is none).
     */
    suspend fun load(): Result<Boolean> {
        val ipToCountry = getIpToCountry()
        if (ipToCountry is Result.Error) return ipToCountry
        salesUseCase.getSales()
        return locationUseCase.getLocation()
    }
}
