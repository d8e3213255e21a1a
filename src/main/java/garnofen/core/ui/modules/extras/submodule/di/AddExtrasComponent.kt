package garnofen.core.ui.modules.extras.submodule.di

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment

/**
 * Injects the screen's fields from the AppComponent it is built with.
 */
interface AddExtrasComponent {

    fun inject(addExtrasFragment: AddExtrasFragment)
}
