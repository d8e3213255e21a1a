package garnofen.core.ui.modules.termsAndConditions.list.viewmodel;

import analytics.AnalyticsTracker;

import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase;

import dh.a_2;

import lg.d_2;

/**
 * Holds suppliers rather than built objects, so each get call fetches its dependencies at that
 * moment and returns a new view model.
 */
public final class TermsAndConditionsViewModel_Factory implements d_2<TermsAndConditionsViewModel> {
  private final a_2<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private final a_2<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider;

  private final a_2<AnalyticsTracker> analyticsTrackerProvider;

  public TermsAndConditionsViewModel_Factory(
      a_2<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      a_2<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider) {
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // Suppliers are queried in the order of the view model's constructor parameters: repository,
    // use case, then tracker.
    return newInstance(termsAndConditionsRepositoryProvider.get(), termsAndConditionsUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      a_2<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      a_2<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsRepositoryProvider, termsAndConditionsUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model straight from ready objects, bypassing the supplier fields; argument
   * order must match the view model constructor.
   */
  public static TermsAndConditionsViewModel newInstance(
      TermsAndConditionsRepository termsAndConditionsRepository,
      TermsAndConditionsUseCase termsAndConditionsUseCase, AnalyticsTracker analyticsTracker) {
    return new TermsAndConditionsViewModel(termsAndConditionsRepository, termsAndConditionsUseCase, analyticsTracker);
  }
}
