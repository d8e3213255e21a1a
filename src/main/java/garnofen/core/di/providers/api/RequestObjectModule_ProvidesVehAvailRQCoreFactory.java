/*
 * Supplies a VehAvailRQCore by taking a RentalCore, a VehRentalCore and a CTPromotionCodeType from
 * three providers and passing them to RequestObjectModule.providesVehAvailRQCore. get() resolves
 * the providers and delegates to the static providesVehAvailRQCore, which rejects a null module
 * result. Nothing is cached, so each get() call asks every provider again and has the module build
 * a new value.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;
import garnofen.external.type.CTPromotionCodeType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehAvailRQCoreFactory implements Factory {
    /**
     * The module does the real construction; it is held for the factory's lifetime and reused on
     * each call.
     */
    private final RequestObjectModule module;
    private final Provider rentalCoreProvider;
    private final Provider vehRentalCoreProvider;
    private final Provider promotionCodeTypeProvider;

    /**
     * Arguments are stored without null checks, so a null module or provider fails only when get()
     * uses it.
     */
    public RequestObjectModule_ProvidesVehAvailRQCoreFactory(RequestObjectModule requestObjectModule, Provider rentalCoreProvider, Provider vehRentalCoreProvider, Provider promotionCodeTypeProvider) {
        this.module = requestObjectModule;
        this.rentalCoreProvider = rentalCoreProvider;
        this.vehRentalCoreProvider = vehRentalCoreProvider;
        this.promotionCodeTypeProvider = promotionCodeTypeProvider;
    }

    public static RequestObjectModule_ProvidesVehAvailRQCoreFactory create(RequestObjectModule requestObjectModule, Provider rentalCoreProvider, Provider vehRentalCoreProvider, Provider promotionCodeTypeProvider) {
        return new RequestObjectModule_ProvidesVehAvailRQCoreFactory(requestObjectModule, rentalCoreProvider, vehRentalCoreProvider, promotionCodeTypeProvider);
    }

    @Override
    public VehAvailRQCore get() {
        // Providers are read left to right: rentalCore, then vehRentalCore, then the promotion
        // code. Every provider has type Provider, so swapping two constructor arguments still compiles
        // and fails only here, with a ClassCastException.
        return providesVehAvailRQCore(this.module, (RentalCore) this.rentalCoreProvider.get(), (VehRentalCore) this.vehRentalCoreProvider.get(), (CTPromotionCodeType) this.promotionCodeTypeProvider.get());
    }

    /**
     * Can be called without a factory instance, given already resolved arguments.
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
     */
    public static VehAvailRQCore providesVehAvailRQCore(RequestObjectModule requestObjectModule, RentalCore rentalCore, VehRentalCore vehRentalCore, CTPromotionCodeType promotionCodeType) {
        return Preconditions.checkNotNullFromProvides(requestObjectModule.providesVehAvailRQCore(rentalCore, vehRentalCore, promotionCodeType));
    }
}
