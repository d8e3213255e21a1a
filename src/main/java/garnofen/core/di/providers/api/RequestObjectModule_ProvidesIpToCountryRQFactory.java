/*
 * Supplies an IpToCountryRQ built by RequestObjectModule.providesIpToCountryRQ from an API target
 * String, a locale language String, Settings, a Pos and an Engine. get() resolves the five
 * providers on each call in that order, casts them, and hands them with the held module to the
 * static providesIpToCountryRQ, which throws if the module returns null.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesIpToCountryRQFactory implements Factory {
    private final RequestObjectModule module;
    /**
     * apiTargetProvider and localeLanguageProvider both yield String, so swapping them at
     * construction compiles and would put each value in the other's slot of the request.
     */
    private final Provider apiTargetProvider;
    private final Provider localeLanguageProvider;
    private final Provider settingsProvider;
    private final Provider posProvider;
    private final Provider engineProvider;

    public RequestObjectModule_ProvidesIpToCountryRQFactory(RequestObjectModule module, Provider apiTargetProvider, Provider localeLanguageProvider, Provider settingsProvider, Provider posProvider, Provider engineProvider) {
        this.module = module;
        this.apiTargetProvider = apiTargetProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.settingsProvider = settingsProvider;
        this.posProvider = posProvider;
        this.engineProvider = engineProvider;
    }

    public static RequestObjectModule_ProvidesIpToCountryRQFactory create(RequestObjectModule module, Provider apiTargetProvider, Provider localeLanguageProvider, Provider settingsProvider, Provider posProvider, Provider engineProvider) {
        return new RequestObjectModule_ProvidesIpToCountryRQFactory(module, apiTargetProvider, localeLanguageProvider, settingsProvider, posProvider, engineProvider);
    }

    public static IpToCountryRQ providesIpToCountryRQ(RequestObjectModule module, String apiTarget, String localeLanguage, Settings settings, Pos pos, Engine engine) {
        return Preconditions.checkNotNullFromProvides(module.providesIpToCountryRQ(apiTarget, localeLanguage, settings, pos, engine));
    }

    @Override
    public IpToCountryRQ get() {
        // No value is cached between calls: the module is invoked again each time get() is called,
        // with freshly read inputs.
        return providesIpToCountryRQ(this.module, (String) this.apiTargetProvider.get(), (String) this.localeLanguageProvider.get(), (Settings) this.settingsProvider.get(), (Pos) this.posProvider.get(), (Engine) this.engineProvider.get());
    }
}
