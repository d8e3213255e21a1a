package garnofen.core.ui.modules.insurance.options.di

import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface InsuranceOptionsComponent {

    fun inject(fragment: InsuranceOptionsFragment)
}
