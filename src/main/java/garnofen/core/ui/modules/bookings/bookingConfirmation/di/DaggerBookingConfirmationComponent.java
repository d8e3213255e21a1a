/*
 * Wires the booking-confirmation screen to its dependencies using Dagger's runtime helpers. A
 * Builder collects an AppComponent and a BookingConfirmationModule, and the constructor builds the
 * whole provider graph once in initialize. Nested providers read single values from the
 * AppComponent on every get. Factories and module methods chain those values into payment and
 * booking requests, then a repository, an interactor and the view model. The repository,
 * interactor and view are wrapped in DoubleCheck, so each is built at most once per component
 * instance; the other providers make a new object on each get. inject then fills the fragment's
 * fields from this graph and from the AppComponent.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment_MembersInjector;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel;
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerBookingConfirmationComponent implements BookingConfirmationComponent {
  private final DaggerBookingConfirmationComponent bookingConfirmationComponent =
      DaggerBookingConfirmationComponent.this;

  /**
   * All Provider fields below are raw types and are assigned only inside initialize. Typed results
   * are obtained by casting get(), as is done for the view and for the view-model map.
   */
  private Provider databaseProvider;

  private Provider bookingPaymentServiceProvider;

  private Provider bookingServiceProvider;

  private Provider sessionDataProvider;

  private Provider clientIdProvider;

  private Provider targetProvider;

  private Provider orderIdProvider;

  private Provider engineProvider;

  private Provider engineTypeProvider;

  private Provider accountIdProvider;

  private Provider visitorIdProvider;

  private Provider localeLanguageProvider;

  private Provider loyaltyRequestBuilderProvider;

  private Provider paymentRequestProvider;

  private Provider bookingRequestProvider;

  private Provider environmentProvider;

  private Provider bookingMapperProvider;

  private Provider reportingProvider;

  private Provider provideRepositoryProvider;

  private Provider classTypeCategoryResolverProvider;

  private Provider ctSettingsProvider;

  private Provider provideInteractorProvider;

  private Provider analyticsTrackerProvider;

  private Provider bookingConfirmationViewModelProvider;

  private Provider provideViewProvider;

  /**
   * Kept for lookups that inject makes directly and that do not pass through a provider field:
   * languages, analyticsHelper and usesSdkCustomCashTreatment.
   */
  private final AppComponent appComponent;

  /**
   * Reached only from Builder.build, after both arguments have passed checkBuilderRequirement, so
   * neither parameter is null here.
   */
  private DaggerBookingConfirmationComponent(BookingConfirmationModule bookingConfirmationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(bookingConfirmationModuleParam, appComponentParam);
  }

  /**
   * The Builder constructor is private, so this method is the only way to obtain a builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new factory is made on each call, so each injected fragment gets its own factory instance.
   * All of these factories draw from the same bookingConfirmationViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The statement order matters because each create call captures the current value of the fields
   * passed to it. For example, sessionDataProvider is set before loyaltyRequestBuilderProvider
   * uses it. Moving a consumer above its input would hand the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BookingConfirmationModule bookingConfirmationModuleParam,
      final AppComponent appComponentParam) {
    this.databaseProvider = new DatabaseProvider(appComponentParam);
    this.bookingPaymentServiceProvider = new BookingPaymentServiceProvider(appComponentParam);
    this.bookingServiceProvider = new BookingServiceProvider(appComponentParam);
    this.sessionDataProvider = new SessionDataProvider(appComponentParam);
    this.clientIdProvider = new ClientIdProvider(appComponentParam);
    this.targetProvider = new TargetProvider(appComponentParam);
    this.orderIdProvider = new OrderIdProvider(appComponentParam);
    this.engineProvider = new EngineProvider(appComponentParam);
    this.engineTypeProvider = new EngineTypeProvider(appComponentParam);
    this.accountIdProvider = new AccountIdProvider(appComponentParam);
    this.visitorIdProvider = new VisitorIdProvider(appComponentParam);
    this.localeLanguageProvider = new LocaleLanguageProvider(appComponentParam);
    // The loyalty request builder depends only on session data. It is unscoped, so each payment
    // request gets a new builder.
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    // Takes ten inputs, the widest set in this graph, including the engine type, the account and
    // visitor ids and the loyalty builder. The orderId value may be null because its provider does
    // no null check.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
    // Takes six of the same inputs used for the payment request, without the engine type, the
    // account and visitor ids or the loyalty builder.
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.environmentProvider = new EnvironmentProvider(appComponentParam);
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider);
    this.reportingProvider = new ReportingProvider(appComponentParam);
    // DoubleCheck caches the repository after its first get, so the interactor always receives
    // this single instance. The dispatcher provider factory takes no inputs and yields a new
    // dispatcher provider on each get.
    this.provideRepositoryProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideRepositoryFactory.create(bookingConfirmationModuleParam, databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, bookingRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingMapperProvider, reportingProvider));
    // ctSettingsProvider is assigned inside the argument list, so the field is set before the
    // resolver factory captures it.
    this.classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(this.ctSettingsProvider = new CtSettingsProvider(appComponentParam), sessionDataProvider);
    // Also cached, so every view model this component creates shares one interactor, and through
    // it one repository.
    this.provideInteractorProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideInteractorFactory.create(bookingConfirmationModuleParam, provideRepositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider));
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    // Not wrapped in DoubleCheck, so each get on this provider builds a new view model from the
    // shared interactor, the client id and the analytics tracker.
    this.bookingConfirmationViewModelProvider = BookingConfirmationViewModel_Factory.create(provideInteractorProvider, clientIdProvider, analyticsTrackerProvider);
    // The view comes from the module alone. Because it is cached, every fragment injected through
    // this component receives the same view instance.
    this.provideViewProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideViewFactory.create(bookingConfirmationModuleParam));
  }

  /**
   * Sets five members in a fixed order: the view-model factory, languages, the analytics screen
   * helper, the custom cash flag and the view. checkNotNullFromComponent throws a
   * NullPointerException if the AppComponent returns null for languages or analyticsHelper. The
   * flag is passed through without a check. The same instance is returned.
   */
  private BookingConfirmationFragment injectBookingConfirmationFragment(BookingConfirmationFragment instance) {
    BookingConfirmationFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    BookingConfirmationFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    BookingConfirmationFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BookingConfirmationFragment_MembersInjector.injectIsCustomCashTreatment(instance, appComponent.usesSdkCustomCashTreatment());
    // The raw provider's result is cast to BookingConfirmationView.
    BookingConfirmationFragment_MembersInjector.injectView(instance, (BookingConfirmationView) provideViewProvider.get());
    return instance;
  }

  /**
   * Holds exactly one entry, which maps BookingConfirmationViewModel to its provider. The raw cast
   * lets the typed provider fit Provider<ViewModel>. Collections.singletonMap returns an immutable
   * map, so no entry can be added later.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookingConfirmationViewModel.class, ((Provider) bookingConfirmationViewModelProvider));
  }

  /**
   * Entry point for the fragment. Each call builds a fresh view-model factory but reuses the
   * cached view, repository and interactor.
   */
  @Override
  public void inject(BookingConfirmationFragment fragment) {
    injectBookingConfirmationFragment(fragment);
  }

  /**
   * Collects the two inputs the component needs. Setters may be called in either order, and
   * calling one again replaces the stored value.
   */
  public static final class Builder {
    private BookingConfirmationModule bookingConfirmationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter routes its argument through Preconditions.checkNotNull before storing it and returns the same builder
     * for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bookingConfirmationModule(BookingConfirmationModule bookingConfirmationModule) {
      this.bookingConfirmationModule = Preconditions.checkNotNull(bookingConfirmationModule);
      return this;
    }

    /**
     * Both the module and the app component must be set before this call; each is passed to Preconditions.checkBuilderRequirement
     * with its class ahead of construction.
     */
    public BookingConfirmationComponent build() {
      Preconditions.checkBuilderRequirement(bookingConfirmationModule, BookingConfirmationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingConfirmationComponent(bookingConfirmationModule, appComponent);
    }
  }

  /**
   * Each get reads accountId from the AppComponent again and caches nothing. A null result causes
   * checkNotNullFromComponent to throw a NullPointerException. The value is used only by the
   * payment request factory.
   */
  private static final class AccountIdProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }

    AccountIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The tracker is passed only to the view model factory.
   */
  private static final class AnalyticsTrackerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used only by the repository module method, alongside the booking service.
   */
  private static final class BookingPaymentServiceProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public BookingPaymentService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingPaymentService());
    }

    BookingPaymentServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used only by the repository module method.
   */
  private static final class BookingServiceProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public BookingService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingService());
    }

    BookingServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used in three places: the payment request, the booking request and the view model.
   */
  private static final class ClientIdProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }

    ClientIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Created inside initialize at the point where the class type category resolver is built, and
   * used only by that resolver.
   */
  private static final class CtSettingsProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }

    CtSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used only by the repository module method.
   */
  private static final class DatabaseProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used by both the payment request and the booking request.
   */
  private static final class EngineProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }

    EngineProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used only by the payment request, which is the one request that takes an engine type.
   */
  private static final class EngineTypeProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
    }

    EngineTypeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used only by the booking mapper, together with session data.
   */
  private static final class EnvironmentProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }

    EnvironmentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used by both the payment request and the booking request.
   */
  private static final class LocaleLanguageProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }

    LocaleLanguageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrderIdProvider implements Provider {
    private final AppComponent appComponent;

    /**
     * Unlike the other providers in this class, the result is returned without going through
     * Preconditions.checkNotNullFromComponent. Whatever orderId() yields, including null, reaches the payment and booking request
     * factories as it is.
     */
    @Override
    public String get() {
      return appComponent.orderId();
    }

    OrderIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used only by the repository module method.
   */
  private static final class ReportingProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }

    ReportingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The most widely used input. It feeds the loyalty builder, both requests, the booking mapper,
   * the category resolver and the interactor. Because there is no caching, each of these reads
   * sessionData from the AppComponent at the moment it is built.
   */
  private static final class SessionDataProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }

    SessionDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used by both the payment request and the booking request.
   */
  private static final class TargetProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.target());
    }

    TargetProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Used only by the payment request.
   */
  private static final class VisitorIdProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.visitorId());
    }

    VisitorIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
