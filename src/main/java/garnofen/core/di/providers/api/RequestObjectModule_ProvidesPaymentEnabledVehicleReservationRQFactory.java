/*
 * Supplies a VehicleReservationRQ by passing RequestObjectModule a payment target string, a Pos,
 * the reservation core and info, a Locale and an Engine. get() resolves the six providers, and the
 * static providesPaymentEnabledVehicleReservationRQ calls the module and throws if it returns
 * null. The locale arrives as a java.util.Locale object, unlike the locale language strings taken
 * by the OTAVehAvailRateRQ and PayloadRequest factories.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Pos;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory implements Factory<VehicleReservationRQ> {
    /**
     * Engine and Locale are declared first among the fields, but the constructor, create, get and
     * the static method all take them last. The parameter lists, not the field order, fix the call
     * order.
     */
    private final Provider<Engine> engineProvider;
    private final Provider<Locale> localeProvider;
    private final RequestObjectModule module;
    private final Provider<String> paymentTargetProvider;
    private final Provider<Pos> posProvider;
    private final Provider<VehResRQCore> vehResRQCoreProvider;
    private final Provider<VehResRQInfo> vehResRQInfoProvider;

    public RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory(RequestObjectModule module, Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> vehResRQInfoProvider, Provider<Locale> localeProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.paymentTargetProvider = paymentTargetProvider;
        this.posProvider = posProvider;
        this.vehResRQCoreProvider = vehResRQCoreProvider;
        this.vehResRQInfoProvider = vehResRQInfoProvider;
        this.localeProvider = localeProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public VehicleReservationRQ get() {
        // Each call resolves payment target, pos, core, info, locale and engine in that order and
        // asks the module again. Nothing from an earlier call is kept.
        return providesPaymentEnabledVehicleReservationRQ(this.module, this.paymentTargetProvider.get(), this.posProvider.get(), this.vehResRQCoreProvider.get(), this.vehResRQInfoProvider.get(), this.localeProvider.get(), this.engineProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor and only forwards them.
     */
    public static RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory create(RequestObjectModule module, Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> vehResRQInfoProvider, Provider<Locale> localeProvider, Provider<Engine> engineProvider) {
        return new RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, vehResRQInfoProvider, localeProvider, engineProvider);
    }

    public static VehicleReservationRQ providesPaymentEnabledVehicleReservationRQ(RequestObjectModule instance, String paymentTarget, Pos pos, VehResRQCore vehResRQCore, VehResRQInfo vehResRQInfo, Locale locale, Engine engine) {
        // checkNotNull converts a null reservation request from the module into a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.providesPaymentEnabledVehicleReservationRQ(paymentTarget, pos, vehResRQCore, vehResRQInfo, locale, engine));
    }
}
