/*
 * Puts SettingsViewModel into the multibound ViewModel map, keyed by its class, so a map-based
 * factory can find it; Dagger must still get a SettingsViewModel from another binding.
 */
package garnofen.core.ui.modules.settings.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun provideViewModel(settingsViewModel: SettingsViewModel): ViewModel
}
