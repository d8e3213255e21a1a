/*
 * Supplies a RateQualifier that RequestObjectModule derives from the RentalCore, which is resolved
 * on each get() call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RateQualifier;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestObjectModule_ProvidesRateQualifierFactory implements Factory<RateQualifier> {
    private final RequestObjectModule module;
    private final Provider<RentalCore> rentalCoreProvider;

    public RequestObjectModule_ProvidesRateQualifierFactory(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider) {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    @Override
    public RateQualifier get() {
        // Each call resolves the RentalCore again and asks the module again; no earlier qualifier
        // is reused.
        return providesRateQualifier(this.module, this.rentalCoreProvider.get());
    }

    public static RequestObjectModule_ProvidesRateQualifierFactory create(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider) {
        return new RequestObjectModule_ProvidesRateQualifierFactory(module, rentalCoreProvider);
    }

    public static RateQualifier providesRateQualifier(RequestObjectModule instance, RentalCore rentalCore) {
        // Unlike the other factories in this package, this one returns the module's result without
        // checkNotNull. A null RateQualifier therefore reaches the caller unchanged.
        return instance.providesRateQualifier(rentalCore);
    }
}
