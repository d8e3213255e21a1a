/*
 * Builds UserDetailsViewModel objects for Dagger from eleven providers: session data, a
 * flight-number flag, coroutine dispatchers, insurance and abandonment use cases, an abandonment
 * repository, analytics, loyalty, settings, an environment string and languages. The constructor
 * stores the providers. get() reads each one once, in declaration order, and hands the values to
 * newInstance, which forwards them unchanged to the view model constructor. Arguments are matched
 * by position throughout, so the constructor, create, get and newInstance must list the
 * dependencies in the same sequence.
 */
package garnofen.core.ui.modules.user;

import analytics.AnalyticsTracker;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.repositories.AbandonmentRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A factory for creating {@link UserDetailsViewModel} instances.
 */
public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Boxed as Boolean because providers carry objects. get() unboxes it into newInstance's boolean
   * parameter, so a null from this provider throws NullPointerException before the view model is
   * built.
   */
  private final Provider<Boolean> flightNumberRequiredProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<AbandonmentRepository> abandonmentRepositoryProvider;

  private final Provider<AbandonmentUseCase> abandonmentUseCaseProvider;

  /**
   * Typed only as String, so the caller must pass the environment provider here and not another
   * String provider; the compiler cannot tell them apart.
   */
  private final Provider<String> environmentProvider;

  private final Provider<Languages> languagesProvider;

  public UserDetailsViewModel_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Loyalty> loyaltyProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<AbandonmentRepository> abandonmentRepositoryProvider,
      Provider<AbandonmentUseCase> abandonmentUseCaseProvider, Provider<String> environmentProvider,
      Provider<Languages> languagesProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.flightNumberRequiredProvider = flightNumberRequiredProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.abandonmentRepositoryProvider = abandonmentRepositoryProvider;
    this.abandonmentUseCaseProvider = abandonmentUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.languagesProvider = languagesProvider;
  }

  /**
   * Providers are queried left to right, so a provider that throws stops the build before later
   * providers are touched and before the view model exists.
   */
  @Override
  public UserDetailsViewModel get() {
    return newInstance(sessionDataProvider.get(), flightNumberRequiredProvider.get(), coroutinesDispatcherProvider.get(), selectInsuranceUseCaseProvider.get(), analyticsTrackerProvider.get(), loyaltyProvider.get(), ctSettingsProvider.get(), abandonmentRepositoryProvider.get(), abandonmentUseCaseProvider.get(), environmentProvider.get(), languagesProvider.get());
  }

  /**
   * Static mirror of the constructor for use by components; it caches nothing, so each call yields
   * an independent factory.
   */
  public static UserDetailsViewModel_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Loyalty> loyaltyProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<AbandonmentRepository> abandonmentRepositoryProvider,
      Provider<AbandonmentUseCase> abandonmentUseCaseProvider, Provider<String> environmentProvider,
      Provider<Languages> languagesProvider) {
    return new UserDetailsViewModel_Factory(sessionDataProvider, flightNumberRequiredProvider, coroutinesDispatcherProvider, selectInsuranceUseCaseProvider, analyticsTrackerProvider, loyaltyProvider, ctSettingsProvider, abandonmentRepositoryProvider, abandonmentUseCaseProvider, environmentProvider, languagesProvider);
  }

  /**
   * Takes a primitive boolean, so callers outside Dagger pass the flag directly; the String and
   * other arguments are forwarded without checks.
   */
  public static UserDetailsViewModel newInstance(SessionData sessionData,
      boolean flightNumberRequired, CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      SelectInsuranceUseCase selectInsuranceUseCase, AnalyticsTracker analyticsTracker,
      Loyalty loyalty, CTSettings ctSettings, AbandonmentRepository abandonmentRepository,
      AbandonmentUseCase abandonmentUseCase, String environment, Languages languages) {
    return new UserDetailsViewModel(sessionData, flightNumberRequired, coroutinesDispatcherProvider, selectInsuranceUseCase, analyticsTracker, loyalty, ctSettings, abandonmentRepository, abandonmentUseCase, environment, languages);
  }
}
