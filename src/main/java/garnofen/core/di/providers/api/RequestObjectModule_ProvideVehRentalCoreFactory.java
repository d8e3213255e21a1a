package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Takes the same RentalCore input as the DriverType factory but maps it to a VehRentalCore. The
 * provider is re-read on each get(), so the value reflects what it yields at that moment.
 */
public final class RequestObjectModule_ProvideVehRentalCoreFactory implements d_2 {
    private final RequestObjectModule module;
    private final a_2 coreProvider;

    public RequestObjectModule_ProvideVehRentalCoreFactory(RequestObjectModule module, a_2 coreProvider) {
        this.module = module;
        this.coreProvider = coreProvider;
    }

    public static RequestObjectModule_ProvideVehRentalCoreFactory create(RequestObjectModule module, a_2 coreProvider) {
        return new RequestObjectModule_ProvideVehRentalCoreFactory(module, coreProvider);
    }

    public static VehRentalCore provideVehRentalCore(RequestObjectModule module, RentalCore rentalCore) {
        return (VehRentalCore) h_2.e(module.provideVehRentalCore(rentalCore));
    }

    @Override
    public VehRentalCore get() {
        return provideVehRentalCore(this.module, (RentalCore) this.coreProvider.get());
    }
}
