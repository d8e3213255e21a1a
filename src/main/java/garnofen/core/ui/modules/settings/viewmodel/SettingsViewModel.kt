/*
 * Backs the settings screen. It passes the session country stream and localised names through from
 * the use case, and builds the menu link list from configuration for this implementation ID. It
 * also reports country changes to analytics. The environment and language fixed at construction
 * decide every URL, and each call to getSettingsMenuData reads the configuration again.
 */
package garnofen.core.ui.modules.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import analytics.ActionEvent
import analytics.AnalyticsTracker
import garnofen.core.data.pojo.SettingsMenu
import garnofen.core.data.pojo.URL
import garnofen.core.ui.modules.settings.SettingsURLData
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase
import garnofen.core.utils.CTSettings

class SettingsViewModel(
    private val useCase: SettingsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val implementationID: String,
    private val environment: String,
    private val language: String,
    private val ctSettings: CTSettings
) : ViewModel() {

    val countryObservable: LiveData<String> = useCase.countryObservable()

    fun defaultCountry() = useCase.localisedCountryName()

    /**
     * Returns an empty list when there are no menu settings or no URLs. Each label key ends with
     * the URL's order, so order 2 gives settings.label.url.2.
     */
    fun getSettingsMenuData(): List<SettingsURLData> = mutableListOf<SettingsURLData>().apply {
        val menuSettings: SettingsMenu? = ctSettings.getConfigs().getMenuSettings(implementationID)
        menuSettings?.urls?.forEach {
            this.add(
                SettingsURLData(
                    "settings.label.url." + it.order,
                    getURLForEnvironment(it)
                )
            )
        }
    }

    private fun getURLForEnvironment(urlGroup: URL): String {
        // Only the exact, case-sensitive value PRODUCTION selects the production URL; any other
        // environment gets the development URL. The ${lang} placeholder is matched ignoring case.
        return (if ("PRODUCTION" == environment) urlGroup.productionURL else urlGroup.developmentURL)
            .replace("\${lang}", language, true)
    }

    fun setLocalisedCountryName(iso: String): String = useCase.setLocalisedCountryName(iso)

    /**
     * The caller supplies the category, two strings are fixed, and the ISO code goes in as the
     * property.
     */
    fun trackSettingsOnCountryChange(isoCountryCode: String, categoryEvent: String) {
        analyticsTracker.trackAction(ActionEvent(
            categoryEvent, "settings", "country/region", property = isoCountryCode
        ))
    }
}
