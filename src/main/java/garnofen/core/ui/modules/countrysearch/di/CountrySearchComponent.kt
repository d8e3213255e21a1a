package garnofen.core.ui.modules.countrysearch.di

import garnofen.core.ui.modules.countrysearch.CountrySearchFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface CountrySearchComponent {

    fun inject(countrySearchFragment: CountrySearchFragment)
}
