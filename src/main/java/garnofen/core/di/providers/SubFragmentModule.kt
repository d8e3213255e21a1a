package garnofen.core.di.providers

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment

/**
 * A [SubFragmentModule] provides the fragments that screens host inside themselves.
 */
class SubFragmentModule {

    fun providesExtraSubModule(): AddExtrasFragment = AddExtrasFragment()
}
