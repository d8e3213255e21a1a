package garnofen.core.ui.modules.landing.di

import garnofen.core.ui.modules.landing.LandingFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface LandingComponent {

    fun inject(fragment: LandingFragment)
}
