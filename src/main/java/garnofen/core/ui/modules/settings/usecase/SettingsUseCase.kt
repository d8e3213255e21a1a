/*
 * Reads the country data the settings screen needs from the session: the live country value, and
 * localised country names resolved from an ISO code through local data.
 */
package garnofen.core.ui.modules.settings.usecase

import androidx.lifecycle.MutableLiveData
import garnofen.core.data.session.SessionData

class SettingsUseCase(private val sessionData: SessionData) {

    fun countryObservable(): MutableLiveData<String> =
        sessionData.rentalCore().countryObservable

    fun localisedCountryName(): String {
        // A passenger with no country falls back to an empty ISO code, not null.
        val countryISO: String = sessionData.passenger().countryISO ?: ""
        return sessionData.localData().localisedCountryName(countryISO)
    }

    fun setLocalisedCountryName(iso: String): String = sessionData.localData().localisedCountryName(iso)
}
