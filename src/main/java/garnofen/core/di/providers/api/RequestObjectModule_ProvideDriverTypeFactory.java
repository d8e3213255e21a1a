/*
 * Supplies a DriverType by passing the RentalCore from its provider to the injected
 * RequestObjectModule instance, rejecting a null result with
 * Preconditions.checkNotNullFromProvides.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.DriverType;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvideDriverTypeFactory implements Factory {
    /**
     * Unlike the ApiModule factories, this one holds a module instance given at construction, so
     * its provide method is an instance call on that object.
     */
    private final RequestObjectModule module;
    private final Provider rentalCoreProvider;

    public RequestObjectModule_ProvideDriverTypeFactory(RequestObjectModule module, Provider rentalCoreProvider) {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    public static RequestObjectModule_ProvideDriverTypeFactory create(RequestObjectModule module, Provider rentalCoreProvider) {
        return new RequestObjectModule_ProvideDriverTypeFactory(module, rentalCoreProvider);
    }

    public static DriverType provideDriverType(RequestObjectModule module, RentalCore rentalCore) {
        return Preconditions.checkNotNullFromProvides(module.provideDriverType(rentalCore));
    }

    @Override
    public DriverType get() {
        return provideDriverType(this.module, (RentalCore) this.rentalCoreProvider.get());
    }
}
