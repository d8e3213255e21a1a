/*
 * Builds a VehAvailRQInfo from an Engine, the Settings and a RentalCore by delegating to
 * RequestObjectModule.providesVehAvailRQInfo. get() reads the three providers in engine, settings,
 * rental-core order and passes the values to the static providesVehAvailRQInfo. That method throws
 * a NullPointerException if the module returns null. Nothing is cached here, so every get()
 * reaches each provider again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehAvailRQInfoFactory implements Factory {
    private final RequestObjectModule module;
    private final Provider engineProvider;
    private final Provider settingsProvider;
    private final Provider rentalCoreProvider;

    public RequestObjectModule_ProvidesVehAvailRQInfoFactory(RequestObjectModule requestObjectModule, Provider engineProvider, Provider settingsProvider, Provider rentalCoreProvider) {
        this.module = requestObjectModule;
        this.engineProvider = engineProvider;
        this.settingsProvider = settingsProvider;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    public static RequestObjectModule_ProvidesVehAvailRQInfoFactory create(RequestObjectModule requestObjectModule, Provider engineProvider, Provider settingsProvider, Provider rentalCoreProvider) {
        return new RequestObjectModule_ProvidesVehAvailRQInfoFactory(requestObjectModule, engineProvider, settingsProvider, rentalCoreProvider);
    }

    @Override
    public VehAvailRQInfo get() {
        // All three providers share the raw Provider type, so giving them to the constructor in
        // the wrong order still compiles and fails here as a ClassCastException.
        return providesVehAvailRQInfo(this.module, (Engine) this.engineProvider.get(), (Settings) this.settingsProvider.get(), (RentalCore) this.rentalCoreProvider.get());
    }

    /**
     * Callable without a factory instance when the engine, settings and rental core are already
     * resolved; the null check still applies.
     */
    public static VehAvailRQInfo providesVehAvailRQInfo(RequestObjectModule requestObjectModule, Engine engine, Settings settings, RentalCore rentalCore) {
        return Preconditions.checkNotNullFromProvides(requestObjectModule.providesVehAvailRQInfo(engine, settings, rentalCore));
    }
}
