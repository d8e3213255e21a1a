package garnofen.core.ui.modules.user.di

import garnofen.core.ui.modules.user.UserFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface DriverDetailsComponent {

    fun inject(fragment: UserFragment)
}
