package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Builds the LocationsAPI. It takes the same inputs as LocationsAPI2, minus the dispatcher
 * provider.
 */
public final class ApiModule_ProvidesNewLocationsAPIFactory implements d_2 {
    private final a_2 targetProvider;
    private final a_2 commonServiceProvider;
    private final a_2 settingsProvider;
    private final a_2 clientIdProvider;
    private final a_2 orderIDProvider;
    private final a_2 localeLanguageProvider;
    private final a_2 engineProvider;

    /**
     * Four of the seven providers yield Strings: target, clientId, orderID and localeLanguage. A
     * swapped pair compiles and survives the casts in get(), so this order must match create() and
     * the module signature.
     */
    public ApiModule_ProvidesNewLocationsAPIFactory(a_2 targetProvider, a_2 commonServiceProvider, a_2 settingsProvider, a_2 clientIdProvider, a_2 orderIDProvider, a_2 localeLanguageProvider, a_2 engineProvider) {
        this.targetProvider = targetProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIDProvider = orderIDProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
    }

    public static ApiModule_ProvidesNewLocationsAPIFactory create(a_2 targetProvider, a_2 commonServiceProvider, a_2 settingsProvider, a_2 clientIdProvider, a_2 orderIDProvider, a_2 localeLanguageProvider, a_2 engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPIFactory(targetProvider, commonServiceProvider, settingsProvider, clientIdProvider, orderIDProvider, localeLanguageProvider, engineProvider);
    }

    @Override
    public LocationsAPI get() {
        // A ClassCastException catches only mismatches between non-String providers.
        return providesNewLocationsAPI((String) this.targetProvider.get(), (CommonService) this.commonServiceProvider.get(), (Settings) this.settingsProvider.get(), (String) this.clientIdProvider.get(), (String) this.orderIDProvider.get(), (String) this.localeLanguageProvider.get(), (Engine) this.engineProvider.get());
    }

    public static LocationsAPI providesNewLocationsAPI(String target, CommonService commonService, Settings settings, String clientId, String orderID, String localeLanguage, Engine engine) {
        return (LocationsAPI) h_2.e(ApiModule.INSTANCE.providesNewLocationsAPI(target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
