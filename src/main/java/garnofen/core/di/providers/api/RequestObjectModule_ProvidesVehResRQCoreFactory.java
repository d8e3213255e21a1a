package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.DriverType;
import garnofen.api.booking.models.rq.RateQualifier;
import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.api.booking.models.rq.VehResRQCore;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Builds the VehResRQCore from five providers. Its VehRentalCore is the booking model type, not
 * the vehicle availability type with the same simple name, so the two cannot be swapped.
 */
public final class RequestObjectModule_ProvidesVehResRQCoreFactory implements d_2 {
    private final RequestObjectModule module;
    private final a_2 vehRentalCoreProvider;
    private final a_2 customerProvider;
    private final a_2 driverTypeProvider;
    private final a_2 specialEquipPrefsProvider;
    private final a_2 rateQualifierProvider;

    public RequestObjectModule_ProvidesVehResRQCoreFactory(RequestObjectModule requestObjectModule, a_2 vehRentalCoreProvider, a_2 customerProvider, a_2 driverTypeProvider, a_2 specialEquipPrefsProvider, a_2 rateQualifierProvider) {
        this.module = requestObjectModule;
        this.vehRentalCoreProvider = vehRentalCoreProvider;
        this.customerProvider = customerProvider;
        this.driverTypeProvider = driverTypeProvider;
        this.specialEquipPrefsProvider = specialEquipPrefsProvider;
        this.rateQualifierProvider = rateQualifierProvider;
    }

    public static RequestObjectModule_ProvidesVehResRQCoreFactory create(RequestObjectModule requestObjectModule, a_2 vehRentalCoreProvider, a_2 customerProvider, a_2 driverTypeProvider, a_2 specialEquipPrefsProvider, a_2 rateQualifierProvider) {
        return new RequestObjectModule_ProvidesVehResRQCoreFactory(requestObjectModule, vehRentalCoreProvider, customerProvider, driverTypeProvider, specialEquipPrefsProvider, rateQualifierProvider);
    }

    @Override
    public VehResRQCore get() {
        // The five providers are read left to right on each call. All are typed a_2, so a wrong
        // constructor order is caught only by the casts here, as a ClassCastException.
        return providesVehResRQCore(this.module, (VehRentalCore) this.vehRentalCoreProvider.get(), (Customer) this.customerProvider.get(), (DriverType) this.driverTypeProvider.get(), (SpecialEquipPrefs) this.specialEquipPrefsProvider.get(), (RateQualifier) this.rateQualifierProvider.get());
    }

    /**
     * Parameter order must mirror the module method exactly: vehicle core, customer, driver,
     * equipment, rate qualifier.
     */
    public static VehResRQCore providesVehResRQCore(RequestObjectModule requestObjectModule, VehRentalCore vehRentalCore, Customer customer, DriverType driverType, SpecialEquipPrefs specialEquipPrefs, RateQualifier rateQualifier) {
        return (VehResRQCore) h_2.e(requestObjectModule.providesVehResRQCore(vehRentalCore, customer, driverType, specialEquipPrefs, rateQualifier));
    }
}
