/*
 * Wraps ConfigRepository so that every config it returns also switches analytics tracking.
 * Tracking is enabled only when the config allows it for this implementation ID and the
 * environment is exactly PRODUCTION, and it is disabled otherwise, including when the config came
 * from the local fallback.
 */
package garnofen.core.data.ctsettings

import analytics.AnalyticsTracker

import garnofen.core.data.pojo.ConfigFile

internal class ConfigUseCase(
    private val configRepository: ConfigRepository,
    private val implementationID: String,
    private val environment: String,
    private val analyticsTracker: AnalyticsTracker
) {
    private fun toggleAnalyticsTracking(configFile: ConfigFile){
        val isAnalyticsEnabled = configFile.isPartnerEnableAnalyticsTracking(implementationID)
                && environment == "PRODUCTION"
            analyticsTracker.setEnabled(isAnalyticsEnabled)
    }

    suspend fun getConfigFile(): ConfigFile =
        configRepository.getConfigFile().also {
            toggleAnalyticsTracking(it)
        }
}
