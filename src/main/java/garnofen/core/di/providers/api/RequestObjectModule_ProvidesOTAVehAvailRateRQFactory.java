/*
 * Supplies an OTAVehAvailRateRQ to the dependency graph by asking RequestObjectModule to assemble
 * it from an API target string, a locale language string, a Pos and the availability request core
 * and info parts. The constructor and create only store the module and the five providers, so no
 * dependency is resolved until get() runs. get() then resolves every provider and hands the values
 * to the static providesOTAVehAvailRateRQ, which calls the module and rejects a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesOTAVehAvailRateRQFactory implements Factory<OTAVehAvailRateRQ> {
    private final RequestObjectModule module;
    /**
     * This and localeLanguageProvider are both Provider<String>, so the compiler cannot catch the
     * two being swapped. The constructor, create, get and the static method all keep apiTarget
     * before localeLanguage.
     */
    private final Provider<String> apiTargetProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<Pos> posProvider;
    private final Provider<VehAvailRQCore> vehAvailRQCoreProvider;
    private final Provider<VehAvailRQInfo> vehAvailRQInfoProvider;

    public RequestObjectModule_ProvidesOTAVehAvailRateRQFactory(RequestObjectModule module, Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider, Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider, Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
        this.module = module;
        this.apiTargetProvider = apiTargetProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.posProvider = posProvider;
        this.vehAvailRQCoreProvider = vehAvailRQCoreProvider;
        this.vehAvailRQInfoProvider = vehAvailRQInfoProvider;
    }

    @Override
    public OTAVehAvailRateRQ get() {
        // Arguments are evaluated left to right, so the providers are asked in the order API
        // target, locale language, pos, core, info. Nothing is cached here, so each call reaches
        // the module again.
        return providesOTAVehAvailRateRQ(this.module, this.apiTargetProvider.get(), this.localeLanguageProvider.get(), this.posProvider.get(), this.vehAvailRQCoreProvider.get(), this.vehAvailRQInfoProvider.get());
    }

    public static RequestObjectModule_ProvidesOTAVehAvailRateRQFactory create(RequestObjectModule module, Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider, Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider, Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
        return new RequestObjectModule_ProvidesOTAVehAvailRateRQFactory(module, apiTargetProvider, localeLanguageProvider, posProvider, vehAvailRQCoreProvider, vehAvailRQInfoProvider);
    }

    public static OTAVehAvailRateRQ providesOTAVehAvailRateRQ(RequestObjectModule instance, String apiTarget, String localeLanguage, Pos pos, VehAvailRQCore vehAvailRQCore, VehAvailRQInfo vehAvailRQInfo) {
        // Preconditions.checkNotNull throws a NullPointerException when the module method returns
        // null, so get() never hands null to its caller.
        return Preconditions.checkNotNull(instance.providesOTAVehAvailRateRQ(apiTarget, localeLanguage, pos, vehAvailRQCore, vehAvailRQInfo));
    }
}
