package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Builds an IpToCountryRQ from the held module and five providers. Every get() builds the request
 * from the providers' current values.
 */
public final class RequestObjectModule_ProvidesIpToCountryRQFactory implements d_2 {
    private final RequestObjectModule module;
    private final a_2 apiTargetProvider;
    private final a_2 localeLanguageProvider;
    private final a_2 settingsProvider;
    private final a_2 posProvider;
    private final a_2 engineProvider;

    /**
     * apiTarget and localeLanguage are both Strings, so swapping their providers compiles and
     * passes the casts in get(). Keep this order aligned with create() and the module call.
     */
    public RequestObjectModule_ProvidesIpToCountryRQFactory(RequestObjectModule module, a_2 apiTargetProvider, a_2 localeLanguageProvider, a_2 settingsProvider, a_2 posProvider, a_2 engineProvider) {
        this.module = module;
        this.apiTargetProvider = apiTargetProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.settingsProvider = settingsProvider;
        this.posProvider = posProvider;
        this.engineProvider = engineProvider;
    }

    public static RequestObjectModule_ProvidesIpToCountryRQFactory create(RequestObjectModule module, a_2 apiTargetProvider, a_2 localeLanguageProvider, a_2 settingsProvider, a_2 posProvider, a_2 engineProvider) {
        return new RequestObjectModule_ProvidesIpToCountryRQFactory(module, apiTargetProvider, localeLanguageProvider, settingsProvider, posProvider, engineProvider);
    }

    public static IpToCountryRQ providesIpToCountryRQ(RequestObjectModule module, String apiTarget, String localeLanguage, Settings settings, Pos pos, Engine engine) {
        return (IpToCountryRQ) h_2.e(module.providesIpToCountryRQ(apiTarget, localeLanguage, settings, pos, engine));
    }

    @Override
    public IpToCountryRQ get() {
        // The Settings, Pos and Engine casts fail with ClassCastException if their providers are
        // bound to another type.
        return providesIpToCountryRQ(this.module, (String) this.apiTargetProvider.get(), (String) this.localeLanguageProvider.get(), (Settings) this.settingsProvider.get(), (Pos) this.posProvider.get(), (Engine) this.engineProvider.get());
    }
}
