/*
 * Returns the IP-to-country response, served from settings while the cache is fresh and from the
 * network otherwise. get consults isCacheExpired, which treats a changed client id or an elapsed
 * cacheLifetime as expired. After a successful fetch it stores the customer id, client id, engine
 * load id and full response in settings, and copies the config ids onto the engine. A failed fetch
 * returns the Error unchanged and caches nothing.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.ipToCountry.models.Config
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.config.data.AppConfigsDataSource
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.dateandtime.CacheExpirationCheck
import kotlinx.coroutines.withContext

class IpToCountryRepository(
    private val appConfigsDataSource: AppConfigsDataSource,
    private val settings: CTSettings,
    private val engine: Engine,
    private val ipToCountryRQ: IpToCountryRQ,
    private val timeMillisProvider: CTCurrentTimeMillisProvider,
    private val cacheLifetime: Long,
    private val dispatchers: CoroutinesDispatcherProvider
) {
    private fun addEngineDataToSession(config: Config?) {
        // A null config clears all three engine ids rather than keeping earlier values.
        engine.run {
            this.engineLoadID = config?.engineLoadID
            this.uniqueID = config?.uniqueID
            this.sessionID = config?.sessionID
        }
    }

    private fun cacheIpToCountryApiResponse(ipToCountryRS: IpToCountryRS) {
        settings.save(ipToCountryRS)
    }

    private fun cacheClientId(clientId: String) =
        settings.saveClientId(clientId)

    private fun cacheCustomerId(name: String?) = settings.saveCustomerId(name)
    private fun cacheEngineLoadId(engineLoadID: String?) =
        settings.saveEngineLoadId(engineLoadID)
    private fun clientIdHasChanged() = settings.run { currentClientId != lastCachedClientId }
    private fun isCacheExpired(): Boolean =
        (clientIdHasChanged() || CacheExpirationCheck.isCacheExpired(
            lastTimeStamp = settings.ipToCountrylastTimeSync(),
            currentTimeStamp = timeMillisProvider.currentTimeMillis(),
            expirationPeriod = cacheLifetime
        ))

    suspend fun get(): Result<IpToCountryRS> = withContext(dispatchers.io){
        if (!isCacheExpired()) {
            // A fresh cache skips both the network and the engine update, so engine ids are set
            // only after a real fetch.
            return@withContext Result.Success(settings.ipToCountryResponseLocalCache())
        }

        val result: Result<IpToCountryRS> =
            appConfigsDataSource.ipToCountry(ipToCountryRQ)

        if (result is Result.Success) {
            result.data.run {
                cacheCustomerId(this.config?.uniqueID)
                // Recording the current client id keeps clientIdHasChanged false until the client
                // id changes again.
                cacheClientId(settings.currentClientId)
                cacheEngineLoadId(this.config?.engineLoadID)
                addEngineDataToSession(this.config)
                cacheIpToCountryApiResponse(this)
            }
        }
        result
    }
}
