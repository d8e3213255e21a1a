package garnofen.core.ui.modules.locations.di

import garnofen.core.ui.modules.locations.LocationsFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface SearchLocationsComponent {

    fun inject(locationsFragment: LocationsFragment)
}
