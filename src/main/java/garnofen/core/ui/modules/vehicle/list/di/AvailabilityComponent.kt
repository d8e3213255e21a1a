package garnofen.core.ui.modules.vehicle.list.di

import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface AvailabilityComponent {

    fun inject(fragment: AvailabilityFragment)
}
