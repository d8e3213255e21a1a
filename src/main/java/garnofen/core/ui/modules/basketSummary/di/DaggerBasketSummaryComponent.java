/*
 * Builds the object graph behind BasketSummaryFragment from an AppComponent. The Builder checks
 * that a component was supplied. initialize then wraps each needed AppComponent accessor in a
 * small Provider and chains these through factory create calls into one provider of
 * BasketSummaryViewModel. inject hands the fragment a DaggerViewModelFactory keyed by that
 * view-model class. Nothing is fetched from the AppComponent while the graph is wired; the
 * wrappers call it only when a provider's get runs. Several wrapped values are shared by more than
 * one chain: for example, localeLanguageProvider feeds the request builder, the repository and the
 * use case.
 */
package garnofen.core.ui.modules.basketSummary.di;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment;
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel;
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel_Factory;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

/**
 * Every provider field is set once in initialize, which the private constructor calls, so
 * instances come only from Builder.build.
 */
public final class DaggerBasketSummaryComponent implements BasketSummaryComponent {
  private final DaggerBasketSummaryComponent basketSummaryComponent = this;

  private Provider<Languages> languagesProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<String> engineTypeProvider;

  private Provider<CTSettings> ctSettingsProvider;

  /**
   * Several providers are held as raw Provider, so their element types are not checked here; they
   * are only passed on to other factories' create methods.
   */
  private Provider paymentSummaryInteractorProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<String> targetProvider;

  private Provider<String> orderIdProvider;

  private Provider<String> loyaltyAccountTokenProvider;

  private Provider<Engine> engineProvider;

  private Provider loyaltyAccountRequestBuilderProvider;

  private Provider loyaltyRepositoryProvider;

  private Provider getLoyaltyUseCaseProvider;

  private Provider<BasketSummaryViewModel> basketSummaryViewModelProvider;

  /**
   * Wiring happens here once, and the component reaches appComponentParam only through the wrapper
   * providers built from it.
   */
  private DaggerBasketSummaryComponent(AppComponent appComponentParam) {

    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new DaggerViewModelFactory, backed by a new one-entry map, on each call, so each
   * injected fragment gets its own factory instance while the view-model provider behind it is
   * shared.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The order of assignments matters because each create call reads fields assigned above it;
   * moving the loyaltyRepositoryProvider line above loyaltyAccountRequestBuilderProvider, say,
   * would hand it a field that is still null.
   */
  private void initialize(AppComponent appComponentParam) {
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    // The interactor takes three app component values and nothing from the loyalty chain below.
    this.paymentSummaryInteractorProvider = PaymentSummaryInteractor_Factory.create(sessionDataProvider, engineTypeProvider, ctSettingsProvider);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponentParam);
    this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.loyaltyAccountTokenProvider = new garnofen_core_di_AppComponent_loyaltyAccountToken(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    // All seven inputs of the request builder are app component wrappers assigned just above.
    this.loyaltyAccountRequestBuilderProvider = LoyaltyAccountRequestBuilder_Factory.create(settingsProvider, clientIdProvider, localeLanguageProvider, targetProvider, orderIdProvider, loyaltyAccountTokenProvider, engineProvider);
    // CoroutinesDispatcherProvider_Factory.create() takes no arguments, so the dispatcher source
    // is the only repository input not drawn from the app component; settingsProvider,
    // clientIdProvider and localeLanguageProvider are shared with the request builder it wraps.
    this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, localeLanguageProvider);
    this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, localeLanguageProvider, settingsProvider);
    // Both chains end in the view-model provider: languages and analytics come straight from the
    // app component, payment data comes through the interactor, and loyalty data comes through the
    // use case, the repository and the request builder.
    this.basketSummaryViewModelProvider = BasketSummaryViewModel_Factory.create(languagesProvider, paymentSummaryInteractorProvider, analyticsTrackerProvider, getLoyaltyUseCaseProvider);
  }

  /**
   * Assigns the fragment's factory field through the static injector method, without creating a
   * members injector or its provider, and returns the same fragment.
   */
  private BasketSummaryFragment injectBasketSummaryFragment(BasketSummaryFragment instance) {
    BasketSummaryFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    return instance;
  }

  /**
   * Registers BasketSummaryViewModel as the only key, and the raw cast lets the typed provider fit
   * Provider<ViewModel>; the map from Collections.singletonMap cannot be changed, so a lookup for
   * any other view-model class finds no entry here.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BasketSummaryViewModel.class, ((Provider) basketSummaryViewModelProvider));
  }

  /**
   * Each call wires a new factory into the given fragment, so calling it twice on one fragment
   * replaces the first factory.
   */
  @Override
  public void inject(BasketSummaryFragment fragment) {
    injectBasketSummaryFragment(fragment);
  }

  /**
   * Holds the single required dependency until build is called; because its constructor is
   * private, it is reached only through the static builder method.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so a null component is reported at the call that passed it rather
      // than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BasketSummaryComponent build() {
      // Fails with an error naming AppComponent if appComponent was never set; calling build again
      // makes another independent component over the same AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBasketSummaryComponent(appComponent);
    }
  }

  /**
   * Calls its AppComponent accessor on every get, with no caching, and checkNotNullFromComponent
   * throws if that accessor returns null; the wrappers below follow the same pattern, except the
   * one for orderId.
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
   * engineType, clientId, localeLanguage, target, orderId and loyaltyAccountToken are all
   * Provider<String>, so they are told apart only by which field holds them.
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

    /**
     * Unlike the other wrappers, this returns the app component's value directly, without passing
     * it through Preconditions.checkNotNullFromComponent.
     */
    @Override
    public String get() {
      // A null from orderId therefore reaches the request builder factory unchanged.
      return appComponent.orderId();
    }
  }

  /**
   * This wrapper is shared by the request builder and the use case, so a null token fails in
   * whichever of them calls get first.
   */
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

  /**
   * Only loyaltyAccountRequestBuilderProvider reads this wrapper.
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
}
