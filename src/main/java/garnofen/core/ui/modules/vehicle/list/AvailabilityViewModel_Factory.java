/*
 * Produces AvailabilityViewModel instances from fifteen providers: on each get(), every provider
 * is read once, left to right, and the values pass through newInstance to the constructor in the
 * same order. The inputs are a String identifier plus objects for coroutine dispatchers, configs,
 * filters, recent searches, session data, connectivity, logging, settings, analytics, supplier
 * benefits, loyalty, tagging and reporting, each passed along unchanged. Adding a dependency means
 * editing the fields, constructor, create, newInstance and get together, because each lists all
 * fifteen in the same order.
 */
package garnofen.core.ui.modules.vehicle.list;

import garnofen.core.data.Settings;
import garnofen.core.data.session.SessionData;
import garnofen.core.logging.LogsProxy;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AvailabilityViewModel_Factory implements Factory<AvailabilityViewModel> {
  /**
   * The only String dependency, and every other parameter type in this class is distinct too, so
   * no two arguments can be swapped without a compile error.
   */
  private final Provider<String> implementationIDProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<LogsProxy> logsProxyProvider;

  /**
   * CTSettings here and Settings in settingsProvider are separate types held by separate
   * providers. Both are passed to the view model, and neither is derived from the other.
   */
  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;

  private final Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<Settings> settingsProvider;

  public AvailabilityViewModel_Factory(Provider<String> implementationIDProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<LogsProxy> logsProxyProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider,
      Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider,
      Provider<Tagging> taggingProvider, Provider<Reporting> reportingProvider,
      Provider<Settings> settingsProvider) {
    this.implementationIDProvider = implementationIDProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.addRecentSearchUseCaseProvider = addRecentSearchUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.logsProxyProvider = logsProxyProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.supplierBenefitsUseCaseProvider = supplierBenefitsUseCaseProvider;
    this.getLoyaltyUseCaseProvider = getLoyaltyUseCaseProvider;
    this.taggingProvider = taggingProvider;
    this.reportingProvider = reportingProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static counterpart of the constructor: it stores the fifteen providers without calling any of
   * them, since providers are read only in get().
   */
  public static AvailabilityViewModel_Factory create(
      Provider<String> implementationIDProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<LogsProxy> logsProxyProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider,
      Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider,
      Provider<Tagging> taggingProvider, Provider<Reporting> reportingProvider,
      Provider<Settings> settingsProvider) {
    return new AvailabilityViewModel_Factory(implementationIDProvider, dispatchersProvider, appConfigsRepositoryProvider, filtersInteractorProvider, addRecentSearchUseCaseProvider, sessionDataProvider, connectivityManagerProvider, logsProxyProvider, ctSettingsProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, getLoyaltyUseCaseProvider, taggingProvider, reportingProvider, settingsProvider);
  }

  /**
   * Because every parameter type is distinct, reordering the AvailabilityViewModel constructor
   * makes this call fail to compile instead of quietly swapping values.
   */
  public static AvailabilityViewModel newInstance(String implementationID,
      CoroutinesDispatcherProvider dispatchers, AppConfigsRepository appConfigsRepository,
      FiltersInteractor filtersInteractor, AddRecentSearchUseCase addRecentSearchUseCase,
      SessionData sessionData, ConnectivityManager connectivityManager, LogsProxy logsProxy,
      CTSettings ctSettings, AnalyticsTracker analyticsTracker,
      SupplierBenefitsUseCase supplierBenefitsUseCase, GetLoyaltyUseCase getLoyaltyUseCase,
      Tagging tagging, Reporting reporting, Settings settings) {
    return new AvailabilityViewModel(implementationID, dispatchers, appConfigsRepository, filtersInteractor, addRecentSearchUseCase, sessionData, connectivityManager, logsProxy, ctSettings, analyticsTracker, supplierBenefitsUseCase, getLoyaltyUseCase, tagging, reporting, settings);
  }

  @Override
  public AvailabilityViewModel get() {
    // A new AvailabilityViewModel comes out of every call, since the factory caches nothing, so
    // keeping a single instance is up to whatever calls get(). If a provider throws, the providers
    // to its left have already been read and those to its right are not read at all.
    return newInstance(implementationIDProvider.get(), dispatchersProvider.get(), appConfigsRepositoryProvider.get(), filtersInteractorProvider.get(), addRecentSearchUseCaseProvider.get(), sessionDataProvider.get(), connectivityManagerProvider.get(), logsProxyProvider.get(), ctSettingsProvider.get(), analyticsTrackerProvider.get(), supplierBenefitsUseCaseProvider.get(), getLoyaltyUseCaseProvider.get(), taggingProvider.get(), reportingProvider.get(), settingsProvider.get());
  }
}
