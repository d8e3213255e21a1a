/*
 * Supplies a LocationsAPI through ApiModule.INSTANCE.providesNewLocationsAPI from a target String,
 * a CommonService, Settings, a client id, an order id, a locale language and an Engine. get()
 * pulls those seven values from their providers on every call, casts them, and passes them on; the
 * static method throws when the module returns null.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesNewLocationsAPIFactory implements Factory {
    private final Provider targetProvider;
    private final Provider commonServiceProvider;
    private final Provider settingsProvider;
    private final Provider clientIdProvider;
    private final Provider orderIDProvider;
    private final Provider localeLanguageProvider;
    private final Provider engineProvider;

    /**
     * Argument order must match the field order used in get(): four of the seven providers deliver
     * String, so a mix-up among target, client id, order id and locale language still compiles and
     * only shows up as wrong values.
     */
    public ApiModule_ProvidesNewLocationsAPIFactory(Provider targetProvider, Provider commonServiceProvider, Provider settingsProvider, Provider clientIdProvider, Provider orderIDProvider, Provider localeLanguageProvider, Provider engineProvider) {
        this.targetProvider = targetProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIDProvider = orderIDProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
    }

    public static ApiModule_ProvidesNewLocationsAPIFactory create(Provider targetProvider, Provider commonServiceProvider, Provider settingsProvider, Provider clientIdProvider, Provider orderIDProvider, Provider localeLanguageProvider, Provider engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPIFactory(targetProvider, commonServiceProvider, settingsProvider, clientIdProvider, orderIDProvider, localeLanguageProvider, engineProvider);
    }

    @Override
    public LocationsAPI get() {
        return providesNewLocationsAPI((String) this.targetProvider.get(), (CommonService) this.commonServiceProvider.get(), (Settings) this.settingsProvider.get(), (String) this.clientIdProvider.get(), (String) this.orderIDProvider.get(), (String) this.localeLanguageProvider.get(), (Engine) this.engineProvider.get());
    }

    /**
     * Static path that takes already-resolved values and keeps the same null check as get().
     */
    public static LocationsAPI providesNewLocationsAPI(String target, CommonService commonService, Settings settings, String clientId, String orderID, String localeLanguage, Engine engine) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesNewLocationsAPI(target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
