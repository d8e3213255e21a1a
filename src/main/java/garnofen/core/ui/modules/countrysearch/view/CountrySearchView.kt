/*
 * Screen side of the country picker, driven by the presenter: it lists countries, asks for
 * confirmation and closes.
 */
package garnofen.core.ui.modules.countrysearch.view

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.model.DialogContent

interface CountrySearchView {
    fun showAlertDialog(dialogContent: DialogContent, country: Country, confirmClickListener: (Country) -> Unit)
    fun showCountries(countries: List<Country>, hasPhoneCode: Boolean)
    fun close()
}
