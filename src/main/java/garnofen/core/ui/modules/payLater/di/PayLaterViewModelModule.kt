/*
 * Registers PayLaterViewModel in Dagger's multibound map of ViewModels, keyed by its class, so a
 * factory reading that map can build it.
 */
package garnofen.core.ui.modules.payLater.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.payLater.PayLaterViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PayLaterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PayLaterViewModel::class)
    abstract fun providesPayLaterViewModel(viewModel: PayLaterViewModel): ViewModel
}
