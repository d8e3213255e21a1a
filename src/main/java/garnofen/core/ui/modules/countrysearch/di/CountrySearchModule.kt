/*
 * Builds the country picker's objects for one screen: the interactor gets the session, the texts,
 * the tagging and the search option the screen was opened with, and the presenter wraps that
 * interactor.
 */
package garnofen.core.ui.modules.countrysearch.di

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * Provides the country search interactor and presenter for the search option the screen was
 * opened with.
 */
class CountrySearchModule(private val countrySearchEnum: CountrySearchEnum?) {

    /**
     * A null option is passed on as is; in the interactor it matches neither the phone-code nor
     * the refresh case, so a pick sets the country and closes without asking.
     */
    fun provideInteractor(sessionData: SessionData, languages: Languages, tagging: Tagging): CountrySearchInteractor =
        CountrySearchInteractor(sessionData, languages, tagging, countrySearchEnum)

    fun providePresenter(interactor: CountrySearchInteractor): CountrySearchPresenter =
        CountrySearchPresenter(interactor)
}
