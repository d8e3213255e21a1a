package garnofen.core.ui.modules.bookingEngine.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel

abstract class BookingEngineViewModelModule {

    /**
     * ViewModelKey ties this binding to the BookingEngineViewModel class as its key.
     */
    @ViewModelKey(BookingEngineViewModel::class)
    abstract fun viewModel(bookingEngineViewModel: BookingEngineViewModel): ViewModel
}
