/*
 * Supplies API clients and plain configuration values built from an environment name, user
 * settings and shared services. The environment string is turned into a "Production" or "Test"
 * target, and that target is passed to the locations APIs as their testMode. Both locations API
 * factories read country and currency from Settings when they are called, so the values in effect
 * at injection time are the ones used. LanguagesAPI gets its translations endpoint by building an
 * EndpointsResolver first.
 */
package garnofen.core.di.providers.api

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.network.EndpointsResolver
import garnofen.core.utils.CoroutinesDispatcherProvider

import java.util.Locale

import rx.android.schedulers.AndroidSchedulers

import rx.Scheduler

object ApiModule {

    /**
     * The comparison is exact and case-sensitive, so only "PRODUCTION" gives "Production";
     * "production", an empty string or any other name gives "Test".
     */
    fun providePaymentTarget(environment: String): String =
        if (environment == "PRODUCTION") "Production" else "Test"

    /**
     * RxJava work observed on this scheduler runs on the Android main thread.
     */
    fun provideScheduler(): Scheduler = AndroidSchedulers.mainThread()


    fun providesIpToCountryCacheLifetime(): Long = 10

    /**
     * This uses the same mapping as providePaymentTarget, so the API target and the payment target
     * always agree for one environment string.
     */
    fun providesApiTarget(environment: String): String =
            if (environment == "PRODUCTION") "Production" else "Test"

/**
 * endpointsResolver.build() runs on each call, and only its translationsEndpoint is kept.
 */
fun providesLanguagesAPI(
    cdnService: CDNService,
    endpointsResolver: EndpointsResolver,
    locale: Locale,
    dispatchers: CoroutinesDispatcherProvider
): LanguagesAPI = LanguagesAPI(
    cdnService,
    endpointsResolver.build().translationsEndpoint,
    locale,
    dispatchers
)

/**
 * The target string becomes testMode, and orderID may be null when no order exists yet.
 */
fun providesNewLocationsAPI(
        target: String,
        commonService: CommonService,
        settings: Settings,
        clientId: String,
        orderID: String?,
        localeLanguage: String,
        engine: Engine
): garnofen.api.ota.common.locations.api.LocationsAPI =
    garnofen.api.ota.common.locations.api.LocationsAPI(
        commonService = commonService,
        testMode = target,
        localeLanguage = localeLanguage,
        clientID = clientId,
        country = settings.country,
        currency = settings.currency,
        orderId = orderID,
        engine = engine
    )


/**
 * This takes the same inputs as providesNewLocationsAPI, plus the coroutine dispatcher provider
 * that LocationsAPI2 requires.
 */
fun providesNewLocationsAPI2(
    dispatchers: CoroutinesDispatcherProvider,
    target: String,
    commonService: CommonService,
    settings: Settings,
    clientId: String,
    orderID: String?,
    localeLanguage: String,
    engine: Engine
): garnofen.api.ota.common.locations.api.LocationsAPI2 =
    garnofen.api.ota.common.locations.api.LocationsAPI2(
        dispatcher = dispatchers,
        commonService = commonService,
        testMode = target,
        localeLanguage = localeLanguage,
        clientID = clientId,
        country = settings.country,
        currency = settings.currency,
        orderId = orderID,
        engine = engine
    )

}
