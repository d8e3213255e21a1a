/*
 * Creates SearchViewModel instances for Dagger from eight providers: an implementation ID, the
 * search validation and supplier benefits use cases, session data, an analytics tracker, the
 * loyalty use case, CT settings and reporting. The constructor and create only store the
 * providers; no dependency is resolved until get runs. get then pulls one value from each
 * provider, in constructor order, and hands them to newInstance, which calls the SearchViewModel
 * constructor directly. Whether the dependencies are shared or rebuilt on each call depends on the
 * providers passed in, since this factory keeps no instances of its own.
 */
package garnofen.core.ui.modules.search.viewmodel;

import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Reporting;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory {
  private final Provider implementationIDProvider;

  private final Provider searchValidationUseCaseProvider;

  private final Provider sessionDataProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider supplierBenefitsUseCaseProvider;

  private final Provider loyaltyUseCaseProvider;

  private final Provider ctSettingsProvider;

  private final Provider reportingProvider;

  /**
   * Only stores the providers, so a wrong or missing binding shows up on the first get call, not
   * here.
   */
  public SearchViewModel_Factory(Provider implementationIDProvider,
      Provider searchValidationUseCaseProvider, Provider sessionDataProvider,
      Provider analyticsTrackerProvider, Provider supplierBenefitsUseCaseProvider,
      Provider loyaltyUseCaseProvider, Provider ctSettingsProvider, Provider reportingProvider) {
    this.implementationIDProvider = implementationIDProvider;
    this.searchValidationUseCaseProvider = searchValidationUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.supplierBenefitsUseCaseProvider = supplierBenefitsUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.reportingProvider = reportingProvider;
  }

  public static SearchViewModel_Factory create(Provider implementationIDProvider,
      Provider searchValidationUseCaseProvider, Provider sessionDataProvider,
      Provider analyticsTrackerProvider, Provider supplierBenefitsUseCaseProvider,
      Provider loyaltyUseCaseProvider, Provider ctSettingsProvider, Provider reportingProvider) {
    return new SearchViewModel_Factory(implementationIDProvider, searchValidationUseCaseProvider, sessionDataProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, loyaltyUseCaseProvider, ctSettingsProvider, reportingProvider);
  }

  /**
   * Parameter order must match the SearchViewModel constructor exactly, because several
   * neighbouring arguments could be confused, such as the three use cases in different positions.
   */
  public static SearchViewModel newInstance(String implementationID,
      SearchValidationUseCase searchValidationUseCase, SessionData sessionData,
      AnalyticsTracker analyticsTracker, SupplierBenefitsUseCase supplierBenefitsUseCase,
      GetLoyaltyUseCase loyaltyUseCase, CTSettings ctSettings, Reporting reporting) {
    return new SearchViewModel(implementationID, searchValidationUseCase, sessionData, analyticsTracker, supplierBenefitsUseCase, loyaltyUseCase, ctSettings, reporting);
  }

  @Override
  public SearchViewModel get() {
    // Each provider is called once per get, left to right, and the result is cast to its parameter
    // type; a provider that returns the wrong type fails here with ClassCastException.
    return newInstance((String) implementationIDProvider.get(), (SearchValidationUseCase) searchValidationUseCaseProvider.get(), (SessionData) sessionDataProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (SupplierBenefitsUseCase) supplierBenefitsUseCaseProvider.get(), (GetLoyaltyUseCase) loyaltyUseCaseProvider.get(), (CTSettings) ctSettingsProvider.get(), (Reporting) reportingProvider.get());
  }
}
