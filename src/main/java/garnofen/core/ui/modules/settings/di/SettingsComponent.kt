package garnofen.core.ui.modules.settings.di

import garnofen.core.ui.modules.settings.SettingsFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface SettingsComponent {

    fun inject(fragment: SettingsFragment)
}
