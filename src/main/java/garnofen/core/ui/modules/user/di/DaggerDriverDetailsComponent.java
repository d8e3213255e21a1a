/*
 * Wires the driver details screen's object graph on top of an AppComponent. The builder requires
 * an AppComponent, and the constructor then builds a chain of providers. First come thin adapters
 * that read values from AppComponent, then factories for the insurance use case and the
 * abandonment repository and use case, and last a UserDetailsViewModel provider that consumes them
 * all. inject(UserFragment) sets the fragment's view model factory, languages and analytics
 * helper. That view model factory receives a map from UserDetailsViewModel.class to the view model
 * provider, and initialize wraps none of the providers in a caching provider.
 */
package garnofen.core.ui.modules.user.di;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.repositories.AbandonmentRepository;
import garnofen.core.data.repositories.AbandonmentRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.user.UserDetailsViewModel;
import garnofen.core.ui.modules.user.UserDetailsViewModel_Factory;
import garnofen.core.ui.modules.user.UserFragment;
import garnofen.core.ui.modules.user.UserFragment_MembersInjector;
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase;
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import com.google.gson.Gson;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

public final class DaggerDriverDetailsComponent implements DriverDetailsComponent {
  /**
   * Kept for injectUserFragment, which reads languages and the analytics helper straight from it
   * instead of through the provider fields.
   */
  private final AppComponent appComponent;

  private final DaggerDriverDetailsComponent driverDetailsComponent = this;

  private Provider<SessionData> sessionDataProvider;

  private Provider<Boolean> flightNumberRequiredProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<Loyalty> loyaltyProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Engine> engineProvider;

  private Provider<AbandonmentRepository> abandonmentRepositoryProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> environmentProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<AbandonmentUseCase> abandonmentUseCaseProvider;

  private Provider<Languages> languagesProvider;

  private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing
   * AppComponent. initialize runs here so every provider field is set before inject can be called.
   */
  private DaggerDriverDetailsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DaggerViewModelFactory with a new map on every call, so each injected fragment
   * gets its own factory instance backed by the same provider fields.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    // Order matters: each provider must be assigned before it is passed to a factory below,
    // because the factory receives the field's value at that moment. For example,
    // sessionDataProvider must exist before SelectInsuranceUseCase_Factory.create on the next line
    // runs, or that factory would receive null.
    this.sessionDataProvider = new SessionDataProvider(appComponentParam);
    this.flightNumberRequiredProvider = new FlightNumberRequiredProvider(appComponentParam);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    this.loyaltyProvider = new LoyaltyProvider(appComponentParam);
    this.ctSettingsProvider = new CtSettingsProvider(appComponentParam);
    this.rentalServiceProvider = new RentalServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.engineProvider = new EngineProvider(appComponentParam);
    // CoroutinesDispatcherProvider_Factory.create() is called again for the view model below
    // rather than sharing one reference. The same engineProvider instance feeds both this
    // repository and the abandonment use case.
    this.abandonmentRepositoryProvider = AbandonmentRepository_Factory.create(CoroutinesDispatcherProvider_Factory.create(), rentalServiceProvider, gsonProvider, engineProvider);
    this.clientIdProvider = new ClientIdProvider(appComponentParam);
    this.environmentProvider = new EnvironmentProvider(appComponentParam);
    this.localeLanguageProvider = new LocaleLanguageProvider(appComponentParam);
    // Three String providers are passed by position here, in the order client id, environment,
    // locale language; swapping them would still compile.
    this.abandonmentUseCaseProvider = AbandonmentUseCase_Factory.create(engineProvider, clientIdProvider, environmentProvider, localeLanguageProvider);
    this.languagesProvider = new LanguagesProvider(appComponentParam);
    // Reuses the provider fields built above, so the session, repository and use case providers
    // given to the view model are the same objects used in the other factories.
    this.userDetailsViewModelProvider = UserDetailsViewModel_Factory.create(sessionDataProvider, flightNumberRequiredProvider, CoroutinesDispatcherProvider_Factory.create(), selectInsuranceUseCaseProvider, analyticsTrackerProvider, loyaltyProvider, ctSettingsProvider, abandonmentRepositoryProvider, abandonmentUseCaseProvider, environmentProvider, languagesProvider);
  }

  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  /**
   * Languages and the analytics helper come straight from appComponent and are null-checked at
   * injection time, while the view model factory is built fresh on each call. inject ignores the
   * returned instance.
   */
  private UserFragment injectUserFragment(UserFragment instance) {
    UserFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    UserFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    UserFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  /**
   * Holds exactly one entry, so the map given to DaggerViewModelFactory knows only
   * UserDetailsViewModel. The raw Provider cast is needed because the map's value type is
   * Provider<ViewModel>, while the field is Provider<UserDetailsViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserDetailsViewModel.class, (Provider) userDetailsViewModelProvider);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately, so a missing component is reported at this call rather than at
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if appComponent was never set, giving a clear error instead of a NullPointerException
     * later inside the providers.
     */
    public DriverDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverDetailsComponent(appComponent);
    }

    /**
     * Callable but has no effect: the module argument is null-checked and then discarded, because
     * nothing in this component reads it.
     */
    @Deprecated
    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
      Preconditions.checkNotNull(userDetailsModule);
      return this;
    }
  }

  /**
   * Each nested provider holds the AppComponent and calls its accessor on every get(), so nothing
   * is cached here. checkNotNullFromComponent turns a null accessor result into an exception.
   */
  private static final class SessionDataProvider implements Provider<SessionData> {
    private final AppComponent appComponent;

    SessionDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  /**
   * Unlike the other providers, this one returns appComponent's value without passing it through
   * Preconditions.checkNotNullFromComponent.
   */
  private static final class FlightNumberRequiredProvider implements Provider<Boolean> {
    private final AppComponent appComponent;

    FlightNumberRequiredProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      // A null Boolean passes through here and only fails when UserDetailsViewModel_Factory
      // unboxes it.
      return appComponent.flightNumberRequired();
    }
  }

  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  private static final class LoyaltyProvider implements Provider<Loyalty> {
    private final AppComponent appComponent;

    LoyaltyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Loyalty get() {
      return Preconditions.checkNotNullFromComponent(appComponent.loyalty());
    }
  }

  private static final class CtSettingsProvider implements Provider<CTSettings> {
    private final AppComponent appComponent;

    CtSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  private static final class RentalServiceProvider implements Provider<RentalService> {
    private final AppComponent appComponent;

    RentalServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rentalService());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class EngineProvider implements Provider<Engine> {
    private final AppComponent appComponent;

    EngineProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }
  }

  /**
   * ClientIdProvider, EnvironmentProvider and LocaleLanguageProvider all implement
   * Provider<String>, so only the field each is stored in tells them apart.
   */
  private static final class ClientIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    ClientIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

  private static final class EnvironmentProvider implements Provider<String> {
    private final AppComponent appComponent;

    EnvironmentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }
  }

  private static final class LocaleLanguageProvider implements Provider<String> {
    private final AppComponent appComponent;

    LocaleLanguageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  private static final class LanguagesProvider implements Provider<Languages> {
    private final AppComponent appComponent;

    LanguagesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }
}
