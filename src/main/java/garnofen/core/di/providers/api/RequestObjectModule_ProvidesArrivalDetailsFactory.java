/*
 * Supplies ArrivalDetails from a CTPassenger through the injected RequestObjectModule; get() reads
 * the passenger provider and delegates to the static providesArrivalDetails.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.core.data.scope.CTPassenger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestObjectModule_ProvidesArrivalDetailsFactory implements Factory {
    private final RequestObjectModule module;
    /**
     * Cast to CTPassenger in get(); it is read on each call, so the module always sees the
     * passenger the provider currently returns.
     */
    private final Provider ctPassengerProvider;

    /**
     * The module instance is kept for the factory's lifetime and used for every call.
     */
    public RequestObjectModule_ProvidesArrivalDetailsFactory(RequestObjectModule module, Provider ctPassengerProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
    }

    public static RequestObjectModule_ProvidesArrivalDetailsFactory create(RequestObjectModule module, Provider ctPassengerProvider) {
        return new RequestObjectModule_ProvidesArrivalDetailsFactory(module, ctPassengerProvider);
    }

    /**
     * Unlike most sibling factories, this returns the module's result as is, without passing it
     * through Preconditions.checkNotNullFromProvides, so the caller receives exactly what the module returns.
     */
    public static ArrivalDetails providesArrivalDetails(RequestObjectModule module, CTPassenger passenger) {
        return module.providesArrivalDetails(passenger);
    }

    @Override
    public ArrivalDetails get() {
        return providesArrivalDetails(this.module, (CTPassenger) this.ctPassengerProvider.get());
    }
}
