package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

class CountrySearchPresenter(private val interactor: CountrySearchInteractor) {

    fun onCreate(view: CountrySearchView) {
        view.showCountries(interactor.countries(), interactor.hasPhoneCode())
    }

    /**
     * A country change that reloads the results asks first; the other picks apply at once and
     * close the picker.
     */
    fun onCountrySelected(country: Country, view: CountrySearchView, onRegionChanged: () -> Unit) {
        if (interactor.isRefreshNeeded()) {
            view.showAlertDialog(interactor.dialogContent(), country) {
                interactor.selectCountry(it)
                onRegionChanged()
            }
        } else {
            interactor.selectCountry(country)
            view.close()
        }
    }
}
