package garnofen.core.ui.modules.vehicle.detail.di

import garnofen.core.ui.modules.vehicle.detail.VehicleFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface VehicleDetailsComponent {

    fun inject(fragment: VehicleFragment)
}
