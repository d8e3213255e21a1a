/*
 * Builds LandingViewModel instances from thirteen providers. They cover two strings (client id and
 * implementation id), the four landing use cases, the app-config repository, the loyalty use case,
 * a Locale, the coroutine dispatchers, the analytics tracker, the session data and the reporting
 * helper. The constructor and create only store the providers. Each get call reads every provider
 * once, in constructor-parameter order, and passes the values to newInstance, which calls the view
 * model constructor. No instance is cached here, so each get returns a new view model. Whether its
 * dependencies are shared with other instances depends on the providers supplied.
 */
package garnofen.core.ui.modules.landing.viewmodel;

import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import analytics.AnalyticsTracker;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * Holds one of the two Provider<String> fields. Since the compiler cannot tell the two apart,
   * only its first position in the constructor, create, newInstance and get marks it as the client
   * id.
   */
  private final Provider<String> clientIdProvider;

  /**
   * The second Provider<String>. Mixing it up with clientIdProvider anywhere in the argument lists
   * compiles without error but swaps the two ids inside the view model.
   */
  private final Provider<String> implementationIDProvider;

  private final Provider<LandingBookingsUseCase> bookingUseCaseProvider;

  private final Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider;

  private final Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider;

  private final Provider<AppConfigsRepository> configsRepositoryProvider;

  private final Provider<LandingSalesUseCase> salesUseCaseProvider;

  private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * The thirteen providers are only stored here, and none is read until get runs. A provider that
   * would fail therefore shows up when the view model is first requested, not when the factory is
   * made.
   */
  public LandingViewModel_Factory(Provider<String> clientIdProvider,
      Provider<String> implementationIDProvider,
      Provider<LandingBookingsUseCase> bookingUseCaseProvider,
      Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider, Provider<Locale> localeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider, Provider<Reporting> reportingProvider) {
    this.clientIdProvider = clientIdProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.bookingUseCaseProvider = bookingUseCaseProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.supplierLogoUseCaseProvider = supplierLogoUseCaseProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.reportingProvider = reportingProvider;
  }

  public static LandingViewModel_Factory create(Provider<String> clientIdProvider,
      Provider<String> implementationIDProvider,
      Provider<LandingBookingsUseCase> bookingUseCaseProvider,
      Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider, Provider<Locale> localeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider, Provider<Reporting> reportingProvider) {
    return new LandingViewModel_Factory(clientIdProvider, implementationIDProvider, bookingUseCaseProvider, recentSearchUseCaseProvider, supplierLogoUseCaseProvider, configsRepositoryProvider, salesUseCaseProvider, loyaltyUseCaseProvider, localeProvider, dispatchersProvider, analyticsTrackerProvider, sessionDataProvider, reportingProvider);
  }

  /**
   * Passes its arguments to the LandingViewModel constructor by position. Its parameter order must
   * match that constructor exactly, above all for the two String parameters and the two
   * dependencies that share a type with nothing else.
   */
  public static LandingViewModel newInstance(String clientId, String implementationID,
      LandingBookingsUseCase bookingUseCase, LandingRecentSearchUseCase recentSearchUseCase,
      SupplierLogoUseCase supplierLogoUseCase, AppConfigsRepository configsRepository,
      LandingSalesUseCase salesUseCase, GetLoyaltyUseCase loyaltyUseCase, Locale locale,
      CoroutinesDispatcherProvider dispatchers, AnalyticsTracker analyticsTracker,
      SessionData sessionData, Reporting reporting) {
    return new LandingViewModel(clientId, implementationID, bookingUseCase, recentSearchUseCase, supplierLogoUseCase, configsRepository, salesUseCase, loyaltyUseCase, locale, dispatchers, analyticsTracker, sessionData, reporting);
  }

  @Override
  public LandingViewModel get() {
    // Each provider is read once per call, left to right. For example, a scoped provider returns
    // the same object to every view model, while an unscoped one gives each call its own copy.
    return newInstance(clientIdProvider.get(), implementationIDProvider.get(), bookingUseCaseProvider.get(), recentSearchUseCaseProvider.get(), supplierLogoUseCaseProvider.get(), configsRepositoryProvider.get(), salesUseCaseProvider.get(), loyaltyUseCaseProvider.get(), localeProvider.get(), dispatchersProvider.get(), analyticsTrackerProvider.get(), sessionDataProvider.get(), reportingProvider.get());
  }
}
