/*
 * Puts BookingEngineViewModel into a Dagger multibound map of ViewModels, keyed by its class, so
 * one shared lookup can find it by type.
 */
package garnofen.core.ui.modules.bookingEngine.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel

@Module
abstract class BookingEngineViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BookingEngineViewModel::class)
    abstract fun viewModel(bookingEngineViewModel: BookingEngineViewModel): ViewModel
}
