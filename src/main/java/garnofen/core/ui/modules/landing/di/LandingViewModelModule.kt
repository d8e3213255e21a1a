/*
 * Binds LandingViewModel into Dagger's multibound map of ViewModel, keyed by its class, so code
 * that injects that map can create it by class.
 */
package garnofen.core.ui.modules.landing.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class LandingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LandingViewModel::class)
    abstract fun provideLandingViewModel(viewModel: LandingViewModel): ViewModel
}
