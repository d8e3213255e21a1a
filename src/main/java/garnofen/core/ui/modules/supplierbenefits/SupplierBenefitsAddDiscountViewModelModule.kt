/*
 * Binds the view model into Dagger's ViewModel map under its class key.
 */
package garnofen.core.ui.modules.supplierbenefits

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class SupplierBenefitsAddDiscountViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SupplierBenefitsAddDiscountViewModel::class)
    abstract fun viewModel(viewModel: SupplierBenefitsAddDiscountViewModel): ViewModel
}
