/*
 * Fetches the remote config file and keeps a local copy. On success it saves the file and
 * refreshes which currencies have no fraction digits; on failure it reports the error and returns
 * the locally stored config instead. getConfigFile is the only entry point, and the private
 * helpers serve it.
 */
package garnofen.core.data.ctsettings

import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result

internal class ConfigRepository(
    private val configRemote: ConfigFileAPI,
    private val configLocal: CTSettings,
    private val coralogix: Reporting
) {

    private fun fallbackToLocalCachedConfigFile() = configLocal.getConfigs()

    private fun handleAndLogError(
        apiResult: Result<ConfigFileAPI.ConfigFileData>
    ) {
        if (apiResult is Result.Error) {
            // Builds a short message: a fixed text for an empty body, the error code and message
            // for a reported failure, and the exception text otherwise.
            val logMsg: String = when (val e = apiResult.exception) {
                is ConfigFileAPI.ConfigFileEmptyBody -> "Empty Body error"
                is ConfigFileAPI.ConfigFileFailure -> "Code: ${e.errorCode} Msg: ${e.errorMessage}"
                else -> "Unknown error: ${apiResult.exception.message}"
            }
            coralogix.sendReport("error", "data_tag", logMsg, "ConfigFile")
        }
    }

    private fun updateCurrencyConverter(currenciesNoDecimal: Set<String>?) {
        // A null set is passed on as an empty set.
        currenciesNoDecimal.orEmpty().let {
            UnitsConverter.updateCurrenciesNoFractionDigits(it)
        }
    }

    suspend fun getConfigFile(): ConfigFile {
        val result = configRemote.getConfigFile()
        return if (result is Result.Success) {
            configLocal.updateConfigEmbeddedVersion()
            // New and cached responses both carry a config file and are handled the same way.
            val configFile: ConfigFile = when (val data = result.data) {
                is ConfigFileAPI.ConfigFileData.NewData -> data.configFile
                is ConfigFileAPI.ConfigFileData.FromCacheData -> data.configFile
            }
            configLocal.save(configFile)
            updateCurrencyConverter(configFile.currenciesNoDecimal)
            configFile
        } else {
            handleAndLogError(result)
            // The local config is returned for any kind of failure, after it has been reported.
            fallbackToLocalCachedConfigFile()
        }
    }
}
