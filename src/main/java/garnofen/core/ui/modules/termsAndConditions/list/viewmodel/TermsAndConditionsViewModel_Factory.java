/*
 * Builds TermsAndConditionsViewModel objects for Dagger from three providers: a repository, a use
 * case and an analytics tracker. The constructor stores the providers once. Each get() then asks
 * every provider for a value and passes the three to newInstance, which calls the view model
 * constructor in the same order.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel;

import analytics.AnalyticsTracker;

import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private final Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TermsAndConditionsViewModel_Factory(
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call resolves all three providers again, so whether instances are shared depends on the
   * providers passed in, not on this factory.
   */
  @Override
  public TermsAndConditionsViewModel get() {
    return newInstance(termsAndConditionsRepositoryProvider.get(), termsAndConditionsUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps no cache, so every call makes a new
   * factory.
   */
  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsRepositoryProvider, termsAndConditionsUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without any providers.
   */
  public static TermsAndConditionsViewModel newInstance(
      TermsAndConditionsRepository termsAndConditionsRepository,
      TermsAndConditionsUseCase termsAndConditionsUseCase, AnalyticsTracker analyticsTracker) {
    return new TermsAndConditionsViewModel(termsAndConditionsRepository, termsAndConditionsUseCase, analyticsTracker);
  }
}
