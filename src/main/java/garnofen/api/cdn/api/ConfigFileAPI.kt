/*
 * Loads the config file on the IO dispatcher and turns each outcome into a Result. An HTTP error
 * or an IO failure becomes ConfigFileFailure, a missing body becomes ConfigFileEmptyBody, and a
 * good body becomes NewData or FromCacheData.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.service.CDNConfigService
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.network.EndpointsResolver
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Fetches the remote config file. The CDN client keeps a cache and revalidates it on every call, so
 * an unchanged file (304) comes back as [ConfigFileData.FromCacheData].
 */
class ConfigFileAPI(
    private val cdnService: CDNConfigService,
    private val endpointsResolver: EndpointsResolver,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    sealed class ConfigFileData {
        class NewData(val configFile: ConfigFile) : ConfigFileData()
        class FromCacheData(val configFile: ConfigFile) : ConfigFileData()
    }

    class ConfigFileEmptyBody : Exception("Config file has no body")

    class ConfigFileFailure(val errorCode: Int, val errorMessage: String) :
        Exception("Config file failure $errorCode: $errorMessage")

    suspend fun getConfigFile(): Result<ConfigFileData> = withContext(dispatchers.io) {
        try {
            // The endpoint is rebuilt from EndpointsResolver on each call.
            val response = cdnService.getConfigFile(endpointsResolver.build().configEndpoint)
            val body = response.body()
            // Status comes before body: Retrofit gives no body for an error status, so checking
            // the body first would report an error as an empty body.
            when {
                !response.isSuccessful -> Result.Error(ConfigFileFailure(response.code(), response.message()))
                body == null -> Result.Error(ConfigFileEmptyBody())
                // OkHttp sets cacheResponse when its cache took part, as when a 304 revalidation
                // returns the stored file.
                response.raw().cacheResponse != null -> Result.Success(ConfigFileData.FromCacheData(body))
                else -> Result.Success(ConfigFileData.NewData(body))
            }
        } catch (e: IOException) {
            // Network failures get code -1, which no HTTP status uses, and an empty message when
            // the exception has none; only IOException is caught, so other exceptions reach the
            // caller.
            Result.Error(ConfigFileFailure(-1, e.message.orEmpty()))
        }
    }
}
