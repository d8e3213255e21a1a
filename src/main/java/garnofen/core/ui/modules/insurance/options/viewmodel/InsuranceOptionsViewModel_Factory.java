/*
 * Builds InsuranceOptionsViewModel objects from seven injected providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get() is called. get() takes one value from every provider and passes them to newInstance, which
 * calls the view model constructor. Each get() builds a new view model, so whether its
 * dependencies are shared between view models depends on how the supplied providers are scoped.
 */
package garnofen.core.ui.modules.insurance.options.viewmodel;

import analytics.AnalyticsTracker;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceOptionsViewModel_Factory implements Factory<InsuranceOptionsViewModel> {
  private final Provider<InsuranceOptionsUseCase> useCaseProvider;

  private final Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider;

  private final Provider<InpathPayloadUseCase> inPathPayloadUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no dependency; a
   * provider that fails does so only later, inside get().
   */
  public InsuranceOptionsViewModel_Factory(Provider<InsuranceOptionsUseCase> useCaseProvider,
      Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider,
      Provider<InpathPayloadUseCase> inPathPayloadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseProvider = useCaseProvider;
    this.insuranceUseCaseProvider = insuranceUseCaseProvider;
    this.inPathPayloadUseCaseProvider = inPathPayloadUseCaseProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.insuranceUIDataMapperProvider = insuranceUIDataMapperProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public InsuranceOptionsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from the use case to the session data. The view model is new on every call, while each
    // dependency is new or shared as its own provider decides.
    return newInstance(useCaseProvider.get(), insuranceUseCaseProvider.get(), inPathPayloadUseCaseProvider.get(), coroutinesDispatcherProvider.get(), analyticsTrackerProvider.get(), insuranceUIDataMapperProvider.get(), sessionDataProvider.get());
  }

  /**
   * Static entry point that matches the constructor, so callers can wire the factory without
   * naming the constructor.
   */
  public static InsuranceOptionsViewModel_Factory create(
      Provider<InsuranceOptionsUseCase> useCaseProvider,
      Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider,
      Provider<InpathPayloadUseCase> inPathPayloadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider,
      Provider<SessionData> sessionDataProvider) {
    return new InsuranceOptionsViewModel_Factory(useCaseProvider, insuranceUseCaseProvider, inPathPayloadUseCaseProvider, coroutinesDispatcherProvider, analyticsTrackerProvider, insuranceUIDataMapperProvider, sessionDataProvider);
  }

  /**
   * Builds the view model straight from ready values and skips the providers. get() goes through
   * here too, so both paths use the same argument order.
   */
  public static InsuranceOptionsViewModel newInstance(InsuranceOptionsUseCase useCase,
      PremiumInsuranceUseCase insuranceUseCase, InpathPayloadUseCase inPathPayloadUseCase,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      AnalyticsTracker analyticsTracker, InsuranceUIDataMapper insuranceUIDataMapper,
      SessionData sessionData) {
    return new InsuranceOptionsViewModel(useCase, insuranceUseCase, inPathPayloadUseCase, coroutinesDispatcherProvider, analyticsTracker, insuranceUIDataMapper, sessionData);
  }
}
