/*
 * Assembles the objects the vehicle availability screen needs and injects them into an
 * AvailabilityFragment. The Builder collects an AppComponent and an AvailabilityModule, and the
 * constructor runs initialize once. initialize chains providers that forward to AppComponent
 * getters into factory providers, ending in one provider for AvailabilityViewModel. Each inject
 * call then sets the fragment's members: a DaggerViewModelFactory over a one-entry map holding
 * that provider, values read straight from AppComponent, and a newly built CarBlockUseCase.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.logging.LogsProxy;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase_Factory;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * The provider fields are written only inside initialize and afterwards only read, so one instance
 * keeps its wiring for its whole life and may inject any number of fragments.
 */
public final class DaggerAvailabilityComponent implements AvailabilityComponent {
  private final DaggerAvailabilityComponent availabilityComponent = this;

  /**
   * The fields use the raw Provider type, so the compiler does not check which kind of value each
   * one yields; a provider passed into the wrong slot of a create call still compiles.
   */
  private Provider implementationIDProvider;

  private Provider appConfigsViewModelProvider;

  private Provider filterInteractorProvider;

  private Provider sessionDataProvider;

  private Provider recentSearchesProvider;

  private Provider addRecentSearchUseCaseProvider;

  private Provider provideContextProvider;

  private Provider connectivityManagerProvider;

  private Provider logsProxyProvider;

  private Provider ctSettingsProvider;

  private Provider analyticsTrackerProvider;

  private Provider supplierBenefitAutoApplyFlagProvider;

  private Provider supplierBenefitsUseCaseProvider;

  private Provider commonServiceProvider;

  private Provider settingsProvider;

  private Provider clientIdProvider;

  private Provider localeLanguageProvider;

  private Provider targetProvider;

  private Provider orderIdProvider;

  private Provider loyaltyAccountTokenProvider;

  private Provider engineProvider;

  private Provider loyaltyAccountRequestBuilderProvider;

  private Provider loyaltyRepositoryProvider;

  private Provider getLoyaltyUseCaseProvider;

  private Provider taggingProvider;

  private Provider reportingProvider;

  private Provider availabilityViewModelProvider;

  /**
   * Kept alongside the providers because carBlockUseCase, classTypeCategoryResolver and
   * injectAvailabilityFragment call its getters directly on every injection instead of going
   * through a provider field.
   */
  private final AppComponent appComponent;

  private DaggerAvailabilityComponent(AvailabilityModule availabilityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Must run inside the constructor: inject reads availabilityViewModelProvider through the view
    // model map, and that field stays null until initialize has run.
    initialize(availabilityModuleParam, appComponentParam);

  }

  /**
   * The only way to get an instance, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CarBlockUseCase on every call, so each injected fragment gets its own. Each
   * AppComponent value goes through checkNotNullFromComponent, which throws at injection time if
   * the getter returns null.
   */
  private CarBlockUseCase carBlockUseCase() {
    return new CarBlockUseCase(Preconditions.checkNotNullFromComponent(this.appComponent.sessionData()),
              Preconditions.checkNotNullFromComponent(this.appComponent.ctSettings()),
              classTypeCategoryResolver(),
              Preconditions.checkNotNullFromComponent(this.appComponent.languages()));
  }

  /**
   * A new resolver is made for each CarBlockUseCase; ctSettings and sessionData are read from
   * AppComponent again rather than taken from the provider fields.
   */
  private ClassTypeCategoryResolver classTypeCategoryResolver() {
    return new ClassTypeCategoryResolver(Preconditions.checkNotNullFromComponent(this.appComponent.ctSettings()),
              Preconditions.checkNotNullFromComponent(this.appComponent.sessionData()));
  }

  /**
   * A new factory is made for each injection, but it always wraps the same
   * availabilityViewModelProvider, so every factory created here yields view models through one
   * shared provider chain.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each create call takes the current value of the fields passed to it. For
   * example, addRecentSearchUseCaseProvider uses sessionDataProvider and recentSearchesProvider,
   * which are assigned just before it; if it ran first, it would receive null in place of both.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AvailabilityModule availabilityModuleParam,
      final AppComponent appComponentParam) {
    // Forwarding providers keep no value; each get() calls the matching AppComponent getter again,
    // so a later call can see a different object if AppComponent returns one.
    this.implementationIDProvider = new garnofen_core_di_AppComponent_implementationID(appComponentParam);
    this.appConfigsViewModelProvider = new garnofen_core_di_AppComponent_appConfigsViewModel(appComponentParam);
    this.filterInteractorProvider = new garnofen_core_di_AppComponent_filterInteractor(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.recentSearchesProvider = new garnofen_core_di_AppComponent_recentSearches(appComponentParam);
    // Shares sessionDataProvider with the view model and the loyalty use case below, so all three
    // read session data from the same AppComponent getter.
    this.addRecentSearchUseCaseProvider = AddRecentSearchUseCase_Factory.create(sessionDataProvider, recentSearchesProvider);
    // The only provider wrapped in DoubleCheck.provider. ConnectivityManager_Factory receives the
    // wrapper, not the bare module factory.
    this.provideContextProvider = DoubleCheck.provider(AvailabilityModule_ProvideContextFactory.create(availabilityModuleParam));
    // Gets the DoubleCheck-wrapped context provider, so the module's provideContext runs at most
    // once for this component, however many connectivity managers are built.
    this.connectivityManagerProvider = ConnectivityManager_Factory.create(provideContextProvider);
    this.logsProxyProvider = new garnofen_core_di_AppComponent_logsProxy(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.supplierBenefitAutoApplyFlagProvider = new garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(appComponentParam);
    // CoroutinesDispatcherProvider_Factory.create() is called inline here and again for the
    // loyalty repository and the view model, so each consumer holds its own factory object.
    this.supplierBenefitsUseCaseProvider = SupplierBenefitsUseCase_Factory.create(implementationIDProvider, appConfigsViewModelProvider, CoroutinesDispatcherProvider_Factory.create(), supplierBenefitAutoApplyFlagProvider);
    this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponentParam);
    this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.loyaltyAccountTokenProvider = new garnofen_core_di_AppComponent_loyaltyAccountToken(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    // First link of the loyalty chain: request builder, then repository, then use case. None of
    // the three is wrapped in DoubleCheck here, so each keeps the plain factory behaviour.
    this.loyaltyAccountRequestBuilderProvider = LoyaltyAccountRequestBuilder_Factory.create(settingsProvider, clientIdProvider, localeLanguageProvider, targetProvider, orderIdProvider, loyaltyAccountTokenProvider, engineProvider);
    // Receives settingsProvider, clientIdProvider and localeLanguageProvider, which the request
    // builder also uses, so both read the same AppComponent getters.
    this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, localeLanguageProvider);
    // The view model reaches loyalty data only through this provider; the repository and request
    // builder are not passed to it directly.
    this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, localeLanguageProvider, settingsProvider);
    this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponentParam);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // Dependencies are passed by position, fifteen in all, and must match the parameter order of
    // AvailabilityViewModel_Factory.create. With raw Provider types, swapping two of them, such as
    // logsProxyProvider and ctSettingsProvider, would still compile.
    this.availabilityViewModelProvider = AvailabilityViewModel_Factory.create(implementationIDProvider, CoroutinesDispatcherProvider_Factory.create(), appConfigsViewModelProvider, filterInteractorProvider, addRecentSearchUseCaseProvider, sessionDataProvider, connectivityManagerProvider, logsProxyProvider, ctSettingsProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, getLoyaltyUseCaseProvider, taggingProvider, reportingProvider, settingsProvider);
  }

  /**
   * Sets seven members on the given fragment and returns the same instance. The view model factory
   * and CarBlockUseCase are built fresh here, and the other values are read from AppComponent at
   * this moment.
   */
  private AvailabilityFragment injectAvailabilityFragment(
      AvailabilityFragment instance) {
    AvailabilityFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // As with the other checked values here, a null from AppComponent throws before the fragment
    // receives it.
    AvailabilityFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(this.appComponent.languages()));
    AvailabilityFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(this.appComponent.analyticsHelper()));
    AvailabilityFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(this.appComponent.engineType()));
    AvailabilityFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(this.appComponent.environment()));
    // This value is passed exactly as AppComponent returns it, without the null check applied to
    // the other members.
    AvailabilityFragment_MembersInjector.injectIsCustomCashTreatment(instance, this.appComponent.usesSdkCustomCashTreatment());
    AvailabilityFragment_MembersInjector.injectCarBlockUseCase(instance, carBlockUseCase());
    return instance;
  }

  /**
   * Holds exactly one entry, keyed by AvailabilityViewModel.class. A request to the built
   * DaggerViewModelFactory for any other view model class finds nothing in this map. The raw
   * provider is cast to Provider<ViewModel> without a check.
   */
  private Map<Class<?
      extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AvailabilityViewModel.class, ((Provider) availabilityViewModelProvider));
  }

  @Override
  public void inject(AvailabilityFragment fragment) {
    // The result of injectAvailabilityFragment is dropped, because the members are set on the
    // fragment passed in.
    injectAvailabilityFragment(fragment);
  }

  /**
   * Both setters reject null at once with checkNotNull, so a missing dependency shows up as a null
   * argument where it is set, not later inside build.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private AvailabilityModule availabilityModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponentParam) {
      // Calling a setter again replaces the earlier value; only the last value given is used by
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public Builder availabilityModule(AvailabilityModule modulePrameter) {
      this.availabilityModule = Preconditions.checkNotNull(modulePrameter);
      return this;
    }

    /**
     * Both requirements are checked before construction. The module is checked first, so when
     * neither was set the error names AvailabilityModule.
     */
    public AvailabilityComponent build() {
      Preconditions.checkBuilderRequirement(this.availabilityModule, AvailabilityModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      // The module is passed as the first argument, matching the order of the private
      // constructor's parameters.
      return new DaggerAvailabilityComponent(availabilityModule, appComponent);
    }
  }

  /**
   * Forwarding provider: holds the AppComponent and on each get() returns its implementationID,
   * throwing if that is null. The classes that follow repeat this pattern for other getters.
   */
  private static final class garnofen_core_di_AppComponent_implementationID implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.implementationID());
    }

    garnofen_core_di_AppComponent_implementationID(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Returns an AppConfigsRepository although the getter it calls is appConfigsViewModel; the
   * declared return type is what consumers of appConfigsViewModelProvider receive.
   */
  private static final class garnofen_core_di_AppComponent_appConfigsViewModel implements Provider {
    private final AppComponent appComponent;

    @Override
    public AppConfigsRepository get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.appConfigsViewModel());
    }

    garnofen_core_di_AppComponent_appConfigsViewModel(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_filterInteractor implements Provider {
    private final AppComponent appComponent;

    @Override
    public FiltersInteractor get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.filterInteractor());
    }

    garnofen_core_di_AppComponent_filterInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used for both the recent-search and the loyalty use cases, and by the view model itself.
   */
  private static final class garnofen_core_di_AppComponent_sessionData implements Provider {
    private final AppComponent appComponent;

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.sessionData());
    }

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_recentSearches implements Provider {
    private final AppComponent appComponent;

    @Override
    public RecentSearchesRepository get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.recentSearches());
    }

    garnofen_core_di_AppComponent_recentSearches(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_logsProxy implements Provider {
    private final AppComponent appComponent;

    @Override
    public LogsProxy get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.logsProxy());
    }

    garnofen_core_di_AppComponent_logsProxy(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_ctSettings implements Provider {
    private final AppComponent appComponent;

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.ctSettings());
    }

    garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider {
    private final AppComponent appComponent;

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.analyticsTracker());
    }

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Unlike most forwarding providers here, this one returns the getter's value without a non-null
   * check.
   */
  private static final class garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag implements Provider {
    private final AppComponent appComponent;

    @Override
    public Boolean get() {
      return this.appComponent.supplierBenefitAutoApplyFlag();
    }

    garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_commonService implements Provider {
    private final AppComponent appComponent;

    @Override
    public CommonService get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.commonService());
    }

    garnofen_core_di_AppComponent_commonService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_settings implements Provider {
    private final AppComponent appComponent;

    @Override
    public Settings get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.settings());
    }

    garnofen_core_di_AppComponent_settings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * clientId is shared between the loyalty request builder and the loyalty repository.
   */
  private static final class garnofen_core_di_AppComponent_clientId implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.clientId());
    }

    garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_localeLanguage implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.localeLanguage());
    }

    garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_target implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.target());
    }

    garnofen_core_di_AppComponent_target(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Returns orderId without a non-null check, so a null from AppComponent reaches
   * LoyaltyAccountRequestBuilder as it is.
   */
  private static final class garnofen_core_di_AppComponent_orderId implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return this.appComponent.orderId();
    }

    garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The token provider feeds both the request builder and GetLoyaltyUseCase, so both read the same
   * getter.
   */
  private static final class garnofen_core_di_AppComponent_loyaltyAccountToken implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.loyaltyAccountToken());
    }

    garnofen_core_di_AppComponent_loyaltyAccountToken(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class garnofen_core_di_AppComponent_engine implements Provider {
    private final AppComponent appComponent;

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.engine());
    }

    garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Reaches only the view model, via taggingProvider as its thirteenth create argument.
   */
  private static final class garnofen_core_di_AppComponent_tagging implements Provider {
    private final AppComponent appComponent;

    @Override
    public Tagging get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.tagging());
    }

    garnofen_core_di_AppComponent_tagging(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Reaches only the view model, passed just before settingsProvider as the fourteenth of its
   * fifteen arguments.
   */
  private static final class garnofen_core_di_AppComponent_reporting implements Provider {
    private final AppComponent appComponent;

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.reporting());
    }

    garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
