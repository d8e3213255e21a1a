/*
 * Assembles the objects behind the insurance options screen. It draws shared values such as
 * session data, settings, ids, services and the analytics tracker from an AppComponent, then
 * chains them through cover providers, use cases and request builders into a provider for
 * InsuranceOptionsViewModel. All providers are wired once, in initialize, which the constructor
 * runs, so every field is set before inject can be reached. inject gives an
 * InsuranceOptionsFragment its flow type, a view model factory backed by that provider, and a
 * screen-view analytics helper. A component can only be obtained through Builder, which requires a
 * non-null AppComponent.
 */
package garnofen.core.ui.modules.insurance.options.di;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper_Factory;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver_Factory;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel_Factory;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository_Factory;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

/**
 * Fulfils InsuranceOptionsComponent through its single inject method. Its state is the provider
 * fields below, assigned once during construction and not reassigned afterwards.
 */
public final class DaggerInsuranceOptionsComponent implements InsuranceOptionsComponent {
  /**
   * Kept after initialize because injectInsuranceOptionsFragment reads engineType and
   * analyticsHelper straight from it, not through the provider fields.
   */
  private final AppComponent appComponent;

  private final DaggerInsuranceOptionsComponent insuranceOptionsComponent = this;

  /**
   * Passed to most of the factories built in initialize, so every cover, use case and request
   * builder that needs session state reaches it through this one wrapper.
   */
  private Provider<SessionData> sessionDataProvider;

  private Provider<LimitedCover> limitedCoverProvider;

  private Provider<PremiumTypeResolver> premiumTypeResolverProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<PremiumCover> premiumCoverProvider;

  private Provider<Languages> languagesProvider;

  private Provider<ZeroExcessBundle> zeroExcessBundleProvider;

  private Provider<NoCover> noCoverProvider;

  /**
   * Holds the four cover providers under keys 0, 1, 2 and 7 only, so keys 3 to 6 or any other
   * integer have no entry; InsuranceOptionsUseCase receives the whole map.
   */
  private Provider<Map<Integer, InsuranceProvider>> mapOfIntegerAndInsuranceProvider;

  private Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<InsuranceOptionsUseCase> insuranceOptionsUseCaseProvider;

  private Provider<RentalService> rentalServiceProvider;

  /**
   * clientId, target, orderId, localeLanguage, engineType, accountId, visitorId and currency are
   * all plain String providers, told apart only by which field holds them and which factory
   * argument they fill.
   */
  private Provider<String> clientIdProvider;

  private Provider<String> targetProvider;

  /**
   * The only String source whose get skips the non-null check, so PremiumInsuranceRequestBuilder
   * and PaymentRequest can be handed a null order id.
   */
  private Provider<String> orderIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<PremiumInsuranceRequestBuilder> premiumInsuranceRequestBuilderProvider;

  private Provider<InsuranceRepository> insuranceRepositoryProvider;

  private Provider<PremiumInsuranceUseCase> premiumInsuranceUseCaseProvider;

  private Provider<String> engineTypeProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<String> currencyProvider;

  private Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider;

  private Provider<InsuranceOptionsViewModel> insuranceOptionsViewModelProvider;

  /**
   * Private, so Builder.build is the only way in; initialize runs before the instance is returned,
   * leaving no window with unset providers.
   */
  private DaggerInsuranceOptionsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DaggerViewModelFactory on every call; it is called once per inject, so each
   * injected fragment gets its own factory over the same single-entry map.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // DepositUseCase_Factory.create() takes nothing from this component, and each cover provider
    // makes its own call for it.
    this.limitedCoverProvider = LimitedCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    this.premiumTypeResolverProvider = PremiumTypeResolver_Factory.create(sessionDataProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.premiumCoverProvider = PremiumCover_Factory.create(sessionDataProvider, premiumTypeResolverProvider, DepositUseCase_Factory.create(), ctSettingsProvider);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.zeroExcessBundleProvider = ZeroExcessBundle_Factory.create(sessionDataProvider, languagesProvider, DepositUseCase_Factory.create());
    this.noCoverProvider = NoCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    // The raw Provider casts let the concrete cover providers sit in a map typed to
    // InsuranceProvider; builder(4) matches the four put calls that follow.
    this.mapOfIntegerAndInsuranceProvider = MapFactory.<Integer, InsuranceProvider>builder(4).put(0, (Provider) limitedCoverProvider).put(1, (Provider) premiumCoverProvider).put(2, (Provider) zeroExcessBundleProvider).put(7, (Provider) noCoverProvider).build();
    this.noLimitedCoverUseCaseProvider = NoLimitedCoverUseCase_Factory.create(sessionDataProvider);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    // Needs the cover map plus the two session-backed use cases above, so it is created only after
    // all of them.
    this.insuranceOptionsUseCaseProvider = InsuranceOptionsUseCase_Factory.create(mapOfIntegerAndInsuranceProvider, sessionDataProvider, noLimitedCoverUseCaseProvider, selectInsuranceUseCaseProvider);
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // The premium request builder and PaymentRequest further down share the same clientId, target,
    // orderId, engine and localeLanguage providers, so both requests read those values from the
    // same AppComponent accessors.
    this.premiumInsuranceRequestBuilderProvider = PremiumInsuranceRequestBuilder_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    // The repository pairs the rental service with the premium request builder, and
    // PremiumInsuranceUseCase then combines the repository with session data.
    this.insuranceRepositoryProvider = InsuranceRepository_Factory.create(rentalServiceProvider, premiumInsuranceRequestBuilderProvider);
    this.premiumInsuranceUseCaseProvider = PremiumInsuranceUseCase_Factory.create(insuranceRepositoryProvider, sessionDataProvider);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    // Takes ten providers, including loyaltyRequestBuilderProvider, which must already be set by
    // the previous statement.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
    this.inpathPayloadUseCaseProvider = InpathPayloadUseCase_Factory.create(engineTypeProvider, sessionDataProvider, paymentRequestProvider);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.currencyProvider = new garnofen_core_di_AppComponent_currency(appComponentParam);
    this.insuranceUIDataMapperProvider = InsuranceUIDataMapper_Factory.create(currencyProvider);
    // Created last because it depends on three use cases, the UI data mapper, the analytics
    // tracker and session data; CoroutinesDispatcherProvider_Factory.create() takes no input from
    // this component.
    this.insuranceOptionsViewModelProvider = InsuranceOptionsViewModel_Factory.create(insuranceOptionsUseCaseProvider, premiumInsuranceUseCaseProvider, inpathPayloadUseCaseProvider, CoroutinesDispatcherProvider_Factory.create(), analyticsTrackerProvider, insuranceUIDataMapperProvider, sessionDataProvider);
  }

  /**
   * Fills the fragment in a fixed sequence of flow type, view model factory and analytics helper;
   * either checkNotNullFromComponent call throws if AppComponent returns null, so injection stops
   * partway.
   */
  private InsuranceOptionsFragment injectInsuranceOptionsFragment(
      InsuranceOptionsFragment instance) {
    // engineType is read here at inject time rather than through engineTypeProvider, but both
    // paths call the same AppComponent method.
    InsuranceOptionsFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    InsuranceOptionsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    InsuranceOptionsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  /**
   * Holds exactly one entry, so a request for any ViewModel class other than
   * InsuranceOptionsViewModel finds nothing; the raw cast lets Provider<InsuranceOptionsViewModel>
   * stand in for Provider<ViewModel>, and singletonMap returns a map that cannot be modified.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(InsuranceOptionsViewModel.class, (Provider) insuranceOptionsViewModelProvider);
  }

  @Override
  public void inject(InsuranceOptionsFragment fragment) {
    injectInsuranceOptionsFragment(fragment);
  }

  /**
   * This and the wrappers below defer the AppComponent call until get runs, so a value such as
   * session data is read on each get, not captured when initialize runs; all except the orderId
   * wrapper throw if AppComponent returns null.
   */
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

  /**
   * Feeds only PremiumCover, as its fourth factory argument.
   */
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

  /**
   * Feeds only ZeroExcessBundle.
   */
  private static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  /**
   * Consumed only by InsuranceRepository.
   */
  private static final class garnofen_core_di_AppComponent_rentalService implements Provider<RentalService> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_rentalService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rentalService());
    }
  }

  /**
   * Shared by the premium request builder and PaymentRequest.
   */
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

  /**
   * Shared by the premium request builder and PaymentRequest, like clientId and target.
   */
  private static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return appComponent.orderId();
    }
  }

  /**
   * Supplies the Engine value that both request builders take next to the String ids.
   */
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

  /**
   * Also shared by the premium request builder and PaymentRequest.
   */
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

  /**
   * Used by PaymentRequest and InpathPayloadUseCase; injectInsuranceOptionsFragment calls the same
   * engineType accessor directly.
   */
  private static final class garnofen_core_di_AppComponent_engineType implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_engineType(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
    }
  }

  /**
   * Only PaymentRequest uses the account and visitor id wrappers.
   */
  private static final class garnofen_core_di_AppComponent_accountId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_accountId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }
  }

  private static final class garnofen_core_di_AppComponent_visitorId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_visitorId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.visitorId());
    }
  }

  /**
   * Passed only to the view model's factory.
   */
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

  /**
   * The only input to InsuranceUIDataMapper.
   */
  private static final class garnofen_core_di_AppComponent_currency implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_currency(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.currency());
    }
  }

  /**
   * Carries one required input; calling appComponent again replaces the earlier value, since the
   * setter only overwrites the field.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at the setter, so a bad argument fails here instead of later inside build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceOptionsComponent build() {
      // Throws if appComponent was never called, because the field would still be null and
      // initialize would fail with it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceOptionsComponent(appComponent);
    }
  }
}
