package garnofen.core.ui.modules.insurance.provinces.di

import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface ProvincesComponent {

    fun inject(provincesFragment: ProvincesFragment)
}
