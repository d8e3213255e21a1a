/*
 * Supplies the provinces screen's dependencies from the fragment it is built with.
 */
package garnofen.core.ui.modules.insurance.provinces.di

import android.content.Context
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView

/**
 * Provides the provinces screen's context and its selector view.
 */
class ProvincesModule(private val fragment: ProvincesFragment) {

    /**
     * requireContext throws when the fragment is not attached, so call this only after the
     * fragment is attached.
     */
    fun provideContext(): Context = fragment.requireContext()

    fun provideSelectorView(context: Context): ProvincesView = ProvincesView(context)
}
