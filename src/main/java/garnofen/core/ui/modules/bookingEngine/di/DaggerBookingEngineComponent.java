/*
 * Builds the object graph that serves BookingEngineWebFlowFragment from one AppComponent. The
 * Builder takes the AppComponent, and the private constructor wires every provider once in
 * initialize. App-level values such as session data, ids, services, the database and settings
 * reach this graph only through small adapter classes, which call the matching AppComponent
 * accessor. Those adapters feed the loyalty, payment and booking request factories, the booking
 * mapper and the booking repository, and together these feed the BookingEngineViewModel provider.
 * inject then gives the fragment a view-model factory backed by that provider.
 */
package garnofen.core.ui.modules.bookingEngine.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment;
import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment_MembersInjector;
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel;
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

/**
 * Holds one provider per dependency. None is wrapped in a caching provider here, so whether
 * repeated get() calls share an instance depends on the factories and the AppComponent accessors
 * behind them.
 */
public final class DaggerBookingEngineComponent implements BookingEngineComponent {
    private Provider accountIdProvider;
    private Provider bookingEngineViewModelProvider;
    private Provider bookingMapperProvider;
    private Provider bookingPaymentServiceProvider;
    private Provider bookingRepositoryProvider;
    private Provider bookingRequestProvider;
    private Provider bookingServiceProvider;
    private final DaggerBookingEngineComponent bookingEngineComponent = this;
    private Provider clientIdProvider;
    private Provider ctSettingsProvider;
    private Provider databaseProvider;
    private Provider engineProvider;
    private Provider engineTypeProvider;
    private Provider environmentProvider;
    private Provider languagesProvider;
    private Provider localeLanguageProvider;
    private Provider loyaltyRequestBuilderProvider;
    private Provider orderIdProvider;
    private Provider paymentRequestProvider;
    private Provider recentSearchesProvider;
    private Provider reportingProvider;
    private Provider sessionDataProvider;
    private Provider targetProvider;
    private Provider visitorIdProvider;

    /**
     * Collects the single required input. appComponent throws NullPointerException on null, and
     * build throws IllegalStateException from checkBuilderRequirement when no AppComponent was
     * set, so no component can exist without one.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Deprecated
        public Builder bookingEngineModule(BookingEngineModule bookingEngineModule) {
            Preconditions.checkNotNull(bookingEngineModule);
            return this;
        }

        public BookingEngineComponent build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerBookingEngineComponent(this.appComponent);
        }
    }

    /**
     * Every adapter class below keeps the AppComponent and calls its accessor on each get(). The
     * value used is whatever the accessor returns at that moment, not one captured when the graph
     * was built. checkNotNullFromComponent turns a null result into a NullPointerException.
     */
    public static final class garnofen_core_di_AppComponent_accountId implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_accountId(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public String get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.accountId());
        }
    }

    public static final class garnofen_core_di_AppComponent_bookingPaymentService implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_bookingPaymentService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public BookingPaymentService get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.bookingPaymentService());
        }
    }

    public static final class garnofen_core_di_AppComponent_bookingService implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_bookingService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public BookingService get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.bookingService());
        }
    }

    public static final class garnofen_core_di_AppComponent_clientId implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public String get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.clientId());
        }
    }

    public static final class garnofen_core_di_AppComponent_ctSettings implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public CTSettings get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.ctSettings());
        }
    }

    public static final class garnofen_core_di_AppComponent_database implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_database(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Database get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.database());
        }
    }

    public static final class garnofen_core_di_AppComponent_engine implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Engine get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.engine());
        }
    }

    public static final class garnofen_core_di_AppComponent_engineType implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_engineType(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public String get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.engineType());
        }
    }

    public static final class garnofen_core_di_AppComponent_environment implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_environment(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public String get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.environment());
        }
    }

    public static final class garnofen_core_di_AppComponent_languages implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Languages get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.languages());
        }
    }

    public static final class garnofen_core_di_AppComponent_localeLanguage implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public String get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.localeLanguage());
        }
    }

    public static final class garnofen_core_di_AppComponent_orderId implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Unlike the other adapters, this value is returned directly without passing through
         * Preconditions.checkNotNullFromComponent.
         */
        public String get() {
            return this.appComponent.orderId();
        }
    }

    public static final class garnofen_core_di_AppComponent_recentSearches implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_recentSearches(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RecentSearchesRepository get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.recentSearches());
        }
    }

    public static final class garnofen_core_di_AppComponent_reporting implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Reporting get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.reporting());
        }
    }

    public static final class garnofen_core_di_AppComponent_sessionData implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public SessionData get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.sessionData());
        }
    }

    public static final class garnofen_core_di_AppComponent_target implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_target(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public String get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.target());
        }
    }

    public static final class garnofen_core_di_AppComponent_visitorId implements Provider {
        private final AppComponent appComponent;

        public garnofen_core_di_AppComponent_visitorId(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public String get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.visitorId());
        }
    }

    /**
     * Private, so instances come only from Builder.build, which has already ensured a non-null
     * AppComponent before initialize runs.
     */
    private DaggerBookingEngineComponent(AppComponent appComponent) {
        initialize(appComponent);
    }

    /**
     * The only route to an instance is builder().appComponent(app).build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new DaggerViewModelFactory on every call. Each injected fragment therefore gets its
     * own factory object, and all of them share the same bookingEngineViewModelProvider.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create call receives the current field values, so an adapter must
     * be assigned before any line that passes it on. For example, moving the sessionDataProvider
     * assignment below the LoyaltyRequestBuilder_Factory line would hand that factory a null
     * provider.
     */
    private void initialize(AppComponent appComponent) {
        this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponent);
        this.bookingPaymentServiceProvider = new garnofen_core_di_AppComponent_bookingPaymentService(appComponent);
        this.bookingServiceProvider = new garnofen_core_di_AppComponent_bookingService(appComponent);
        this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponent);
        this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponent);
        this.targetProvider = new garnofen_core_di_AppComponent_target(appComponent);
        this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponent);
        this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponent);
        this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponent);
        this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponent);
        this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponent);
        this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponent);
        // Depends only on session data, so it can be created as soon as sessionDataProvider is
        // set.
        this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(this.sessionDataProvider);
        this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponent);
        // PaymentRequest takes ten providers, and BookingRequest on the next line takes six. Those
        // six are session data, client id, target, order id, engine and locale language, and they
        // are the same provider objects also passed here.
        this.paymentRequestProvider = PaymentRequest_Factory.create(this.sessionDataProvider, this.clientIdProvider, this.targetProvider, this.orderIdProvider, this.engineProvider, this.engineTypeProvider, this.accountIdProvider, this.visitorIdProvider, this.localeLanguageProvider, this.loyaltyRequestBuilderProvider);
        this.bookingRequestProvider = BookingRequest_Factory.create(this.sessionDataProvider, this.clientIdProvider, this.targetProvider, this.orderIdProvider, this.engineProvider, this.localeLanguageProvider);
        // One environment adapter is shared by the field and
        // BookingMapper_Factory.
        this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponent);
        // The mapper reads session data and environment through the adapters, so each use sees the
        // AppComponent's current values.
        this.bookingMapperProvider = BookingMapper_Factory.create(this.sessionDataProvider, this.environmentProvider);
        this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponent);
        // The repository is where the graph joins. It combines the database and both booking
        // services with the payment request, booking request and mapper providers built above,
        // plus reporting. The dispatcher factory is created inline and is not kept in a field.
        this.bookingRepositoryProvider = BookingRepository_Factory.create(this.databaseProvider, this.bookingPaymentServiceProvider, this.bookingServiceProvider, this.paymentRequestProvider, CoroutinesDispatcherProvider_Factory.create(), this.bookingRequestProvider, this.bookingMapperProvider, this.reportingProvider);
        this.recentSearchesProvider = new garnofen_core_di_AppComponent_recentSearches(appComponent);
        this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponent);
        // This is the last step. The view model gets the repository together with providers that
        // the request builders and mapper also use (sessionDataProvider, environmentProvider,
        // clientIdProvider), so both draw on the same AppComponent sources.
        this.bookingEngineViewModelProvider = BookingEngineViewModel_Factory.create(this.bookingRepositoryProvider, this.recentSearchesProvider, this.sessionDataProvider, this.languagesProvider, this.environmentProvider, this.clientIdProvider);
    }

    /**
     * Calls the static injector method directly rather than building a MembersInjector instance. A
     * fresh view-model factory is created here, written into the fragment's viewModelFactory
     * field, and the same fragment is returned.
     */
    private BookingEngineWebFlowFragment injectBookingEngineWebFlowFragment(BookingEngineWebFlowFragment bookingEngineWebFlowFragment) {
        BookingEngineWebFlowFragment_MembersInjector.injectViewModelFactory(bookingEngineWebFlowFragment, daggerViewModelFactory());
        return bookingEngineWebFlowFragment;
    }

    /**
     * The map holds a single entry, keyed by BookingEngineViewModel.class, and
     * Collections.singletonMap makes it immutable. The raw Provider cast lets the typed provider
     * fit the Map<Class<? extends ViewModel>, Provider<ViewModel>> signature.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookingEngineViewModel.class, ((Provider) this.bookingEngineViewModelProvider));
    }

    /**
     * Public entry point for the fragment. Its viewModelFactory field is filled during this call,
     * so the call must happen before the fragment reads that field.
     */
    @Override
    public void inject(BookingEngineWebFlowFragment bookingEngineWebFlowFragment) {
        injectBookingEngineWebFlowFragment(bookingEngineWebFlowFragment);
    }
}
