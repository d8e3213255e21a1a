/*
 * Registers AvailabilityViewModel in Dagger's multibound map of ViewModel bindings, keyed by its
 * class, so a factory reading that map can create it.
 */
package garnofen.core.ui.modules.vehicle.list.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AvailabilityViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AvailabilityViewModel::class)
    abstract fun viewModel(availabilityViewModel: AvailabilityViewModel): ViewModel
}
