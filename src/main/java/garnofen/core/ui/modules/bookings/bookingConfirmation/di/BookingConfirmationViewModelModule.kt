/*
 * Registers the booking confirmation view model in the Dagger view model map, so a factory that
 * reads that map can create it by its class key.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BookingConfirmationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BookingConfirmationViewModel::class)
    abstract fun bindBookingConfirmationViewModel(viewModel: BookingConfirmationViewModel): ViewModel

}
