package garnofen.core.ui.modules.search.di

import garnofen.core.ui.modules.search.SearchFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
internal interface SearchComponent {

    fun inject(fragment: SearchFragment)
}
