/*
 * Reads the countries and dialog texts for the picker and writes the chosen country into the
 * session. The search option fixed at construction decides whether a pick sets the phone prefix or
 * the country, and whether the presenter must confirm before applying it.
 */
package garnofen.core.ui.modules.countrysearch.interactor

import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class CountrySearchInteractor(
    private val sessionData: SessionData,
    private val languages: Languages,
    @Suppress("UNUSED_PARAMETER") tagging: Tagging,
    private val countrySearchEnum: CountrySearchEnum?
) {

    fun countries(): List<Country> = sessionData.localData().countries()

    /**
     * Only PHONE_COUNTRY_CODE_NO_REFRESH counts; any other option, or null, makes selectCountry
     * set the country instead.
     */
    fun hasPhoneCode() = countrySearchEnum == CountrySearchEnum.PHONE_COUNTRY_CODE_NO_REFRESH

    /**
     * True only for COUNTRY_NAME_REFRESH, the one case where the presenter shows the confirm
     * dialog first.
     */
    fun isRefreshNeeded() = countrySearchEnum == CountrySearchEnum.COUNTRY_NAME_REFRESH

    /**
     * Looked up in the partner's languages on each call, in DialogContent's order: title, message,
     * confirm text, cancel text.
     */
    fun dialogContent() = DialogContent(
        languages[R.string.CountryChange_Title],
        languages[R.string.CountryChange_Message],
        languages[R.string.CTA_continue],
        languages[R.string.CTA_cancel]
    )

    /**
     * The phone prefix, or the country of the search and the driver's residence (settings, passenger
     * and rental core, whose observers update the settings and driver screens).
     */
    fun selectCountry(country: Country) {
        val core = sessionData.rentalCore()
        if (hasPhoneCode()) {
            // Only the prefix changes; the country held by settings and passenger is left as it
            // was.
            core.setPhoneCodeValue(country.phoneCode)
        } else {
            sessionData.settings().country = country.iso
            sessionData.passenger().countryISO = country.iso
            core.setCountryValue(country.iso)
        }
    }
}
