/*
 * Wires the payment screen's object graph. The constructor stores the module and app component,
 * then calls initialize, which builds one chain of providers in which each provider feeds the
 * factories created after it, ending in the PaymentViewModel provider. Most leaf values come from
 * small nested providers that ask the AppComponent on every get() and reject a null result. inject
 * fills a PaymentFragment with a view model factory keyed by PaymentViewModel, plus a few values
 * read straight from the app component or the module. Instances come only from Builder, which
 * requires both the PaymentModule and the AppComponent before build.
 */
package garnofen.core.ui.modules.payment.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.ota.rental.service.AlternativePaymentService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.Security;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.network.PaymentUrl_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.payment.PaymentFragment;
import garnofen.core.ui.modules.payment.PaymentFragment_MembersInjector;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel;
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.google.gson.Gson;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The provider fields are held as raw types, so the casts from them to typed providers are
 * unchecked; the annotation silences those warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPaymentComponent implements PaymentComponent {
  private final DaggerPaymentComponent paymentComponent = this;

  // Built near the end of initialize from the alternative payment service and a dispatcher
  // factory; it is not wrapped in DoubleCheck, so each get() calls the module method again.
  private Provider providesPaymentRepositoryProvider;

  // This is the only entry of the view model map. Every get() runs PaymentViewModel_Factory again,
  // so separate requests yield separate view models.
  private Provider paymentViewModelProvider;

  // Kept after initialize because injectPaymentFragment reads the analytics helper, languages and
  // environment from it directly.
  private final AppComponent appComponent;

  // Kept for injectPaymentFragment, which asks it for the Google Pay wrapper at each injection.
  private final PaymentModule paymentModule;

  private Provider sessionDataProvider;

  private Provider engineTypeProvider;

  private Provider ctSettingsProvider;

  private Provider paymentSummaryInteractorProvider;

  private Provider environmentProvider;

  private Provider languagesProvider;

  private Provider paymentUrlProvider;

  private Provider securityProvider;

  // Memoized by DoubleCheck, so one CreditCardPresenter serves the whole life of this component.
  private Provider provideCreditCardPresenterProvider;

  private Provider paymentEnabledVehResRQProvider;

  private Provider databaseProvider;

  private Provider bookingPaymentServiceProvider;

  private Provider bookingServiceProvider;

  private Provider clientIdProvider;

  private Provider targetProvider;

  private Provider orderIdProvider;

  private Provider engineProvider;

  private Provider accountIdProvider;

  private Provider visitorIdProvider;

  private Provider localeLanguageProvider;

  private Provider loyaltyRequestBuilderProvider;

  private Provider paymentRequestProvider;

  private Provider bookingRequestProvider;

  private Provider bookingMapperProvider;

  private Provider reportingProvider;

  private Provider bookingRepositoryProvider;

  private Provider gsonProvider;

  // Memoized by DoubleCheck, so one PaymentInteractorInterface, with the booking repository it
  // received first, is shared by every view model this component builds.
  private Provider providePaymentInteractorProvider;

  private Provider cancellationPolicyUseCaseProvider;

  private Provider analyticsTrackerProvider;

  private Provider usesSdkCustomCashTreatmentProvider;

  private Provider alternativePaymentServiceProvider;

  // Reachable only through Builder.build, which has already rejected a missing module or app
  // component.
  private DaggerPaymentComponent(PaymentModule paymentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.paymentModule = paymentModuleParam;
    initialize(paymentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new DaggerViewModelFactory on every call, backed by the one-entry map. Each injected
  // fragment therefore gets its own factory, while all of them share the same underlying
  // providers.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentModule paymentModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here. Each factory below takes providers assigned earlier in this method, and
    // passing a field before its assignment would hand over null. The leaf providers delegate to
    // appComponent and query it on every get().
    this.sessionDataProvider = new SessionDataProvider(appComponentParam);
    this.engineTypeProvider = new EngineTypeProvider(appComponentParam);
    this.ctSettingsProvider = new CtSettingsProvider(appComponentParam);
    this.paymentSummaryInteractorProvider = PaymentSummaryInteractor_Factory.create(sessionDataProvider, engineTypeProvider, ctSettingsProvider);
    this.environmentProvider = new EnvironmentProvider(appComponentParam);
    this.languagesProvider = new LanguagesProvider(appComponentParam);
    this.paymentUrlProvider = PaymentUrl_Factory.create(environmentProvider);
    this.securityProvider = new SecurityProvider(appComponentParam);
    // DoubleCheck builds the presenter on the first get() and reuses it afterwards, so the
    // environment, languages, URL and security values it was given are captured only once.
    this.provideCreditCardPresenterProvider = DoubleCheck.provider(PaymentModule_ProvideCreditCardPresenterFactory.create(paymentModuleParam, environmentProvider, languagesProvider, paymentUrlProvider, securityProvider));
    this.paymentEnabledVehResRQProvider = new PaymentEnabledVehResRQProvider(appComponentParam);
    this.databaseProvider = new DatabaseProvider(appComponentParam);
    this.bookingPaymentServiceProvider = new BookingPaymentServiceProvider(appComponentParam);
    this.bookingServiceProvider = new BookingServiceProvider(appComponentParam);
    this.clientIdProvider = new ClientIdProvider(appComponentParam);
    this.targetProvider = new TargetProvider(appComponentParam);
    this.orderIdProvider = new OrderIdProvider(appComponentParam);
    this.engineProvider = new EngineProvider(appComponentParam);
    this.accountIdProvider = new AccountIdProvider(appComponentParam);
    this.visitorIdProvider = new VisitorIdProvider(appComponentParam);
    this.localeLanguageProvider = new LocaleLanguageProvider(appComponentParam);
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    // The arguments are positional, and six of them are string providers (client id, target, order
    // id, account id, visitor id, locale language). Because the fields are raw, swapping two of
    // them would still compile and silently mis-wire the request.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider);
    this.reportingProvider = new ReportingProvider(appComponentParam);
    // Unscoped, so each get() builds a new repository. The interactor below still keeps the first
    // one it receives, because its own provider is memoized.
    this.bookingRepositoryProvider = BookingRepository_Factory.create(databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingRequestProvider, bookingMapperProvider, reportingProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.providePaymentInteractorProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentInteractorFactory.create(paymentModuleParam, languagesProvider, paymentEnabledVehResRQProvider, bookingRepositoryProvider, environmentProvider, gsonProvider, sessionDataProvider));
    // Reads only session data. It is unscoped, so each view model gets its own instance.
    this.cancellationPolicyUseCaseProvider = garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase_Factory.create(sessionDataProvider);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    this.usesSdkCustomCashTreatmentProvider = new UsesSdkCustomCashTreatmentProvider(appComponentParam);
    this.alternativePaymentServiceProvider = new AlternativePaymentServiceProvider(appComponentParam);
    // Creates a second dispatcher factory instance rather than reusing the one passed to the
    // booking repository; both come from the same factory class.
    this.providesPaymentRepositoryProvider = PaymentModule_ProvidesPaymentRepositoryFactory.create(paymentModuleParam, garnofen.core.utils.CoroutinesDispatcherProvider_Factory.create(), alternativePaymentServiceProvider);
    // Each get() builds a new PaymentViewModel. For example, two requests give two view models and
    // two PaymentSummaryInteractor instances, but both receive the same CreditCardPresenter and
    // PaymentInteractorInterface from the DoubleCheck providers. The fifteen arguments must stay
    // in the order PaymentViewModel_Factory expects.
    this.paymentViewModelProvider = PaymentViewModel_Factory.create(sessionDataProvider, paymentSummaryInteractorProvider, provideCreditCardPresenterProvider, providePaymentInteractorProvider, cancellationPolicyUseCaseProvider, languagesProvider, analyticsTrackerProvider, reportingProvider, usesSdkCustomCashTreatmentProvider, providesPaymentRepositoryProvider, environmentProvider, clientIdProvider, localeLanguageProvider, engineProvider, ctSettingsProvider);
  }

  // Sets the fragment's fields one after another. The Google Pay wrapper is requested from the
  // module on every injection and is not cached. A null from any app-component accessor throws a
  // NullPointerException partway through, leaving the earlier fields already set.
  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PaymentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    PaymentFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    PaymentFragment_MembersInjector.injectGPay(instance, PaymentModule_ProvidesGooglePayWrapperFactory.providesGooglePayWrapper(paymentModule));
    PaymentFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    PaymentFragment_MembersInjector.injectCtSdkEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Immutable single-entry map, so a request for any other ViewModel class finds no provider in
    // it. The raw cast bridges the untyped field to Provider of ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PaymentViewModel.class, (Provider) paymentViewModelProvider);
  }

  @Override
  public void inject(PaymentFragment fragment) {
    // The returned instance is discarded; injection works on the fragment passed in.
    injectPaymentFragment(fragment);
  }

  // Both setters must be called before build; calling one twice keeps the last value.
  public static final class Builder {
    private PaymentModule paymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // A null module is rejected here with a NullPointerException, before build is reached.
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaymentComponent build() {
      // An unset module or app component fails here with an IllegalStateException that names the
      // missing class.
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentComponent(paymentModule, appComponent);
    }
  }

  // This and each provider below hold the app component and call its accessor on every get(), so
  // nothing is cached at this level. A null from the accessor becomes a NullPointerException
  // through checkNotNullFromComponent.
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

  private static final class EngineTypeProvider implements Provider<String> {
    private final AppComponent appComponent;

    EngineTypeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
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

  // Shares the String type with the engine type, client id and other string providers; only the
  // field it is assigned to tells them apart.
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

  private static final class SecurityProvider implements Provider<Security> {
    private final AppComponent appComponent;

    SecurityProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Security get() {
      return Preconditions.checkNotNullFromComponent(appComponent.security());
    }
  }

  private static final class PaymentEnabledVehResRQProvider implements Provider<VehicleReservationRQ> {
    private final AppComponent appComponent;

    PaymentEnabledVehResRQProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleReservationRQ get() {
      return Preconditions.checkNotNullFromComponent(appComponent.paymentEnabledVehResRQ());
    }
  }

  private static final class DatabaseProvider implements Provider<Database> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }
  }

  private static final class BookingPaymentServiceProvider implements Provider<BookingPaymentService> {
    private final AppComponent appComponent;

    BookingPaymentServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingPaymentService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingPaymentService());
    }
  }

  private static final class BookingServiceProvider implements Provider<BookingService> {
    private final AppComponent appComponent;

    BookingServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingService());
    }
  }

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

  private static final class TargetProvider implements Provider<String> {
    private final AppComponent appComponent;

    TargetProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.target());
    }
  }

  private static final class OrderIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    OrderIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Unlike its siblings, this provider skips the null check, so whatever orderId() returns,
      // including null, is passed on to PaymentRequest and BookingRequest.
      return appComponent.orderId();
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

  private static final class AccountIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    AccountIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }
  }

  private static final class VisitorIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    VisitorIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.visitorId());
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

  private static final class ReportingProvider implements Provider<Reporting> {
    private final AppComponent appComponent;

    ReportingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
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

  private static final class UsesSdkCustomCashTreatmentProvider implements Provider<Boolean> {
    private final AppComponent appComponent;

    UsesSdkCustomCashTreatmentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      // Also returned without a null check; the value goes to PaymentViewModel as it is.
      return appComponent.usesSdkCustomCashTreatment();
    }
  }

  private static final class AlternativePaymentServiceProvider implements Provider<AlternativePaymentService> {
    private final AppComponent appComponent;

    AlternativePaymentServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlternativePaymentService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.alternativePaymentService());
    }
  }
}
