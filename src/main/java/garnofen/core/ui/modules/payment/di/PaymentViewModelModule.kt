/*
 * Adds PaymentViewModel to the multibound ViewModel map under its class key.
 */
package garnofen.core.ui.modules.payment.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PaymentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    internal abstract fun viewModel(viewModel: PaymentViewModel): ViewModel

}
