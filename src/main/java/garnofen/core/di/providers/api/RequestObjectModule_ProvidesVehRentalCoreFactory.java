/*
 * Turns the current RentalCore into the availability-request VehRentalCore through
 * RequestObjectModule.providesVehRentalCore. get() fetches the RentalCore from its provider on
 * each call and passes it to the static providesVehRentalCore. That method throws a
 * NullPointerException if the module returns null.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehRentalCoreFactory implements Factory {
    private final RequestObjectModule module;
    private final Provider rentalCoreProvider;

    public RequestObjectModule_ProvidesVehRentalCoreFactory(RequestObjectModule requestObjectModule, Provider rentalCoreProvider) {
        this.module = requestObjectModule;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    public static RequestObjectModule_ProvidesVehRentalCoreFactory create(RequestObjectModule requestObjectModule, Provider rentalCoreProvider) {
        return new RequestObjectModule_ProvidesVehRentalCoreFactory(requestObjectModule, rentalCoreProvider);
    }

    @Override
    public VehRentalCore get() {
        // The cast is the only type check on the provider; a provider of another type fails here
        // with a ClassCastException.
        return providesVehRentalCore(this.module, (RentalCore) this.rentalCoreProvider.get());
    }

    public static VehRentalCore providesVehRentalCore(RequestObjectModule requestObjectModule, RentalCore rentalCore) {
        return Preconditions.checkNotNullFromProvides(requestObjectModule.providesVehRentalCore(rentalCore));
    }
}
