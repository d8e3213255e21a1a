/*
 * Supplies a VehRentalCore by handing the RentalCore from coreProvider to
 * RequestObjectModule.provideVehRentalCore and rejecting a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvideVehRentalCoreFactory implements Factory {
    private final RequestObjectModule module;
    /**
     * Named coreProvider but cast to RentalCore in get(), the same input type the DriverType
     * factory reads from rentalCoreProvider.
     */
    private final Provider coreProvider;

    public RequestObjectModule_ProvideVehRentalCoreFactory(RequestObjectModule module, Provider coreProvider) {
        this.module = module;
        this.coreProvider = coreProvider;
    }

    public static RequestObjectModule_ProvideVehRentalCoreFactory create(RequestObjectModule module, Provider coreProvider) {
        return new RequestObjectModule_ProvideVehRentalCoreFactory(module, coreProvider);
    }

    /**
     * Takes the module as an argument, so it can be called with any RequestObjectModule instance.
     */
    public static VehRentalCore provideVehRentalCore(RequestObjectModule module, RentalCore rentalCore) {
        return Preconditions.checkNotNullFromProvides(module.provideVehRentalCore(rentalCore));
    }

    @Override
    public VehRentalCore get() {
        return provideVehRentalCore(this.module, (RentalCore) this.coreProvider.get());
    }
}
