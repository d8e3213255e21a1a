/*
 * Puts TermsAndConditionsDetailViewModel into a Dagger multibound ViewModel map, keyed by its
 * class through ViewModelKey. @Binds exposes the @Inject-constructed instance as a ViewModel
 * without a provider body.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module abstract class TermsAndConditionsDetailViewModelModule {
  @Binds @IntoMap @ViewModelKey(TermsAndConditionsDetailViewModel::class)
  abstract fun provideTermsAndConditionsDetailViewModel(termsAndConditionsDetailViewModel: TermsAndConditionsDetailViewModel): ViewModel
}
