package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Factory with a single input: the rental core provider is the only thing passed to the module's
 * VehRentalCore method.
 */
public final class RequestObjectModule_ProvidesVehRentalCoreFactory implements d_2 {
    private final RequestObjectModule module;
    private final a_2 rentalCoreProvider;

    public RequestObjectModule_ProvidesVehRentalCoreFactory(RequestObjectModule requestObjectModule, a_2 rentalCoreProvider) {
        this.module = requestObjectModule;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    public static RequestObjectModule_ProvidesVehRentalCoreFactory create(RequestObjectModule requestObjectModule, a_2 rentalCoreProvider) {
        return new RequestObjectModule_ProvidesVehRentalCoreFactory(requestObjectModule, rentalCoreProvider);
    }

    @Override
    public VehRentalCore get() {
        return providesVehRentalCore(this.module, (RentalCore) this.rentalCoreProvider.get());
    }

    /**
     * This static entry point lets a caller that already holds a RentalCore build the value
     * without a factory instance or a provider.
     */
    public static VehRentalCore providesVehRentalCore(RequestObjectModule requestObjectModule, RentalCore rentalCore) {
        return (VehRentalCore) h_2.e(requestObjectModule.providesVehRentalCore(rentalCore));
    }
}
