/*
 * Supplies a PayloadRequest by having RequestObjectModule combine a payment target string, a Pos,
 * a reservation request core, a reservation request info and a locale language string. The
 * constructor and create only store the providers. get() resolves them and passes the values
 * through the static providesPayloadRequest, which calls the module and fails on a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.common.rq.Pos;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPayloadRequestFactory implements Factory<PayloadRequest> {
    private final RequestObjectModule module;
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor,
     * create, get and providesPayloadRequest all take paymentTarget first and localeLanguage last.
     * Because both are Provider<String>, a swap would still compile and silently exchange the two
     * values.
     */
    private final Provider<String> localeLanguageProvider;
    private final Provider<Pos> posProvider;
    private final Provider<String> paymentTargetProvider;
    private final Provider<VehResRQCore> vehResRQCoreProvider;
    private final Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider;

    public RequestObjectModule_ProvidesPayloadRequestFactory(RequestObjectModule module, Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider, Provider<String> localeLanguageProvider) {
        this.module = module;
        this.paymentTargetProvider = paymentTargetProvider;
        this.posProvider = posProvider;
        this.vehResRQCoreProvider = vehResRQCoreProvider;
        this.paymentEnableVehResRQInfoProvider = paymentEnableVehResRQInfoProvider;
        this.localeLanguageProvider = localeLanguageProvider;
    }

    @Override
    public PayloadRequest get() {
        // Resolves all five providers on each call, left to right, and passes them in the order
        // the static method declares. No value from an earlier call is reused.
        return providesPayloadRequest(this.module, this.paymentTargetProvider.get(), this.posProvider.get(), this.vehResRQCoreProvider.get(), this.paymentEnableVehResRQInfoProvider.get(), this.localeLanguageProvider.get());
    }

    public static RequestObjectModule_ProvidesPayloadRequestFactory create(RequestObjectModule module, Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider, Provider<String> localeLanguageProvider) {
        return new RequestObjectModule_ProvidesPayloadRequestFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, paymentEnableVehResRQInfoProvider, localeLanguageProvider);
    }

    public static PayloadRequest providesPayloadRequest(RequestObjectModule instance, String paymentTarget, Pos pos, VehResRQCore vehResRQCore, VehResRQInfo vehResRQInfo, String localeLanguage) {
        // Throws NullPointerException through checkNotNull if the module's providesPayloadRequest
        // returns null.
        return Preconditions.checkNotNull(instance.providesPayloadRequest(paymentTarget, pos, vehResRQCore, vehResRQInfo, localeLanguage));
    }
}
