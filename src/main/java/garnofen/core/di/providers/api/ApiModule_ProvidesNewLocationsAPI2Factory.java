package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Builds a LocationsAPI2 through the ApiModule singleton. It takes the same inputs as the
 * LocationsAPI factory, plus the dispatcher provider, which comes first.
 */
public final class ApiModule_ProvidesNewLocationsAPI2Factory implements d_2 {
    private final a_2 dispatchersProvider;
    private final a_2 targetProvider;
    private final a_2 commonServiceProvider;
    private final a_2 settingsProvider;
    private final a_2 clientIdProvider;
    private final a_2 orderIDProvider;
    private final a_2 localeLanguageProvider;
    private final a_2 engineProvider;

    /**
     * Order is positional and unchecked. target, clientId, orderID and localeLanguage are all
     * Strings, so swapping any two of their providers compiles, passes the casts in get() and
     * sends the module crossed values.
     */
    public ApiModule_ProvidesNewLocationsAPI2Factory(a_2 dispatchersProvider, a_2 targetProvider, a_2 commonServiceProvider, a_2 settingsProvider, a_2 clientIdProvider, a_2 orderIDProvider, a_2 localeLanguageProvider, a_2 engineProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.targetProvider = targetProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIDProvider = orderIDProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
    }

    public static ApiModule_ProvidesNewLocationsAPI2Factory create(a_2 dispatchersProvider, a_2 targetProvider, a_2 commonServiceProvider, a_2 settingsProvider, a_2 clientIdProvider, a_2 orderIDProvider, a_2 localeLanguageProvider, a_2 engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPI2Factory(dispatchersProvider, targetProvider, commonServiceProvider, settingsProvider, clientIdProvider, orderIDProvider, localeLanguageProvider, engineProvider);
    }

    @Override
    public LocationsAPI2 get() {
        // Every provider is resolved again on each call, left to right in parameter order.
        return providesNewLocationsAPI2((CoroutinesDispatcherProvider) this.dispatchersProvider.get(), (String) this.targetProvider.get(), (CommonService) this.commonServiceProvider.get(), (Settings) this.settingsProvider.get(), (String) this.clientIdProvider.get(), (String) this.orderIDProvider.get(), (String) this.localeLanguageProvider.get(), (Engine) this.engineProvider.get());
    }

    public static LocationsAPI2 providesNewLocationsAPI2(CoroutinesDispatcherProvider coroutinesDispatcherProvider, String target, CommonService commonService, Settings settings, String clientId, String orderID, String localeLanguage, Engine engine) {
        return (LocationsAPI2) h_2.e(ApiModule.INSTANCE.providesNewLocationsAPI2(coroutinesDispatcherProvider, target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
