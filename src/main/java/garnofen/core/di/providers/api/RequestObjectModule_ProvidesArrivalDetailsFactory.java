package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.core.data.scope.CTPassenger;

import dh.a_2;

import lg.d_2;

/**
 * Maps the CTPassenger from its provider to ArrivalDetails, reading the provider again on each
 * get().
 */
public final class RequestObjectModule_ProvidesArrivalDetailsFactory implements d_2 {
    private final RequestObjectModule module;
    private final a_2 ctPassengerProvider;

    public RequestObjectModule_ProvidesArrivalDetailsFactory(RequestObjectModule module, a_2 ctPassengerProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
    }

    public static RequestObjectModule_ProvidesArrivalDetailsFactory create(RequestObjectModule module, a_2 ctPassengerProvider) {
        return new RequestObjectModule_ProvidesArrivalDetailsFactory(module, ctPassengerProvider);
    }

    /**
     * Unlike most sibling factories, this returns the module's result as is, without passing it
     * through h_2.e, so the caller receives exactly what the module returns.
     */
    public static ArrivalDetails providesArrivalDetails(RequestObjectModule module, CTPassenger passenger) {
        return module.providesArrivalDetails(passenger);
    }

    @Override
    public ArrivalDetails get() {
        return providesArrivalDetails(this.module, (CTPassenger) this.ctPassengerProvider.get());
    }
}
