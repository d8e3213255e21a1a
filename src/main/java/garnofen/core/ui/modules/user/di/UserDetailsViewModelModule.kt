/*
 * Binds UserDetailsViewModel into the Dagger multibound ViewModel map, keyed by its own class
 * through ViewModelKey, and exposes it as a ViewModel.
 */
package garnofen.core.ui.modules.user.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.user.UserDetailsViewModel

@Module
internal abstract class UserDetailsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(UserDetailsViewModel::class)
    abstract fun provideViewModel(userDetailsViewModel: UserDetailsViewModel): ViewModel
}
