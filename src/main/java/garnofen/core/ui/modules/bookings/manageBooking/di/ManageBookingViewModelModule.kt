package garnofen.core.ui.modules.bookings.manageBooking.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel

abstract class ManageBookingViewModelModule {
    /**
     * Exposes ManageBookingViewModel as a plain ViewModel, with its own class as the key.
     */
    @ViewModelKey(ManageBookingViewModel::class)
    abstract fun bindManageBookingViewModelBooking(viewModel: ManageBookingViewModel): ViewModel
}
