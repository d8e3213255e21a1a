/*
 * Dagger module that adds SupplierLocationViewModel to the multibound map of ViewModel classes,
 * keyed by its class, so any factory reading that map can build it.
 */
package garnofen.core.ui.modules.maps.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel

@Module
abstract class SupplierLocationViewModelModule {
    /**
     * Provides SupplierLocationViewModel keyed as a view model
     */
    @Binds
    @IntoMap
    @ViewModelKey(SupplierLocationViewModel::class)
    internal abstract fun provideViewModel(viewModel: SupplierLocationViewModel): ViewModel
}
