/*
 * Registers ManageBookingViewModel in Dagger's ViewModel map, keyed by its class, so a factory
 * reading that map can create it.
 */
package garnofen.core.ui.modules.bookings.manageBooking.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel

@Module
abstract class ManageBookingViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ManageBookingViewModel::class)
    abstract fun bindManageBookingViewModelBooking(viewModel: ManageBookingViewModel): ViewModel
}
