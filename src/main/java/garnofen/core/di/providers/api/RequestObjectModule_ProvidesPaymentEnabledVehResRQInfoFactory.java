/*
 * Supplies a VehResRQInfo by giving RequestObjectModule.providesPaymentEnabledVehResRQInfo four
 * parts: arrival details, a rental payment preference, a reference and TPA extensions. get()
 * resolves the four providers in that order and forwards the values through the static method,
 * which fails on a null result. Each part has a distinct type, so the compiler checks that the
 * arguments are in the right order.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.RentalPaymentPref;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.api.booking.models.rq.VehResRQInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory implements Factory<VehResRQInfo> {
    private final Provider<ArrivalDetails> arrivalDetailsProvider;
    private final RequestObjectModule module;
    private final Provider<RentalPaymentPref> rentalPaymentPrefProvider;
    private final Provider<Reference> referenceProvider;
    private final Provider<TPAExtensions> tpaExtensionsProvider;

    /**
     * Only stores the module and the providers. Constructing this factory therefore builds none of
     * the arrival details, payment preference, reference or extensions.
     */
    public RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory(RequestObjectModule module, Provider<ArrivalDetails> arrivalDetailsProvider, Provider<RentalPaymentPref> rentalPaymentPrefProvider, Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
        this.module = module;
        this.arrivalDetailsProvider = arrivalDetailsProvider;
        this.rentalPaymentPrefProvider = rentalPaymentPrefProvider;
        this.referenceProvider = referenceProvider;
        this.tpaExtensionsProvider = tpaExtensionsProvider;
    }

    @Override
    public VehResRQInfo get() {
        // Evaluates arrival details, payment preference, reference and extensions left to right on
        // every call. With no caching, each call reaches the module again.
        return providesPaymentEnabledVehResRQInfo(this.module, this.arrivalDetailsProvider.get(), this.rentalPaymentPrefProvider.get(), this.referenceProvider.get(), this.tpaExtensionsProvider.get());
    }

    public static RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory create(RequestObjectModule module, Provider<ArrivalDetails> arrivalDetailsProvider, Provider<RentalPaymentPref> rentalPaymentPrefProvider, Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
        return new RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory(module, arrivalDetailsProvider, rentalPaymentPrefProvider, referenceProvider, tpaExtensionsProvider);
    }

    public static VehResRQInfo providesPaymentEnabledVehResRQInfo(RequestObjectModule instance, ArrivalDetails arrivalDetails, RentalPaymentPref rentalPaymentPref, Reference reference, TPAExtensions tpaExtensions) {
        // Can be called without a factory instance when the four parts are already at hand. A null
        // return from the module becomes a NullPointerException.
        return Preconditions.checkNotNull(instance.providesPaymentEnabledVehResRQInfo(arrivalDetails, rentalPaymentPref, reference, tpaExtensions));
    }
}
