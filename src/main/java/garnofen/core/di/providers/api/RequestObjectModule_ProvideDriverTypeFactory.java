package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.DriverType;
import garnofen.core.data.scope.RentalCore;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Derives the request DriverType from a RentalCore. get() reads the RentalCore provider each time,
 * so the result reflects whatever that provider yields at call time.
 */
public final class RequestObjectModule_ProvideDriverTypeFactory implements d_2 {
    private final RequestObjectModule module;
    private final a_2 rentalCoreProvider;

    public RequestObjectModule_ProvideDriverTypeFactory(RequestObjectModule module, a_2 rentalCoreProvider) {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    public static RequestObjectModule_ProvideDriverTypeFactory create(RequestObjectModule module, a_2 rentalCoreProvider) {
        return new RequestObjectModule_ProvideDriverTypeFactory(module, rentalCoreProvider);
    }

    public static DriverType provideDriverType(RequestObjectModule module, RentalCore rentalCore) {
        return (DriverType) h_2.e(module.provideDriverType(rentalCore));
    }

    @Override
    public DriverType get() {
        return provideDriverType(this.module, (RentalCore) this.rentalCoreProvider.get());
    }
}
