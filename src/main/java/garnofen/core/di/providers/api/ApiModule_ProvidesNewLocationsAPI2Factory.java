/*
 * Supplies a LocationsAPI2 built by ApiModule.INSTANCE.providesNewLocationsAPI2 from eight inputs:
 * a dispatcher provider, a target String, a CommonService, Settings, three more Strings (client
 * id, order id, locale language) and an Engine. get() reads each provider once per call in
 * declaration order, casts the values, and forwards them to the static method, which throws on a
 * null result. It differs from the LocationsAPI factory only by the extra
 * CoroutinesDispatcherProvider in front and by its return type.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesNewLocationsAPI2Factory implements Factory {
    private final Provider dispatchersProvider;
    /**
     * targetProvider, clientIdProvider, orderIDProvider and localeLanguageProvider all yield
     * String, so the compiler cannot catch two of them being swapped; their position in the
     * constructor and in the module call is the only thing that matches them up.
     */
    private final Provider targetProvider;
    private final Provider commonServiceProvider;
    private final Provider settingsProvider;
    private final Provider clientIdProvider;
    private final Provider orderIDProvider;
    private final Provider localeLanguageProvider;
    private final Provider engineProvider;

    public ApiModule_ProvidesNewLocationsAPI2Factory(Provider dispatchersProvider, Provider targetProvider, Provider commonServiceProvider, Provider settingsProvider, Provider clientIdProvider, Provider orderIDProvider, Provider localeLanguageProvider, Provider engineProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.targetProvider = targetProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIDProvider = orderIDProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
    }

    public static ApiModule_ProvidesNewLocationsAPI2Factory create(Provider dispatchersProvider, Provider targetProvider, Provider commonServiceProvider, Provider settingsProvider, Provider clientIdProvider, Provider orderIDProvider, Provider localeLanguageProvider, Provider engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPI2Factory(dispatchersProvider, targetProvider, commonServiceProvider, settingsProvider, clientIdProvider, orderIDProvider, localeLanguageProvider, engineProvider);
    }

    @Override
    public LocationsAPI2 get() {
        // The providers are resolved left to right, so if one throws, the ones after it are not
        // queried.
        return providesNewLocationsAPI2((CoroutinesDispatcherProvider) this.dispatchersProvider.get(), (String) this.targetProvider.get(), (CommonService) this.commonServiceProvider.get(), (Settings) this.settingsProvider.get(), (String) this.clientIdProvider.get(), (String) this.orderIDProvider.get(), (String) this.localeLanguageProvider.get(), (Engine) this.engineProvider.get());
    }

    public static LocationsAPI2 providesNewLocationsAPI2(CoroutinesDispatcherProvider coroutinesDispatcherProvider, String target, CommonService commonService, Settings settings, String clientId, String orderID, String localeLanguage, Engine engine) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesNewLocationsAPI2(coroutinesDispatcherProvider, target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
