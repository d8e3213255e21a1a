package garnofen.core.ui.modules.maps.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel

/**
 * Each ViewModelKey class must appear only once among keyed view model bindings, since it selects
 * the instance returned.
 */
abstract class SupplierLocationViewModelModule {
    /**
     * Provides SupplierLocationViewModel keyed as a view model
     */
    @ViewModelKey(SupplierLocationViewModel::class)
    internal abstract fun provideViewModel(viewModel: SupplierLocationViewModel): ViewModel
}
