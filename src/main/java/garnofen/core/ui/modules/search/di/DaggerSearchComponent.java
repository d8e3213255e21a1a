/*
 * Wires the search screen's object graph on top of an AppComponent. The Builder takes the
 * AppComponent, and the constructor runs initialize once, which wraps AppComponent accessors in
 * small Provider adapters and chains them through factories into a provider for SearchViewModel.
 * inject then fills a SearchFragment's fields, handing it a DaggerViewModelFactory whose map holds
 * only SearchViewModel. The Provider objects are created once per component; the values they
 * return come from AppComponent or from the factories each time get() is called.
 */
package garnofen.core.ui.modules.search.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.LoyaltyRepository;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.search.SearchFragment;
import garnofen.core.ui.modules.search.SearchFragment_MembersInjector;
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase_Factory;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase_Factory;
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel;
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

/**
 * Unchecked and raw-type warnings are suppressed because the SearchViewModel provider is cast to
 * Provider<ViewModel> for the view model map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchComponent implements SearchComponent {
  // Kept so injectSearchFragment can ask the parent component for languages, analytics helper,
  // engine type and environment on each injection.
  private final AppComponent appComponent;

  private final DaggerSearchComponent searchComponent = this;

  // These provider fields are assigned only in initialize and never reassigned, so they live as
  // long as this component.
  private Provider<String> implementationIDProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<AppConfigsRepository> appConfigsViewModelProvider;

  private Provider<Boolean> supplierBenefitAutoApplyFlagProvider;

  private Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<String> targetProvider;

  private Provider<String> orderIdProvider;

  private Provider<String> loyaltyAccountTokenProvider;

  private Provider<Engine> engineProvider;

  private Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;

  private Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<Reporting> reportingProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  // Private so that components are made only through Builder, which checks that an AppComponent
  // was supplied.
  private DaggerSearchComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new DaggerViewModelFactory on every call, so each injected fragment gets its own
  // factory; all of them share the same SearchViewModel provider through the map.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    this.implementationIDProvider = new garnofen_core_di_AppComponent_implementationID(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.appConfigsViewModelProvider = new garnofen_core_di_AppComponent_appConfigsViewModel(appComponentParam);
    this.supplierBenefitAutoApplyFlagProvider = new garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(appComponentParam);
    // CoroutinesDispatcherProvider_Factory.create() is called again at each place that needs it
    // instead of being stored in a field.
    this.supplierBenefitsUseCaseProvider = SupplierBenefitsUseCase_Factory.create(implementationIDProvider, appConfigsViewModelProvider, CoroutinesDispatcherProvider_Factory.create(), supplierBenefitAutoApplyFlagProvider);
    this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponentParam);
    this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.loyaltyAccountTokenProvider = new garnofen_core_di_AppComponent_loyaltyAccountToken(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    // The loyalty chain builds from the inside out: request builder, then repository, then use
    // case, each taking the provider built just before it.
    this.loyaltyAccountRequestBuilderProvider = LoyaltyAccountRequestBuilder_Factory.create(settingsProvider, clientIdProvider, localeLanguageProvider, targetProvider, orderIdProvider, loyaltyAccountTokenProvider, engineProvider);
    this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, localeLanguageProvider);
    this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, localeLanguageProvider, settingsProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // Last step, since it depends on supplierBenefitsUseCaseProvider, getLoyaltyUseCaseProvider
    // and the AppComponent adapters above; the validation use case factory is passed directly
    // without a field.
    this.searchViewModelProvider = SearchViewModel_Factory.create(implementationIDProvider, SearchValidationUseCase_Factory.create(), sessionDataProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, getLoyaltyUseCaseProvider, ctSettingsProvider, reportingProvider);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  // Values taken from AppComponent here are read at injection time; checkNotNullFromComponent
  // throws NullPointerException if the component returns null for any of them, so a fragment can
  // be left partly filled.
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    SearchFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    SearchFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // The fragment's flowType is filled from the component's engineType() accessor.
    SearchFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    SearchFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // singletonMap gives an immutable map with exactly one key, so DaggerViewModelFactory can
    // supply only SearchViewModel from this component; the raw cast is needed because the map
    // values are Provider<ViewModel>.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchViewModel.class, (Provider) searchViewModelProvider);
  }

  // The only way to get a component; appComponent must be set before build.
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects a null argument at once with NullPointerException rather than at
      // build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // Throws IllegalStateException if appComponent was never set, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent);
    }
  }

  // Adapts AppComponent.implementationID() to a Provider; the component method is called again on
  // every get(), and a null result throws NullPointerException through checkNotNullFromComponent.
  // The adapters below follow the same pattern for the other accessors.
  private static final class garnofen_core_di_AppComponent_implementationID implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_implementationID(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.implementationID());
    }
  }

  private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  private static final class garnofen_core_di_AppComponent_appConfigsViewModel implements Provider<AppConfigsRepository> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_appConfigsViewModel(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfigsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfigsViewModel());
    }
  }

  private static final class garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag implements Provider<Boolean> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Unlike most adapters here, the result is returned without a null check, so a null Boolean
     * passes through to the supplier benefits use case factory.
     */
    @Override
    public Boolean get() {
      return appComponent.supplierBenefitAutoApplyFlag();
    }
  }

  private static final class garnofen_core_di_AppComponent_commonService implements Provider<CommonService> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_commonService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.commonService());
    }
  }

  private static final class garnofen_core_di_AppComponent_settings implements Provider<Settings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_settings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Settings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.settings());
    }
  }

  private static final class garnofen_core_di_AppComponent_clientId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

  private static final class garnofen_core_di_AppComponent_localeLanguage implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  private static final class garnofen_core_di_AppComponent_target implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_target(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.target());
    }
  }

  private static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Also returns the component value without a null check, so the loyalty request builder may
      // receive a null order id.
      return appComponent.orderId();
    }
  }

  private static final class garnofen_core_di_AppComponent_loyaltyAccountToken implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_loyaltyAccountToken(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.loyaltyAccountToken());
    }
  }

  private static final class garnofen_core_di_AppComponent_engine implements Provider<Engine> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }
  }

  private static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  private static final class garnofen_core_di_AppComponent_reporting implements Provider<Reporting> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }
  }
}
