/*
 * Assembles a reservation-request core, VehResRQCore, from five parts: a VehRentalCore, a
 * Customer, a DriverType, SpecialEquipPrefs and a RateQualifier, all from the booking models
 * package. get() pulls each part from its provider and passes them to the static
 * providesVehResRQCore. That method calls RequestObjectModule.providesVehResRQCore and throws a
 * NullPointerException if the result is null. The VehRentalCore here is the booking-package type,
 * not the availability-request type of the same simple name, so a provider for the other one fails
 * the cast in get().
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.DriverType;
import garnofen.api.booking.models.rq.RateQualifier;
import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.api.booking.models.rq.VehResRQCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehResRQCoreFactory implements Factory {
    /**
     * The module performs the actual assembly; this factory only gathers its inputs and checks its
     * output.
     */
    private final RequestObjectModule module;
    private final Provider vehRentalCoreProvider;
    private final Provider customerProvider;
    private final Provider driverTypeProvider;
    private final Provider specialEquipPrefsProvider;
    private final Provider rateQualifierProvider;

    public RequestObjectModule_ProvidesVehResRQCoreFactory(RequestObjectModule requestObjectModule, Provider vehRentalCoreProvider, Provider customerProvider, Provider driverTypeProvider, Provider specialEquipPrefsProvider, Provider rateQualifierProvider) {
        this.module = requestObjectModule;
        this.vehRentalCoreProvider = vehRentalCoreProvider;
        this.customerProvider = customerProvider;
        this.driverTypeProvider = driverTypeProvider;
        this.specialEquipPrefsProvider = specialEquipPrefsProvider;
        this.rateQualifierProvider = rateQualifierProvider;
    }

    /**
     * Static creator equivalent to the constructor; it takes the same six arguments in the same
     * order.
     */
    public static RequestObjectModule_ProvidesVehResRQCoreFactory create(RequestObjectModule requestObjectModule, Provider vehRentalCoreProvider, Provider customerProvider, Provider driverTypeProvider, Provider specialEquipPrefsProvider, Provider rateQualifierProvider) {
        return new RequestObjectModule_ProvidesVehResRQCoreFactory(requestObjectModule, vehRentalCoreProvider, customerProvider, driverTypeProvider, specialEquipPrefsProvider, rateQualifierProvider);
    }

    @Override
    public VehResRQCore get() {
        // The five providers are read left to right on each call. All are typed Provider, so a wrong
        // constructor order is caught only by the casts here, as a ClassCastException.
        return providesVehResRQCore(this.module, (VehRentalCore) this.vehRentalCoreProvider.get(), (Customer) this.customerProvider.get(), (DriverType) this.driverTypeProvider.get(), (SpecialEquipPrefs) this.specialEquipPrefsProvider.get(), (RateQualifier) this.rateQualifierProvider.get());
    }

    /**
     * The five parts reach the module in the order they arrive here. The module's result is
     * returned unchanged once it passes the null check.
     */
    public static VehResRQCore providesVehResRQCore(RequestObjectModule requestObjectModule, VehRentalCore vehRentalCore, Customer customer, DriverType driverType, SpecialEquipPrefs specialEquipPrefs, RateQualifier rateQualifier) {
        return Preconditions.checkNotNullFromProvides(requestObjectModule.providesVehResRQCore(vehRentalCore, customer, driverType, specialEquipPrefs, rateQualifier));
    }
}
