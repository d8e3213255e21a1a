/*
 * Assembles the SDK's object graph by hand. Builder gathers the module instances, and build()
 * checks the required ones and supplies defaults for the rest. The constructor stores all eleven
 * modules before initialize() and initialize2() assign every provider field. initialize2() reuses
 * providers that initialize() created, such as cTSettingsProvider, providesEngineProvider and
 * reportingProvider, so the two must run in that order. Each AppComponent accessor then returns
 * either one provider's get() or a module method's value, and the inject methods hand graph values
 * to fragment setters or member injectors.
 */
package garnofen.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.api.cdn.api.ConfigFileAPI_Factory;
import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNConfigService;
import garnofen.api.cdn.service.CDNService;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.rental.service.AlternativePaymentService;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.reporting.service.ReportsService;
import garnofen.api.tagging.service.TaggingService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.base.GarnofenFragment;
import garnofen.core.data.Settings;
import garnofen.core.data.ctsettings.ConfigRepository_Factory;
import garnofen.core.data.ctsettings.ConfigUseCase_Factory;
import garnofen.core.data.ctsettings.languages.LanguagesRepository_Factory;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.session.Security;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.Bookings;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.providers.AppModule;
import garnofen.core.di.providers.AppModule_ProvidesAccountIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesApplicationContextFactory;
import garnofen.core.di.providers.AppModule_ProvidesClientIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesCountryFactory;
import garnofen.core.di.providers.AppModule_ProvidesCurrencyFactory;
import garnofen.core.di.providers.AppModule_ProvidesEngineTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesEnvironmentFactory;
import garnofen.core.di.providers.AppModule_ProvidesFlightNumberRequiredFactory;
import garnofen.core.di.providers.AppModule_ProvidesImplementationIDFactory;
import garnofen.core.di.providers.AppModule_ProvidesLanguagesFactory;
import garnofen.core.di.providers.AppModule_ProvidesLocaleFactory;
import garnofen.core.di.providers.AppModule_ProvidesLocaleLanguageFactory;
import garnofen.core.di.providers.AppModule_ProvidesLoggingFactory;
import garnofen.core.di.providers.AppModule_ProvidesLoyaltyTokenFactory;
import garnofen.core.di.providers.AppModule_ProvidesOrderIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesPromotionCodeTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesSdkCustomCashTreatmentFactory;
import garnofen.core.di.providers.AppModule_ProvidesSharedPreferencesFactory;
import garnofen.core.di.providers.AppModule_ProvidesSupplierBenefitAutoApplyFactory;
import garnofen.core.di.providers.AppModule_ProvidesUSPDisplayTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesUTMParametersFactory;
import garnofen.core.di.providers.AppModule_ProvidesVisitorIdFactory;
import garnofen.core.di.providers.DataBaseModule;
import garnofen.core.di.providers.DataBaseModule_ProvidesBookingsFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesDatabaseFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesRecentSearchesFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesTagsFactory;
import garnofen.core.di.providers.FiltersModule;
import garnofen.core.di.providers.FiltersModule_ProvideFiltersProcessFactory;
import garnofen.core.di.providers.FiltersModule_ProvidesFilterInteractorFactory;
import garnofen.core.di.providers.OkHttpModule_ProvidesCacheableOkHttpClientFactory;
import garnofen.core.di.providers.OkHttpModule_ProvidesOkHttpClientFactory;
import garnofen.core.di.providers.PresenterModule;
import garnofen.core.di.providers.PresenterModule_ProvideFiltersPresenterInterfaceFactory;
import garnofen.core.di.providers.ScopeModule;
import garnofen.core.di.providers.ScopeModule_ProvidesAbandonmentRefIdFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesEngineFactory;
import garnofen.core.di.providers.SessionDataModule;
import garnofen.core.di.providers.SessionDataModule_ProvideExtrasFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideInsuranceFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideLoyaltyFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideRentalCoreFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideSessionDataModuleFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideSettingsFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideTransportFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesCtPassengerFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesFiltersFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesLocalDataFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesSecurityFactory;
import garnofen.core.di.providers.SessionDataModule_SalesFactory;
import garnofen.core.di.providers.analytics.AnalyticsModule;
import garnofen.core.di.providers.analytics.AnalyticsModule_ProvideAnalyticsHelperFactory;
import garnofen.core.di.providers.analytics.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidePaymentTargetFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesApiTargetFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesIpToCountryCacheLifetimeFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesLanguagesAPIFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesNewLocationsAPI2Factory;
import garnofen.core.di.providers.api.RequestObjectModule;
import garnofen.core.di.providers.api.RequestObjectModule_ProvideDriverTypeFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvideVehRentalCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesArrivalDetailsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesCustomerFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesInsuranceReferenceFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesIpToCountryRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesOTAVehAvailRateRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPayloadRequestFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPayloadRequestStringFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentCardFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPosFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPrimaryFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesRateQualifierFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesReferenceFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesRentalPaymentPrefFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesSpecialEquipPrefsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesTPAExtensionsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehAvailRQCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehAvailRQInfoFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehRentalCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehResRQCoreFactory;
import garnofen.core.di.providers.api.RetrofitModule;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesBookingPaymentRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCDNRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCacheableCDNRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCommonServiceGSONFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCommonServiceRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesGsonFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesGsonHelperGSONFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesOTAResRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesReportingRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTCRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTaggingRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTermsAndConditionsGSONFactory;
import garnofen.core.di.providers.api.ServiceModule;
import garnofen.core.di.providers.api.ServiceModule_ProvidesAltPaymentServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesApiServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesBookingDetailsServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesBookingPaymentServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCDNConfigServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCDNServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCommonServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesReportsServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesTCServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesTaggingServiceFactory;
import garnofen.core.logging.LogsProxy;
import garnofen.core.logging.LogsProxy_Factory;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.network.CDNUrl_Factory;
import garnofen.core.network.EndpointsResolver_Factory;
import garnofen.core.network.OTAGeoUrl_Factory;
import garnofen.core.network.OTAResUrl_Factory;
import garnofen.core.network.PaymentUrl_Factory;
import garnofen.core.network.ReportingUrl_Factory;
import garnofen.core.network.TaggingUrl_Factory;
import garnofen.core.network.TermsAndConditionsUrl_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.config.AppConfigsRepository_Factory;
import garnofen.core.ui.modules.config.ConfigFileEmbedded_Factory;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource_Factory;
import garnofen.core.ui.modules.config.di.AppConfigsModule;
import garnofen.core.ui.modules.config.di.AppConfigsModule_LocationUseCaseFactory;
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository_Factory;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase_Factory;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment_MembersInjector;
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter_Factory;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersFragment;
import garnofen.core.ui.modules.filters.FiltersFragment_MembersInjector;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase_Factory;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator_Factory;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase_Factory;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase_Factory;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.sales.data.SalesRepository_Factory;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CTSettings_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.Reporting_Factory;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider_Factory;
import garnofen.core.utils.tagging.Tagging;
import garnofen.core.utils.tagging.TaggingInteractor_Factory;
import garnofen.core.utils.tagging.Tagging_Factory;
import garnofen.external.type.CTPromotionCodeType;
import garnofen.external.type.CTUSPDisplayType;

import analytics.AnalyticsTracker;

import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The SDK's application graph, built by GarnofenFragment from the three modules that carry the
 * launch data; every other module has no state and is created here when not given.
 *
 * One instance per graph (DoubleCheck) for the engine, the session data and its parts, the
 * database, the OkHttp clients and Retrofits, CTSettings, Languages, the analytics tracker,
 * Tagging, the filters interactor, the availability repository and the app configs repository.
 * Everything else is built again on each request, so request objects always read the current
 * session.
 *
 * Qualifiers: the unqualified Gson is RetrofitModule.providesGson(); the GsonHelper one (with the
 * OTA serializers) is used for the payload string and the OTA Retrofits; the common service and
 * terms and conditions Retrofits take their own Gson. The cacheable client serves only the CDN
 * config Retrofit.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Required by build(). Besides feeding the launch-value factories, it is read directly by
   * orderId(), flightNumberRequired(), uspDisplayType() and supplierBenefitAutoApplyFlag().
   */
  private final AppModule appModule;

  /**
   * Required. It feeds the Engine factory and the filters interactor's abandonment ref id, and
   * pinnedVehicleRefId() reads it directly.
   */
  private final ScopeModule scopeModule;

  /**
   * Required. Every session part factory in initialize2() takes it, as do both local-data
   * factories.
   */
  private final SessionDataModule sessionDataModule;

  /**
   * Defaulted in build(). It backs the Database and the tags, recent-searches and bookings
   * factories.
   */
  private final DataBaseModule dataBaseModule;

  /**
   * Used only in initialize2(), for the filters interactor and its filters process.
   */
  private final FiltersModule filtersModule;

  /**
   * Read only when a FiltersFragment is injected, to build its presenter.
   */
  private final PresenterModule presenterModule;

  /**
   * Source of both Gson singletons, the common-service and terms-and-conditions Gsons, and every
   * Retrofit.
   */
  private final RetrofitModule retrofitModule;

  /**
   * Turns each Retrofit into its service interface; none of the resulting service providers is
   * scoped.
   */
  private final ServiceModule serviceModule;

  /**
   * Builds the request objects in initialize2(); the POS, core and info factories all come from
   * it.
   */
  private final RequestObjectModule requestObjectModule;

  /**
   * Creates the tracker in initialize() and the screen-view helper in initialize2().
   */
  private final AnalyticsModule analyticsModule;

  /**
   * Supplies only the location use case that AppConfigsRepository takes.
   */
  private final AppConfigsModule appConfigsModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * Application context from AppModule. These all take this provider: shared preferences, the
   * embedded config file, Languages, the cacheable client, the Database, Transport, local data,
   * the tracker and the filters generator.
   */
  private Provider<Context> providesApplicationContextProvider;

  private Provider<String> providesClientIdProvider;

  /**
   * Implementation id feeds CTSettings, Reporting, the tracker and the config use case, and
   * implementationID() returns it.
   */
  private Provider<String> providesImplementationIDProvider;

  /**
   * Locale from AppModule. The locale language, CTSettings, the reservation request and the
   * languages API take it.
   */
  private Provider<Locale> providesLocaleProvider;

  /**
   * Unscoped and derived from providesLocaleProvider, so each get maps the locale again.
   */
  private Provider<String> providesLocaleLanguageProvider;

  /**
   * The environment string drives the API and payment targets, the OTA geo, OTA res and payment
   * URLs, the endpoints resolver, Reporting, Tagging and the config use case.
   */
  private Provider<String> providesEnvironmentProvider;

  /**
   * Engine type feeds the payment card and primary driver factories and is set on
   * GarnofenFragment.
   */
  private Provider<String> providesEngineTypeProvider;

  /**
   * Country reaches the graph only through Settings.
   */
  private Provider<String> providesCountryProvider;

  /**
   * Currency feeds Settings, Sales, the sales repository and currency().
   */
  private Provider<String> providesCurrencyProvider;

  /**
   * Order id feeds POS, LocationsAPI2 and the loyalty account request; orderId() bypasses this
   * provider.
   */
  private Provider<String> providesOrderIdProvider;

  private Provider<String> providesAccountIdProvider;

  private Provider<String> providesVisitorIdProvider;

  /**
   * Loyalty token feeds the loyalty account request, the loyalty use case and
   * loyaltyAccountToken().
   */
  private Provider<String> providesLoyaltyTokenProvider;

  /**
   * The logging flag is the only launch value the two OkHttp client factories take; the cacheable
   * one also takes the context.
   */
  private Provider<Boolean> providesLoggingProvider;

  /**
   * Passed to the filters interactor and returned, unboxed, by usesSdkCustomCashTreatment().
   */
  private Provider<Boolean> providesSdkCustomCashTreatmentProvider;

  /**
   * Promotion code type feeds RentalCore and the availability core request.
   */
  private Provider<CTPromotionCodeType> providesPromotionCodeTypeProvider;

  /**
   * Unscoped: each get asks AppModule again, using the application context.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * The plain Gson, used by CTSettings, both local-data factories and the CDN, reporting and
   * tagging Retrofits.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<Gson> providesGsonHelperGSONProvider;

  /**
   * Scoped. Its inputs are client id, implementation id, locale, shared preferences, the plain
   * Gson, an embedded config file and the current-time-millis provider.
   */
  private Provider<CTSettings> cTSettingsProvider;

  /**
   * Scoped Languages, shared by Extras, Loyalty, the filters generator, the languages repository
   * and both injected presenters.
   */
  private Provider<Languages> providesLanguagesProvider;

  /**
   * Scoped, and built from ScopeModule with CTSettings as its input.
   */
  private Provider<Engine> providesEngineProvider;

  /**
   * API target, taken by the availability, IP-to-country and loyalty account requests and by
   * LocationsAPI2.
   */
  private Provider<String> providesApiTargetProvider;

  /**
   * Payment target, taken by Reporting and by the reservation and payload requests.
   */
  private Provider<String> providePaymentTargetProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<OkHttpClient> providesCacheableOkHttpClientProvider;

  /**
   * Uses the OTA geo URL with the GsonHelper Gson and backs RentalService.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Same OTA geo URL as providesRetrofitProvider but with the common-service Gson. It backs
   * CommonService, which the locations, IP-to-country, loyalty and sales code use.
   */
  private Provider<Retrofit> providesCommonServiceRetrofitProvider;

  /**
   * Shared by AlternativePaymentService and BookingService.
   */
  private Provider<Retrofit> providesOTAResRetrofitProvider;

  private Provider<Retrofit> providesBookingPaymentRetrofitProvider;

  private Provider<Retrofit> providesCDNRetrofitProvider;

  /**
   * Differs from the CDN Retrofit only in its OkHttp client.
   */
  private Provider<Retrofit> providesCacheableCDNRetrofitProvider;

  private Provider<Retrofit> providesReportingRetrofitProvider;

  private Provider<Retrofit> providesTaggingRetrofitProvider;

  private Provider<Retrofit> providesTCRetrofitProvider;

  /**
   * RentalService over the OTA geo Retrofit. It is unscoped, so each get asks ServiceModule again,
   * though the Retrofit underneath is a single instance.
   */
  private Provider<RentalService> providesApiServiceProvider;

  private Provider<CommonService> providesCommonServiceProvider;

  private Provider<AlternativePaymentService> providesAltPaymentServiceProvider;

  private Provider<BookingService> providesBookingDetailsServiceProvider;

  private Provider<BookingPaymentService> providesBookingPaymentServiceProvider;

  private Provider<CDNService> providesCDNServiceProvider;

  private Provider<CDNConfigService> providesCDNConfigServiceProvider;

  private Provider<ReportsService> providesReportsServiceProvider;

  private Provider<TaggingService> providesTaggingServiceProvider;

  private Provider<TermsAndConditionsService> providesTCServiceProvider;

  /**
   * Unscoped: every get builds a new Reporting, including the one for each GarnofenFragment
   * injection and each reporting() call.
   */
  private Provider<Reporting> reportingProvider;

  /**
   * One Database per component, shared by every Bookings, RecentSearchesRepository and tags store
   * built here.
   */
  private Provider<Database> providesDatabaseProvider;

  /**
   * Scoped Tagging, shared by LogsProxy, both fragments' presenters and GarnofenFragment.
   */
  private Provider<Tagging> taggingProvider;

  /**
   * Scoped tracker, shared by the config use case, the screen-view helper, both presenters and
   * GarnofenFragment.
   */
  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<CTPassenger> providesCtPassengerProvider;

  private Provider<RentalCore> provideRentalCoreProvider;

  private Provider<Extras> provideExtrasProvider;

  private Provider<Insurance> provideInsuranceProvider;

  private Provider<Transport> provideTransportProvider;

  /**
   * Scoped Filters, held by SessionData and used by the filters generator, the apply-filters use
   * case and the filters presenter.
   */
  private Provider<Filters> providesFiltersProvider;

  private Provider<Loyalty> provideLoyaltyProvider;

  private Provider<Sales> salesProvider;

  /**
   * Security is built with a dispatcher provider and held by SessionData.
   */
  private Provider<Security> providesSecurityProvider;

  /**
   * Every part it takes is scoped, so the SessionData from sessionData() holds the same Settings,
   * Sales, Filters, Security and Loyalty objects that settings(), sales(), filters(), security()
   * and loyalty() return.
   */
  private Provider<SessionData> provideSessionDataModuleProvider;

  private Provider<OTAVehAvailRateRQ> providesOTAVehAvailRateRQProvider;

  private Provider<VehicleReservationRQ> providesPaymentEnabledVehicleReservationRQProvider;

  /**
   * Each get builds a payload request and serializes it with the GsonHelper Gson.
   */
  private Provider<String> providesPayloadRequestStringProvider;

  /**
   * Rebuilt on each get; AppConfigsRepository's location use case takes this provider.
   */
  private Provider<LocationsAPI2> providesNewLocationsAPI2Provider;

  /**
   * Scoped, and the same instance is handed to the filters interactor.
   */
  private Provider<AvailabilityRepository> availabilityRepositoryProvider;

  /**
   * Scoped, so the filters presenter gets this same instance on every injection.
   */
  private Provider<FiltersInteractor> providesFilterInteractorProvider;

  /**
   * Scoped; appConfigsViewModel() returns it.
   */
  private Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  /**
   * Unscoped: each get, including each fragment injection, builds a new helper.
   */
  private Provider<AnalyticsScreenViewHelper> provideAnalyticsHelperProvider;

  /**
   * Unscoped: each get wraps the single Database in a new repository.
   */
  private Provider<RecentSearchesRepository> providesRecentSearchesProvider;

  private Provider<Bookings> providesBookingsProvider;

  /**
   * Unscoped: each get combines the scoped Tagging with Reporting from its provider.
   */
  private Provider<LogsProxy> logsProxyProvider;

  /**
   * Modules are stored before initialize() runs because each factory create call receives the
   * field's value at that moment. A module assigned afterwards would reach its factories as null.
   */
  private DaggerAppComponent(AppModule appModuleParam, ScopeModule scopeModuleParam,
      SessionDataModule sessionDataModuleParam, DataBaseModule dataBaseModuleParam,
      FiltersModule filtersModuleParam, PresenterModule presenterModuleParam,
      RetrofitModule retrofitModuleParam, ServiceModule serviceModuleParam,
      RequestObjectModule requestObjectModuleParam, AnalyticsModule analyticsModuleParam,
      AppConfigsModule appConfigsModuleParam) {
    this.appModule = appModuleParam;
    this.scopeModule = scopeModuleParam;
    this.sessionDataModule = sessionDataModuleParam;
    this.dataBaseModule = dataBaseModuleParam;
    this.filtersModule = filtersModuleParam;
    this.presenterModule = presenterModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.serviceModule = serviceModuleParam;
    this.requestObjectModule = requestObjectModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.appConfigsModule = appConfigsModuleParam;
    initialize();
    initialize2();
  }

  /**
   * The only way to get a component, since the constructor is private and Builder.build() is the
   * one caller.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Launch values, settings, clients, Retrofits and services. A provider must be assigned before
   * any factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Every factory below that needs a Context takes this same provider.
    this.providesApplicationContextProvider = AppModule_ProvidesApplicationContextFactory.create(appModule);
    this.providesClientIdProvider = AppModule_ProvidesClientIdFactory.create(appModule);
    this.providesImplementationIDProvider = AppModule_ProvidesImplementationIDFactory.create(appModule);
    this.providesLocaleProvider = AppModule_ProvidesLocaleFactory.create(appModule);
    // Takes the locale provider rather than a Locale value, so it follows whatever that provider
    // returns.
    this.providesLocaleLanguageProvider = AppModule_ProvidesLocaleLanguageFactory.create(appModule, providesLocaleProvider);
    this.providesEnvironmentProvider = AppModule_ProvidesEnvironmentFactory.create(appModule);
    this.providesEngineTypeProvider = AppModule_ProvidesEngineTypeFactory.create(appModule);
    this.providesCountryProvider = AppModule_ProvidesCountryFactory.create(appModule);
    this.providesCurrencyProvider = AppModule_ProvidesCurrencyFactory.create(appModule);
    this.providesOrderIdProvider = AppModule_ProvidesOrderIdFactory.create(appModule);
    this.providesAccountIdProvider = AppModule_ProvidesAccountIdFactory.create(appModule);
    this.providesVisitorIdProvider = AppModule_ProvidesVisitorIdFactory.create(appModule);
    this.providesLoyaltyTokenProvider = AppModule_ProvidesLoyaltyTokenFactory.create(appModule);
    this.providesLoggingProvider = AppModule_ProvidesLoggingFactory.create(appModule);
    this.providesSdkCustomCashTreatmentProvider = AppModule_ProvidesSdkCustomCashTreatmentFactory.create(appModule);
    this.providesPromotionCodeTypeProvider = AppModule_ProvidesPromotionCodeTypeFactory.create(appModule);
    this.providesSharedPreferencesProvider = AppModule_ProvidesSharedPreferencesFactory.create(appModule, providesApplicationContextProvider);
    this.providesGsonProvider = DoubleCheck.provider(RetrofitModule_ProvidesGsonFactory.create(retrofitModule));
    this.providesGsonHelperGSONProvider = DoubleCheck.provider(RetrofitModule_ProvidesGsonHelperGSONFactory.create(retrofitModule));
    // The embedded config file and time factories are created inline, so no other provider shares
    // them. The DoubleCheck wrapper still keeps CTSettings to one instance.
    this.cTSettingsProvider = DoubleCheck.provider(CTSettings_Factory.create(providesClientIdProvider, providesImplementationIDProvider, providesLocaleProvider, providesSharedPreferencesProvider, providesGsonProvider, ConfigFileEmbedded_Factory.create(providesApplicationContextProvider), CTCurrentTimeMillisProvider_Factory.create()));
    // Languages takes CTSettings as an input.
    this.providesLanguagesProvider = DoubleCheck.provider(AppModule_ProvidesLanguagesFactory.create(appModule, providesApplicationContextProvider, cTSettingsProvider));
    this.providesEngineProvider = DoubleCheck.provider(ScopeModule_ProvidesEngineFactory.create(scopeModule, cTSettingsProvider));
    // The API and payment targets are each recomputed from the environment on every get.
    this.providesApiTargetProvider = ApiModule_ProvidesApiTargetFactory.create(providesEnvironmentProvider);
    this.providePaymentTargetProvider = ApiModule_ProvidePaymentTargetFactory.create(providesEnvironmentProvider);
    this.providesOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvidesOkHttpClientFactory.create(providesLoggingProvider));
    // The cacheable client also takes the application context.
    this.providesCacheableOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvidesCacheableOkHttpClientFactory.create(providesApplicationContextProvider, providesLoggingProvider));
    this.providesRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, OTAGeoUrl_Factory.create(providesEnvironmentProvider), providesGsonHelperGSONProvider));
    // The common-service Gson factory is unscoped, but it is asked only when this scoped Retrofit
    // is first built.
    this.providesCommonServiceRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCommonServiceRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, OTAGeoUrl_Factory.create(providesEnvironmentProvider), RetrofitModule_ProvidesCommonServiceGSONFactory.create(retrofitModule)));
    this.providesOTAResRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesOTAResRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, OTAResUrl_Factory.create(providesEnvironmentProvider), providesGsonHelperGSONProvider));
    this.providesBookingPaymentRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesBookingPaymentRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, PaymentUrl_Factory.create(providesEnvironmentProvider), providesGsonHelperGSONProvider));
    // The CDN, reporting, tagging and terms URL factories take no environment provider, unlike the
    // OTA and payment URLs.
    this.providesCDNRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCDNRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, CDNUrl_Factory.create(), providesGsonProvider));
    this.providesCacheableCDNRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCacheableCDNRetrofitFactory.create(retrofitModule, providesCacheableOkHttpClientProvider, CDNUrl_Factory.create(), providesGsonProvider));
    // The reporting and tagging Retrofits use the plain Gson; terms and conditions gets its own
    // Gson factory.
    this.providesReportingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesReportingRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, ReportingUrl_Factory.create(), providesGsonProvider));
    this.providesTaggingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesTaggingRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, TaggingUrl_Factory.create(), providesGsonProvider));
    this.providesTCRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesTCRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider, TermsAndConditionsUrl_Factory.create(), RetrofitModule_ProvidesTermsAndConditionsGSONFactory.create(retrofitModule)));
    // The service providers below are unscoped over scoped Retrofits, and the OTA res Retrofit
    // backs two of them.
    this.providesApiServiceProvider = ServiceModule_ProvidesApiServiceFactory.create(serviceModule, providesRetrofitProvider);
    this.providesCommonServiceProvider = ServiceModule_ProvidesCommonServiceFactory.create(serviceModule, providesCommonServiceRetrofitProvider);
    this.providesAltPaymentServiceProvider = ServiceModule_ProvidesAltPaymentServiceFactory.create(serviceModule, providesOTAResRetrofitProvider);
    this.providesBookingDetailsServiceProvider = ServiceModule_ProvidesBookingDetailsServiceFactory.create(serviceModule, providesOTAResRetrofitProvider);
    this.providesBookingPaymentServiceProvider = ServiceModule_ProvidesBookingPaymentServiceFactory.create(serviceModule, providesBookingPaymentRetrofitProvider);
    this.providesCDNServiceProvider = ServiceModule_ProvidesCDNServiceFactory.create(serviceModule, providesCDNRetrofitProvider);
    this.providesCDNConfigServiceProvider = ServiceModule_ProvidesCDNConfigServiceFactory.create(serviceModule, providesCacheableCDNRetrofitProvider);
    this.providesReportsServiceProvider = ServiceModule_ProvidesReportsServiceFactory.create(serviceModule, providesReportingRetrofitProvider);
    this.providesTaggingServiceProvider = ServiceModule_ProvidesTaggingServiceFactory.create(serviceModule, providesTaggingRetrofitProvider);
    this.providesTCServiceProvider = ServiceModule_ProvidesTCServiceFactory.create(serviceModule, providesTCRetrofitProvider);
    // Reporting takes the payment target rather than the API target, along with client id,
    // implementation id, environment, the reports service and Engine.
    this.reportingProvider = Reporting_Factory.create(providesClientIdProvider, providePaymentTargetProvider, providesImplementationIDProvider, providesEnvironmentProvider, providesReportsServiceProvider, providesEngineProvider);
    // DataBaseModule builds the single Database from the application context.
    this.providesDatabaseProvider = DoubleCheck.provider(DataBaseModule_ProvidesDatabaseFactory.create(dataBaseModule, providesApplicationContextProvider));
    // Tagging's interactor combines TaggingService with a tags store that DataBaseModule builds
    // over the shared Database and Engine. Tagging itself also takes reportingProvider and the
    // environment.
    this.taggingProvider = DoubleCheck.provider(Tagging_Factory.create(reportingProvider, TaggingInteractor_Factory.create(DataBaseModule_ProvidesTagsFactory.create(dataBaseModule, providesDatabaseProvider, providesEngineProvider), providesTaggingServiceProvider), providesEnvironmentProvider));
    // The tracker needs only context, client id and implementation id, so it is wired here, before
    // any session provider.
    this.provideAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModule, providesApplicationContextProvider, providesClientIdProvider, providesImplementationIDProvider));
  }

  /**
   * The session data and its parts, the request objects and the repositories built on them.
   */
  @SuppressWarnings("unchecked")
  private void initialize2() {
    // Settings is built from the country and currency launch values.
    this.provideSettingsProvider = DoubleCheck.provider(SessionDataModule_ProvideSettingsFactory.create(sessionDataModule, providesCountryProvider, providesCurrencyProvider));
    this.providesCtPassengerProvider = DoubleCheck.provider(SessionDataModule_ProvidesCtPassengerFactory.create(sessionDataModule));
    // RentalCore gets the promotion code type from AppModule.
    this.provideRentalCoreProvider = DoubleCheck.provider(SessionDataModule_ProvideRentalCoreFactory.create(sessionDataModule, providesPromotionCodeTypeProvider));
    // Extras takes Languages, and Transport below takes this same scoped Extras.
    this.provideExtrasProvider = DoubleCheck.provider(SessionDataModule_ProvideExtrasFactory.create(sessionDataModule, providesLanguagesProvider));
    // Insurance and Filters need only the session module.
    this.provideInsuranceProvider = DoubleCheck.provider(SessionDataModule_ProvideInsuranceFactory.create(sessionDataModule));
    this.provideTransportProvider = DoubleCheck.provider(SessionDataModule_ProvideTransportFactory.create(sessionDataModule, providesApplicationContextProvider, provideExtrasProvider));
    this.providesFiltersProvider = DoubleCheck.provider(SessionDataModule_ProvidesFiltersFactory.create(sessionDataModule));
    // Loyalty reads Settings, CTSettings, Languages and the locale language, so it must follow all
    // four assignments.
    this.provideLoyaltyProvider = DoubleCheck.provider(SessionDataModule_ProvideLoyaltyFactory.create(sessionDataModule, provideSettingsProvider, cTSettingsProvider, providesLanguagesProvider, providesLocaleLanguageProvider));
    // Sales depends on RentalCore and the currency launch value.
    this.salesProvider = DoubleCheck.provider(SessionDataModule_SalesFactory.create(sessionDataModule, provideRentalCoreProvider, providesCurrencyProvider));
    this.providesSecurityProvider = DoubleCheck.provider(SessionDataModule_ProvidesSecurityFactory.create(sessionDataModule, CoroutinesDispatcherProvider_Factory.create()));
    // The local-data factory created inline here is a separate unscoped factory from the one
    // created again for the primary request below.
    this.provideSessionDataModuleProvider = DoubleCheck.provider(SessionDataModule_ProvideSessionDataModuleFactory.create(sessionDataModule, SessionDataModule_ProvidesLocalDataFactory.create(sessionDataModule, providesApplicationContextProvider, providesGsonProvider), provideSettingsProvider, provideRentalCoreProvider, providesCtPassengerProvider, provideInsuranceProvider, provideTransportProvider, providesFiltersProvider, provideExtrasProvider, provideLoyaltyProvider, salesProvider, providesSecurityProvider));
    // The POS provider is unscoped and shared by four requests: availability, reservation, payload
    // and IP-to-country.
    Provider posProvider = RequestObjectModule_ProvidesPosFactory.create(requestObjectModule, provideSettingsProvider, providesClientIdProvider, providesOrderIdProvider, providesEngineProvider);
    // The availability request nests two parts. One is a VehAvailRQCore built from RentalCore, a
    // vehicle rental core and the promotion code type; the other is a VehAvailRQInfo built from
    // Engine, Settings and RentalCore.
    this.providesOTAVehAvailRateRQProvider = RequestObjectModule_ProvidesOTAVehAvailRateRQFactory.create(requestObjectModule, providesApiTargetProvider, providesLocaleLanguageProvider, posProvider, RequestObjectModule_ProvidesVehAvailRQCoreFactory.create(requestObjectModule, provideRentalCoreProvider, RequestObjectModule_ProvidesVehRentalCoreFactory.create(requestObjectModule, provideRentalCoreProvider), providesPromotionCodeTypeProvider), RequestObjectModule_ProvidesVehAvailRQInfoFactory.create(requestObjectModule, providesEngineProvider, provideSettingsProvider, provideRentalCoreProvider));
    // Reads SessionData. The same builder provider feeds the primary driver request and the
    // availability repository.
    Provider loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(provideSessionDataModuleProvider);
    // The reservation core combines the vehicle rental core, a driver type, special equipment from
    // Extras and the rate qualifier. It also takes a customer whose primary comes from the
    // passenger, settings, engine type, rental core, the loyalty builder and local data.
    Provider vehResRQCoreProvider = RequestObjectModule_ProvidesVehResRQCoreFactory.create(requestObjectModule, RequestObjectModule_ProvideVehRentalCoreFactory.create(requestObjectModule, provideRentalCoreProvider), RequestObjectModule_ProvidesCustomerFactory.create(requestObjectModule, RequestObjectModule_ProvidesPrimaryFactory.create(requestObjectModule, providesCtPassengerProvider, provideSettingsProvider, providesEngineTypeProvider, provideRentalCoreProvider, loyaltyRequestBuilderProvider, SessionDataModule_ProvidesLocalDataFactory.create(sessionDataModule, providesApplicationContextProvider, providesGsonProvider))), RequestObjectModule_ProvideDriverTypeFactory.create(requestObjectModule, provideRentalCoreProvider), RequestObjectModule_ProvidesSpecialEquipPrefsFactory.create(requestObjectModule, provideExtrasProvider), RequestObjectModule_ProvidesRateQualifierFactory.create(requestObjectModule, provideRentalCoreProvider));
    // Reservation info pulls arrival details from the passenger, the payment preference from a
    // card built from the engine type, and the reference from Transport. Its TPA extensions come
    // from the insurance reference, account id, visitor id, Engine and RentalCore.
    Provider vehResRQInfoProvider = RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory.create(requestObjectModule, RequestObjectModule_ProvidesArrivalDetailsFactory.create(requestObjectModule, providesCtPassengerProvider), RequestObjectModule_ProvidesRentalPaymentPrefFactory.create(requestObjectModule, RequestObjectModule_ProvidesPaymentCardFactory.create(requestObjectModule, providesEngineTypeProvider)), RequestObjectModule_ProvidesReferenceFactory.create(requestObjectModule, provideTransportProvider), RequestObjectModule_ProvidesTPAExtensionsFactory.create(requestObjectModule, RequestObjectModule_ProvidesInsuranceReferenceFactory.create(requestObjectModule, provideInsuranceProvider), providesAccountIdProvider, providesVisitorIdProvider, providesEngineProvider, provideRentalCoreProvider));
    // The reservation request and the payload request below share the payment target and the POS,
    // core and info providers. This one also takes the Locale and Engine, while the payload takes
    // the locale language and no Engine.
    this.providesPaymentEnabledVehicleReservationRQProvider = RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory.create(requestObjectModule, providePaymentTargetProvider, posProvider, vehResRQCoreProvider, vehResRQInfoProvider, providesLocaleProvider, providesEngineProvider);
    this.providesPayloadRequestStringProvider = RequestObjectModule_ProvidesPayloadRequestStringFactory.create(requestObjectModule, providesGsonHelperGSONProvider, RequestObjectModule_ProvidesPayloadRequestFactory.create(requestObjectModule, providePaymentTargetProvider, posProvider, vehResRQCoreProvider, vehResRQInfoProvider, providesLocaleLanguageProvider));
    // Unscoped, so each locationsApi2() call builds a new LocationsAPI2 on the common service with
    // a fresh dispatcher provider.
    this.providesNewLocationsAPI2Provider = ApiModule_ProvidesNewLocationsAPI2Factory.create(CoroutinesDispatcherProvider_Factory.create(), providesApiTargetProvider, providesCommonServiceProvider, provideSettingsProvider, providesClientIdProvider, providesOrderIdProvider, providesLocaleLanguageProvider, providesEngineProvider);
    // Scoped. AvailabilityRepository combines RentalService, SessionData, the availability request
    // provider, the loyalty builder, the locale language and Reporting.
    this.availabilityRepositoryProvider = DoubleCheck.provider(AvailabilityRepository_Factory.create(providesApiServiceProvider, provideSessionDataModuleProvider, providesOTAVehAvailRateRQProvider, CoroutinesDispatcherProvider_Factory.create(), loyaltyRequestBuilderProvider, providesLocaleLanguageProvider, reportingProvider));
    // One resolver provider, shared by the filters process and the filters generator.
    Provider classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(cTSettingsProvider, provideSessionDataModuleProvider);
    // Takes the scoped availabilityRepositoryProvider, so the interactor and
    // availabilityRepository() use one repository.
    this.providesFilterInteractorProvider = DoubleCheck.provider(FiltersModule_ProvidesFilterInteractorFactory.create(filtersModule, FiltersModule_ProvideFiltersProcessFactory.create(filtersModule, classTypeCategoryResolverProvider), ScopeModule_ProvidesAbandonmentRefIdFactory.create(scopeModule), availabilityRepositoryProvider, providesEngineProvider, ZeroExcessFilterUseCase_Factory.create(cTSettingsProvider), CancellationPolicyUseCase_Factory.create(provideSessionDataModuleProvider), PriceFilterUseCase_Factory.create(provideSettingsProvider), FiltersGenerator_Factory.create(providesApplicationContextProvider, providesFiltersProvider, providesLanguagesProvider, classTypeCategoryResolverProvider), ApplyFiltersUseCase_Factory.create(providesFiltersProvider), provideSessionDataModuleProvider, cTSettingsProvider, providesSdkCustomCashTreatmentProvider));
    // IP-to-country lookups combine the common-service data source, CTSettings, Engine, their own
    // request built with the shared POS, a time provider and a cache lifetime from ApiModule.
    Provider ipToCountryRepositoryProvider = IpToCountryRepository_Factory.create(AppConfigsDataSource_Factory.create(providesCommonServiceProvider, CoroutinesDispatcherProvider_Factory.create()), cTSettingsProvider, providesEngineProvider, RequestObjectModule_ProvidesIpToCountryRQFactory.create(requestObjectModule, providesApiTargetProvider, providesLocaleLanguageProvider, provideSettingsProvider, posProvider, providesEngineProvider), CTCurrentTimeMillisProvider_Factory.create(), ApiModule_ProvidesIpToCountryCacheLifetimeFactory.create(), CoroutinesDispatcherProvider_Factory.create());
    // Loyalty accounts are requested through CommonService. The account request is built from
    // settings, client id, language, API target, order id, loyalty token and Engine.
    Provider loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(providesCommonServiceProvider, provideSettingsProvider, LoyaltyAccountRequestBuilder_Factory.create(provideSettingsProvider, providesClientIdProvider, providesLocaleLanguageProvider, providesApiTargetProvider, providesOrderIdProvider, providesLoyaltyTokenProvider, providesEngineProvider), CoroutinesDispatcherProvider_Factory.create(), providesClientIdProvider, providesLocaleLanguageProvider);
    // One resolver, built from the environment, serves both the config file API and the languages
    // API.
    Provider endpointsResolverProvider = EndpointsResolver_Factory.create(providesEnvironmentProvider);
    // The config file API reads through CDNConfigService, and so through the cacheable client.
    Provider configFileAPIProvider = ConfigFileAPI_Factory.create(providesCDNConfigServiceProvider, endpointsResolverProvider, CoroutinesDispatcherProvider_Factory.create());
    // The languages API reads through CDNService on the plain client and takes the Locale.
    Provider languagesAPIProvider = ApiModule_ProvidesLanguagesAPIFactory.create(providesCDNServiceProvider, endpointsResolverProvider, providesLocaleProvider, CoroutinesDispatcherProvider_Factory.create());
    // AppConfigsRepository aggregates six sources: IP to country, locations, loyalty, sales, the
    // languages repository and the config use case. The config use case itself takes the config
    // repository, implementation id, environment and tracker.
    this.appConfigsRepositoryProvider = DoubleCheck.provider(AppConfigsRepository_Factory.create(ipToCountryRepositoryProvider, AppConfigsModule_LocationUseCaseFactory.create(appConfigsModule, providesNewLocationsAPI2Provider, provideSessionDataModuleProvider), GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, provideSessionDataModuleProvider, providesLoyaltyTokenProvider, providesLocaleLanguageProvider, provideSettingsProvider), GetSalesUseCase_Factory.create(SalesRepository_Factory.create(providesCommonServiceProvider, CoroutinesDispatcherProvider_Factory.create(), providesClientIdProvider, providesCurrencyProvider), provideSessionDataModuleProvider), ConfigUseCase_Factory.create(ConfigRepository_Factory.create(configFileAPIProvider, cTSettingsProvider, reportingProvider), providesImplementationIDProvider, providesEnvironmentProvider, provideAnalyticsTrackerProvider), LanguagesRepository_Factory.create(languagesAPIProvider, cTSettingsProvider, providesLanguagesProvider, CoroutinesDispatcherProvider_Factory.create())));
    // The UTM parameters factory is created inline from AppModule; the helper itself is unscoped.
    this.provideAnalyticsHelperProvider = AnalyticsModule_ProvideAnalyticsHelperFactory.create(analyticsModule, provideAnalyticsTrackerProvider, providesEngineProvider, AppModule_ProvidesUTMParametersFactory.create(appModule));
    // Both database wrappers are unscoped over the single Database.
    this.providesRecentSearchesProvider = DataBaseModule_ProvidesRecentSearchesFactory.create(dataBaseModule, providesDatabaseProvider);
    this.providesBookingsProvider = DataBaseModule_ProvidesBookingsFactory.create(dataBaseModule, providesDatabaseProvider);
    // LogsProxy gets the Tagging singleton and the reporting provider.
    this.logsProxyProvider = LogsProxy_Factory.create(taggingProvider, reportingProvider);
  }

  @Override
  public Engine engine() {
    return providesEngineProvider.get();
  }

  @Override
  public SessionData sessionData() {
    // Returns the single SessionData, which holds the scoped session parts.
    return provideSessionDataModuleProvider.get();
  }

  @Override
  public Database database() {
    // The same Database that the repositories and the tags store use.
    return providesDatabaseProvider.get();
  }

  @Override
  public Gson gson() {
    // Returns the plain Gson; no accessor here exposes the GsonHelper Gson.
    return providesGsonProvider.get();
  }

  @Override
  public LogsProxy logsProxy() {
    // Returns a new LogsProxy on each call.
    return logsProxyProvider.get();
  }

  @Override
  public Tagging tagging() {
    // Scoped Tagging, the same instance GarnofenFragment receives.
    return taggingProvider.get();
  }

  @Override
  public Reporting reporting() {
    return reportingProvider.get();
  }

  @Override
  public Settings settings() {
    // The same Settings object that SessionData holds.
    return provideSettingsProvider.get();
  }

  @Override
  public String pinnedVehicleRefId() {
    // Bypasses the providers and reads ScopeModule on every call, from the same method whose
    // factory the filters interactor takes.
    return ScopeModule_ProvidesAbandonmentRefIdFactory.providesAbandonmentRefId(scopeModule);
  }

  @Override
  public String payloadRequestString() {
    return providesPayloadRequestStringProvider.get();
  }

  @Override
  public OTAVehAvailRateRQ otaVehAvailRateRQ() {
    // Returns a new availability request on each call.
    return providesOTAVehAvailRateRQProvider.get();
  }

  @Override
  public VehicleReservationRQ paymentEnabledVehResRQ() {
    // Returns a new reservation request on each call; it shares its POS, core and info provider
    // chains with the payload string.
    return providesPaymentEnabledVehicleReservationRQProvider.get();
  }

  @Override
  public String orderId() {
    // Calls the AppModule method directly instead of providesOrderIdProvider, which the POS,
    // locations and loyalty request factories use.
    return AppModule_ProvidesOrderIdFactory.providesOrderId(appModule);
  }

  @Override
  public String target() {
    return providesApiTargetProvider.get();
  }

  @Override
  public boolean usesSdkCustomCashTreatment() {
    // Unboxes the Boolean from the launch-value provider.
    return providesSdkCustomCashTreatmentProvider.get();
  }

  @Override
  public String paymentTarget() {
    return providePaymentTargetProvider.get();
  }

  @Override
  public boolean flightNumberRequired() {
    // Reads AppModule directly; no provider field holds this flag.
    return AppModule_ProvidesFlightNumberRequiredFactory.providesFlightNumberRequired(appModule);
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return provideAnalyticsTrackerProvider.get();
  }

  @Override
  public String implementationID() {
    return providesImplementationIDProvider.get();
  }

  @Override
  public String visitorId() {
    return providesVisitorIdProvider.get();
  }

  @Override
  public RecentSearchesRepository recentSearches() {
    return providesRecentSearchesProvider.get();
  }

  @Override
  public CommonService commonService() {
    return providesCommonServiceProvider.get();
  }

  @Override
  public RentalService rentalService() {
    return providesApiServiceProvider.get();
  }

  @Override
  public AlternativePaymentService alternativePaymentService() {
    return providesAltPaymentServiceProvider.get();
  }

  @Override
  public AvailabilityRepository availabilityRepository() {
    // Returns the same repository the filters interactor uses.
    return availabilityRepositoryProvider.get();
  }

  @Override
  public Sales sales() {
    // The same Sales object that SessionData holds.
    return salesProvider.get();
  }

  @Override
  public String environment() {
    return providesEnvironmentProvider.get();
  }

  @Override
  public Locale locale() {
    return providesLocaleProvider.get();
  }

  @Override
  public String localeLanguage() {
    // Derived from locale() on each call.
    return providesLocaleLanguageProvider.get();
  }

  @Override
  public String clientId() {
    return providesClientIdProvider.get();
  }

  @Override
  public String accountId() {
    return providesAccountIdProvider.get();
  }

  @Override
  public String currency() {
    return providesCurrencyProvider.get();
  }

  @Override
  public CTUSPDisplayType uspDisplayType() {
    // Read straight from AppModule on each call; no provider field holds it.
    return AppModule_ProvidesUSPDisplayTypeFactory.providesUSPDisplayType(appModule);
  }

  @Override
  public CTPromotionCodeType promotionCodeType() {
    return providesPromotionCodeTypeProvider.get();
  }

  @Override
  public Languages languages() {
    return providesLanguagesProvider.get();
  }

  @Override
  public CTSettings ctSettings() {
    // Returns the single CTSettings, built by whichever dependent get runs first.
    return cTSettingsProvider.get();
  }

  @Override
  public AnalyticsScreenViewHelper analyticsHelper() {
    return provideAnalyticsHelperProvider.get();
  }

  @Override
  public BookingPaymentService bookingPaymentService() {
    return providesBookingPaymentServiceProvider.get();
  }

  @Override
  public BookingService bookingService() {
    // BookingService shares the OTA res Retrofit with alternativePaymentService().
    return providesBookingDetailsServiceProvider.get();
  }

  @Override
  public String loyaltyAccountToken() {
    return providesLoyaltyTokenProvider.get();
  }

  @Override
  public Loyalty loyalty() {
    // Scoped Loyalty, the same one SessionData holds.
    return provideLoyaltyProvider.get();
  }

  @Override
  public String engineType() {
    return providesEngineTypeProvider.get();
  }

  @Override
  public AppConfigsRepository appConfigsViewModel() {
    // Returns the scoped AppConfigsRepository wired at the end of initialize2().
    return appConfigsRepositoryProvider.get();
  }

  @Override
  public LocationsAPI2 locationsApi2() {
    return providesNewLocationsAPI2Provider.get();
  }

  @Override
  public boolean supplierBenefitAutoApplyFlag() {
    // Also read straight from AppModule, with no provider field.
    return AppModule_ProvidesSupplierBenefitAutoApplyFactory.providesSupplierBenefitAutoApply(appModule);
  }

  @Override
  public TermsAndConditionsService termsAndConditionsService() {
    // The terms and conditions service uses its own Gson through the TC Retrofit.
    return providesTCServiceProvider.get();
  }

  @Override
  public Security security() {
    return providesSecurityProvider.get();
  }

  @Override
  public Bookings bookings() {
    // Returns a new Bookings on each call, over the single Database.
    return providesBookingsProvider.get();
  }

  @Override
  public Filters filters() {
    // The same Filters object that SessionData holds.
    return providesFiltersProvider.get();
  }

  @Override
  public FiltersInteractor filterInteractor() {
    // The same interactor the filters presenter receives.
    return providesFilterInteractorProvider.get();
  }

  /**
   * GarnofenActivity has no injected members.
   */
  @Override
  public void inject(GarnofenActivity garnofenActivity) {
  }

  @Override
  public void inject(GarnofenFragment fragment) {
    // Forwards to the private helper, which sets the fragment's members through its setters.
    injectGarnofenFragment(fragment);
  }

  @Override
  public void inject(ExtrasListFragment extrasListFragment) {
    injectExtrasListFragment(extrasListFragment);
  }

  @Override
  public void inject(FiltersFragment fragment) {
    injectFiltersFragment(fragment);
  }

  /**
   * Sets four members: the scoped tracker and Tagging, a new Reporting from the unscoped provider,
   * and the engine type launch value.
   */
  private GarnofenFragment injectGarnofenFragment(GarnofenFragment instance) {
    instance.setAnalyticsTracker(provideAnalyticsTrackerProvider.get());
    instance.setTagging(taggingProvider.get());
    instance.setReporting(reportingProvider.get());
    instance.setEngineType(providesEngineTypeProvider.get());
    return instance;
  }

  private ExtrasListFragment injectExtrasListFragment(ExtrasListFragment instance) {
    // The presenter is built here with newInstance rather than through a provider. Each injection
    // therefore gets a new ExtrasListPresenter and a new ExtrasTrackEventUseCase around the shared
    // tracker.
    ExtrasListFragment_MembersInjector.injectExtrasPresenter(instance, ExtrasListPresenter_Factory.newInstance(taggingProvider.get(), provideSessionDataModuleProvider.get(), providesLanguagesProvider.get(), ExtrasTrackEventUseCase_Factory.newInstance(provideAnalyticsTrackerProvider.get())));
    // The same scoped Extras that SessionData and Transport hold.
    ExtrasListFragment_MembersInjector.injectExtras(instance, provideExtrasProvider.get());
    // The screen-view helper is unscoped, so each fragment gets its own.
    ExtrasListFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    FiltersFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, provideAnalyticsHelperProvider.get());
    // PresenterModule builds a new filters presenter on each injection, from Filters, Languages,
    // Tagging, the scoped interactor and the tracker.
    FiltersFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideFiltersPresenterInterfaceFactory.provideFiltersPresenterInterface(presenterModule, providesFiltersProvider.get(), providesLanguagesProvider.get(), taggingProvider.get(), providesFilterInteractorProvider.get(), provideAnalyticsTrackerProvider.get()));
    return instance;
  }

  /**
   * Collects module instances for one component. Each setter rejects null, and calling a setter
   * again replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ScopeModule scopeModule;

    private SessionDataModule sessionDataModule;

    private DataBaseModule dataBaseModule;

    private FiltersModule filtersModule;

    private PresenterModule presenterModule;

    private RetrofitModule retrofitModule;

    private ServiceModule serviceModule;

    private RequestObjectModule requestObjectModule;

    private AnalyticsModule analyticsModule;

    private AppConfigsModule appConfigsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a module can't be
      // cleared by passing null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder scopeModule(ScopeModule scopeModule) {
      this.scopeModule = Preconditions.checkNotNull(scopeModule);
      return this;
    }

    public Builder sessionDataModule(SessionDataModule sessionDataModule) {
      this.sessionDataModule = Preconditions.checkNotNull(sessionDataModule);
      return this;
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder requestObjectModule(RequestObjectModule requestObjectModule) {
      this.requestObjectModule = Preconditions.checkNotNull(requestObjectModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appConfigsModule(AppConfigsModule appConfigsModule) {
      this.appConfigsModule = Preconditions.checkNotNull(appConfigsModule);
      return this;
    }

    /**
     * The three modules holding the launch data are required; the rest default to new instances.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a module was never set, so
      // AppModule, ScopeModule and SessionDataModule must all be given before build().
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(scopeModule, ScopeModule.class);
      Preconditions.checkBuilderRequirement(sessionDataModule, SessionDataModule.class);
      // Defaults are written back into the builder, so a second build() on the same Builder reuses
      // these module instances.
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (requestObjectModule == null) {
        this.requestObjectModule = new RequestObjectModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appConfigsModule == null) {
        this.appConfigsModule = new AppConfigsModule();
      }
      // Each build() returns a new component with its own scoped instances; for example, a second
      // component would hold a second Database.
      return new DaggerAppComponent(appModule, scopeModule, sessionDataModule, dataBaseModule, filtersModule, presenterModule, retrofitModule, serviceModule, requestObjectModule, analyticsModule, appConfigsModule);
    }
  }
}
