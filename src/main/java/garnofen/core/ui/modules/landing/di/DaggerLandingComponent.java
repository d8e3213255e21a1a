/*
 * Builds the landing screen's object graph on top of an AppComponent: a Builder takes the app
 * component, the constructor runs initialize once to chain providers into a LandingViewModel
 * provider, and inject fills a LandingFragment's fields. The nested adapter classes turn single
 * AppComponent getters into Provider objects, so app component values are read only when some
 * provider's get() runs, not when the component is built. Bookings, recent searches, supplier
 * logos, sales and loyalty each get their own use case provider, and all of them meet in
 * LandingViewModel_Factory. The fragment gets the view model through a DaggerViewModelFactory
 * whose map has LandingViewModel as its only key, plus several values read straight from the app
 * component.
 */
package garnofen.core.ui.modules.landing.di;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.LoyaltyRepository;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.landing.LandingFragment;
import garnofen.core.ui.modules.landing.LandingFragment_MembersInjector;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase_Factory;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase_Factory;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.sales.data.SalesRepository;
import garnofen.core.ui.modules.sales.data.SalesRepository_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;
import garnofen.external.type.CTUSPDisplayType;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked warnings are suppressed class-wide because the view model map puts a raw Provider cast
 * into a Provider<ViewModel> slot.
 */
@SuppressWarnings("unchecked")
public final class DaggerLandingComponent implements LandingComponent {

    /**
     * Kept after initialize for injectLandingFragment, which reads the fragment's values straight
     * from it rather than through the provider fields.
     */
    private final AppComponent appComponent;
    private final DaggerLandingComponent landingComponent = this;
    /**
     * Provider fields are assigned only in initialize and never reassigned; later factories hold
     * the references of earlier providers, so the chain depends on the order of the assignments
     * there.
     */
    private Provider<String> clientIdProvider;
    private Provider<String> implementationIDProvider;
    private Provider<Database> databaseProvider;
    private Provider<BookingPaymentService> bookingPaymentServiceProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<SessionData> sessionDataProvider;
    private Provider<String> targetProvider;
    /**
     * Backed by the one adapter that skips the null check, so it can hand on a null order id.
     */
    private Provider<String> orderIdProvider;
    private Provider<Engine> engineProvider;
    private Provider<String> engineTypeProvider;
    private Provider<String> accountIdProvider;
    private Provider<String> visitorIdProvider;
    private Provider<String> localeLanguageProvider;
    private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;
    private Provider<PaymentRequest> paymentRequestProvider;
    private Provider<BookingRequest> bookingRequestProvider;
    private Provider<String> environmentProvider;
    private Provider<BookingMapper> bookingMapperProvider;
    private Provider<Reporting> reportingProvider;
    private Provider<BookingRepository> bookingRepositoryProvider;
    private Provider<LandingBookingsUseCase> landingBookingsUseCaseProvider;
    private Provider<RecentSearchesRepository> recentSearchesProvider;
    private Provider<LandingRecentSearchUseCase> landingRecentSearchUseCaseProvider;
    private Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider;
    private Provider<AppConfigsRepository> appConfigsViewModelProvider;
    private Provider<Sales> salesProvider;
    private Provider<CommonService> commonServiceProvider;
    private Provider<String> currencyProvider;
    private Provider<SalesRepository> salesRepositoryProvider;
    private Provider<GetSalesUseCase> getSalesUseCaseProvider;
    private Provider<Languages> languagesProvider;
    private Provider<LandingSalesUseCase> landingSalesUseCaseProvider;
    private Provider<Settings> settingsProvider;
    private Provider<String> loyaltyAccountTokenProvider;
    private Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;
    private Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;
    private Provider<Locale> localeProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * End of the chain and the only provider placed in the view model map.
     */
    private Provider<LandingViewModel> landingViewModelProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that the app
     * component is set; initialize runs here, so every provider field is assigned before inject
     * can be called.
     */
    private DaggerLandingComponent(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam);
    }

    /**
     * Returns a new Builder on each call; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new factory and a new one-entry map on each call, so each injected fragment gets
     * its own DaggerViewModelFactory, while the landingViewModelProvider behind it is the same
     * object for every fragment this component injects.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns every provider field in dependency order: each _Factory.create call receives the
     * current values of the fields passed to it, so a field still null at that moment would be
     * captured as null. For example, loyaltyRequestBuilderProvider must be set before
     * paymentRequestProvider, and bookingRepositoryProvider before landingBookingsUseCaseProvider.
     * Constructing an adapter only stores the app component, so no app component getter runs
     * during initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam) {
        // Adapters come first, for leaf values taken from the app component; clientId is shared by
        // most of the factories below.
        this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
        this.implementationIDProvider =
                new garnofen_core_di_AppComponent_implementationID(appComponentParam);
        this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam);
        this.bookingPaymentServiceProvider =
                new garnofen_core_di_AppComponent_bookingPaymentService(appComponentParam);
        this.bookingServiceProvider =
                new garnofen_core_di_AppComponent_bookingService(appComponentParam);
        this.sessionDataProvider =
                new garnofen_core_di_AppComponent_sessionData(appComponentParam);
        this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
        this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
        this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
        this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
        this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
        this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
        this.localeLanguageProvider =
                new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
        // Must exist before paymentRequestProvider, which takes it as its last argument.
        this.loyaltyRequestBuilderProvider =
                LoyaltyRequestBuilder_Factory.create(this.sessionDataProvider);
        // Payment and booking requests share the session, client, target, order id, engine and
        // language inputs; only the payment request also takes engine type, account id, visitor id
        // and the loyalty request builder.
        this.paymentRequestProvider =
                PaymentRequest_Factory.create(
                        sessionDataProvider,
                        clientIdProvider,
                        targetProvider,
                        orderIdProvider,
                        engineProvider,
                        engineTypeProvider,
                        accountIdProvider,
                        visitorIdProvider,
                        localeLanguageProvider,
                        loyaltyRequestBuilderProvider);
        this.bookingRequestProvider =
                BookingRequest_Factory.create(
                        sessionDataProvider,
                        clientIdProvider,
                        targetProvider,
                        orderIdProvider,
                        engineProvider,
                        localeLanguageProvider);
        // In this chain, environment is used only by BookingMapper; the fragment gets its own
        // environment value straight from the app component.
        this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
        this.bookingMapperProvider =
                BookingMapper_Factory.create(sessionDataProvider, environmentProvider);
        this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
        // BookingRepository sits on the database, both booking services, both request providers,
        // the mapper and reporting. CoroutinesDispatcherProvider_Factory.create() is called afresh
        // here and at each later dispatcher argument rather than kept in a field.
        this.bookingRepositoryProvider =
                BookingRepository_Factory.create(
                        databaseProvider,
                        bookingPaymentServiceProvider,
                        bookingServiceProvider,
                        paymentRequestProvider,
                        CoroutinesDispatcherProvider_Factory.create(),
                        bookingRequestProvider,
                        bookingMapperProvider,
                        reportingProvider);
        // The same bookingMapperProvider goes to both the repository and this use case.
        this.landingBookingsUseCaseProvider =
                LandingBookingsUseCase_Factory.create(bookingRepositoryProvider, bookingMapperProvider);
        this.recentSearchesProvider =
                new garnofen_core_di_AppComponent_recentSearches(appComponentParam);
        // Recent searches need only the app component's repository and a dispatcher.
        this.landingRecentSearchUseCaseProvider =
                LandingRecentSearchUseCase_Factory.create(
                        recentSearchesProvider, CoroutinesDispatcherProvider_Factory.create());
        // Supplier logos depend only on implementationID.
        this.supplierLogoUseCaseProvider =
                SupplierLogoUseCase_Factory.create(implementationIDProvider);
        // Handed to LandingViewModel as is, with no use case in between.
        this.appConfigsViewModelProvider =
                new garnofen_core_di_AppComponent_appConfigsViewModel(appComponentParam);
        this.salesProvider = new garnofen_core_di_AppComponent_sales(appComponentParam);
        this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponentParam);
        this.currencyProvider = new garnofen_core_di_AppComponent_currency(appComponentParam);
        // Sales pass through three layers: SalesRepository over commonService with client id and
        // currency, then GetSalesUseCase adding session data, then LandingSalesUseCase combining
        // that with the app component's Sales, languages, client id and locale language.
        this.salesRepositoryProvider =
                SalesRepository_Factory.create(
                        commonServiceProvider,
                        CoroutinesDispatcherProvider_Factory.create(),
                        clientIdProvider,
                        currencyProvider);
        this.getSalesUseCaseProvider =
                GetSalesUseCase_Factory.create(salesRepositoryProvider, sessionDataProvider);
        this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
        this.landingSalesUseCaseProvider =
                LandingSalesUseCase_Factory.create(
                        salesProvider,
                        getSalesUseCaseProvider,
                        languagesProvider,
                        clientIdProvider,
                        localeLanguageProvider);
        // The loyalty branch builds account requests from settings, client, language, target,
        // order id, account token and engine, then a repository over commonService, then
        // GetLoyaltyUseCase; commonServiceProvider is the same adapter the sales repository uses.
        this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
        this.loyaltyAccountTokenProvider =
                new garnofen_core_di_AppComponent_loyaltyAccountToken(appComponentParam);
        this.loyaltyAccountRequestBuilderProvider =
                LoyaltyAccountRequestBuilder_Factory.create(
                        settingsProvider,
                        clientIdProvider,
                        localeLanguageProvider,
                        targetProvider,
                        orderIdProvider,
                        loyaltyAccountTokenProvider,
                        engineProvider);
        this.loyaltyRepositoryProvider =
                LoyaltyRepository_Factory.create(
                        commonServiceProvider,
                        settingsProvider,
                        loyaltyAccountRequestBuilderProvider,
                        CoroutinesDispatcherProvider_Factory.create(),
                        clientIdProvider,
                        localeLanguageProvider);
        this.getLoyaltyUseCaseProvider =
                GetLoyaltyUseCase_Factory.create(
                        loyaltyRepositoryProvider,
                        sessionDataProvider,
                        loyaltyAccountTokenProvider,
                        localeLanguageProvider,
                        settingsProvider);
        // The view model takes this Locale directly, while the localeLanguage string reaches it
        // only through the sales and loyalty use cases.
        this.localeProvider = new garnofen_core_di_AppComponent_locale(appComponentParam);
        this.analyticsTrackerProvider =
                new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
        // Thirteen arguments in the order LandingViewModel_Factory.create declares; swapping two
        // providers of the same type, such as clientIdProvider and implementationIDProvider, which
        // are both Provider<String>, would still compile but feed the wrong values.
        this.landingViewModelProvider =
                LandingViewModel_Factory.create(
                        clientIdProvider,
                        implementationIDProvider,
                        landingBookingsUseCaseProvider,
                        landingRecentSearchUseCaseProvider,
                        supplierLogoUseCaseProvider,
                        appConfigsViewModelProvider,
                        landingSalesUseCaseProvider,
                        getLoyaltyUseCaseProvider,
                        localeProvider,
                        CoroutinesDispatcherProvider_Factory.create(),
                        analyticsTrackerProvider,
                        sessionDataProvider,
                        reportingProvider);
    }

    /**
     * Sets fields on the fragment through LandingFragment_MembersInjector and returns the same
     * instance. Apart from the view model factory, each value comes straight from an app component
     * getter through checkNotNullFromComponent, which throws NullPointerException on null, so a
     * null from any getter stops injection partway with the earlier fields already set.
     */
    private LandingFragment injectLandingFragment(LandingFragment instance) {
        LandingFragment_MembersInjector.injectViewModelFactoryModule(
                instance, daggerViewModelFactory());
        LandingFragment_MembersInjector.injectLanguages(
                instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
        // uspDisplayType, tagging and analyticsHelper are read only here; no provider field exists
        // for them.
        LandingFragment_MembersInjector.injectUspDisplayType(
                instance, Preconditions.checkNotNullFromComponent(appComponent.uspDisplayType()));
        LandingFragment_MembersInjector.injectTagging(
                instance, Preconditions.checkNotNullFromComponent(appComponent.tagging()));
        LandingFragment_MembersInjector.injectCurrency(
                instance, Preconditions.checkNotNullFromComponent(appComponent.currency()));
        LandingFragment_MembersInjector.injectSessionData(
                instance, Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
        LandingFragment_MembersInjector.injectEnvironment(
                instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
        LandingFragment_MembersInjector.injectAnalyticsScreenViewHelper(
                instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
        LandingFragment_MembersInjector.injectLocaleLanguage(
                instance, Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()));
        return instance;
    }

    /**
     * Collections.singletonMap gives an immutable map with exactly one entry; the raw Provider
     * cast lets a Provider<LandingViewModel> sit under the Provider<ViewModel> value type, which
     * the generic types alone would reject.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return Collections
                .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                        LandingViewModel.class, (Provider) landingViewModelProvider);
    }

    /**
     * Entry point from the LandingComponent interface; injectLandingFragment's return value is
     * dropped because the fields are set on the passed fragment itself.
     */
    @Override
    public void inject(LandingFragment fragment) {
        injectLandingFragment(fragment);
    }

    /**
     * Collects the one required input. Each build() call returns a separate component with its own
     * provider chain.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException; calling this again replaces the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if appComponent(...) was never
         * called, so a component never exists without its app component.
         */
        public LandingComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLandingComponent(appComponent);
        }
    }

    /**
     * Each adapter below holds only the app component and calls one getter per get(), so values
     * are fetched at the time of use and nothing is cached here; all but the orderId adapter wrap
     * the result in checkNotNullFromComponent. clientId feeds the request builders, the
     * repositories and the view model.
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

    /**
     * Read by SupplierLogoUseCase and LandingViewModel.
     */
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

    /**
     * Only BookingRepository takes the database.
     */
    private static final class garnofen_core_di_AppComponent_database implements Provider<Database> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_database(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Database get() {
            return Preconditions.checkNotNullFromComponent(appComponent.database());
        }
    }

    /**
     * Both booking services go only to BookingRepository.
     */
    private static final class garnofen_core_di_AppComponent_bookingPaymentService implements Provider<BookingPaymentService> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_bookingPaymentService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BookingPaymentService get() {
            return Preconditions.checkNotNullFromComponent(appComponent.bookingPaymentService());
        }
    }

    private static final class garnofen_core_di_AppComponent_bookingService implements Provider<BookingService> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_bookingService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BookingService get() {
            return Preconditions.checkNotNullFromComponent(appComponent.bookingService());
        }
    }

    /**
     * sessionData is the most widely shared value: the request builders, the mapper, the sales and
     * loyalty use cases and the view model all take it.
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
     * target reaches both request builders and the loyalty account request builder.
     */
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
     * Unlike the other adapters, returns appComponent.orderId() without checkNotNullFromComponent,
     * so a null order id is passed on instead of raising NullPointerException.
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
     * engine reaches both request builders and the loyalty account request builder.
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
     * Used only by PaymentRequest, as are accountId and visitorId below.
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
     * Language string taken by the request builders, the sales and loyalty use cases and the
     * loyalty repository; the fragment also reads it directly.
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

    private static final class garnofen_core_di_AppComponent_environment implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_environment(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNullFromComponent(appComponent.environment());
        }
    }

    /**
     * Shared by BookingRepository and LandingViewModel.
     */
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

    /**
     * Used only by LandingRecentSearchUseCase.
     */
    private static final class garnofen_core_di_AppComponent_recentSearches
            implements Provider<RecentSearchesRepository> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_recentSearches(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RecentSearchesRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.recentSearches());
        }
    }

    /**
     * Supplies the AppConfigsRepository that LandingViewModel takes directly.
     */
    private static final class garnofen_core_di_AppComponent_appConfigsViewModel
            implements Provider<AppConfigsRepository> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_appConfigsViewModel(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppConfigsRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.appConfigsViewModel());
        }
    }

    /**
     * The app component's Sales goes straight to LandingSalesUseCase, next to the use case that
     * fetches through SalesRepository.
     */
    private static final class garnofen_core_di_AppComponent_sales implements Provider<Sales> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_sales(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Sales get() {
            return Preconditions.checkNotNullFromComponent(appComponent.sales());
        }
    }

    /**
     * One adapter instance backs both SalesRepository and LoyaltyRepository.
     */
    private static final class garnofen_core_di_AppComponent_commonService
            implements Provider<CommonService> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_commonService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CommonService get() {
            return Preconditions.checkNotNullFromComponent(appComponent.commonService());
        }
    }

    /**
     * Currency reaches SalesRepository through this adapter; the fragment reads its own currency
     * value directly.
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
     * Used by LandingSalesUseCase; the fragment's languages field is read separately from the app
     * component.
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
     * Read by the loyalty account request builder, the loyalty repository and GetLoyaltyUseCase.
     */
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

    /**
     * Taken by the loyalty account request builder and GetLoyaltyUseCase.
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
     * The only Locale object in the chain; it goes to LandingViewModel.
     */
    private static final class garnofen_core_di_AppComponent_locale implements Provider<Locale> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_locale(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Locale get() {
            return Preconditions.checkNotNullFromComponent(appComponent.locale());
        }
    }

    /**
     * Tracker for LandingViewModel; the fragment's screen view helper comes from a different
     * getter, analyticsHelper().
     */
    private static final class garnofen_core_di_AppComponent_analyticsTracker
            implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
        }
    }
}
