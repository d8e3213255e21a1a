/*
 * Supplies TPAExtensions by passing RequestObjectModule a Reference held as the insurance
 * reference, an account id string, a visitor id string, an Engine and a RentalCore. get() resolves
 * the five providers, and the static providesTPAExtensions calls the module, throwing if it
 * returns null.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesTPAExtensionsFactory implements Factory<TPAExtensions> {
    /**
     * accountIdProvider and visitorIdProvider are both Provider<String>. Every parameter list puts
     * accountId before visitorId, and a swap would compile but exchange the two ids.
     */
    private final Provider<String> accountIdProvider;
    private final Provider<Engine> engineProvider;
    /**
     * Typed as a plain Reference; only its name marks it as the insurance reference.
     */
    private final Provider<Reference> insuranceReferenceProvider;
    private final RequestObjectModule module;
    private final Provider<RentalCore> rentalCoreProvider;
    private final Provider<String> visitorIdProvider;

    public RequestObjectModule_ProvidesTPAExtensionsFactory(RequestObjectModule module, Provider<Reference> insuranceReferenceProvider, Provider<String> accountIdProvider, Provider<String> visitorIdProvider, Provider<Engine> engineProvider, Provider<RentalCore> rentalCoreProvider) {
        this.module = module;
        this.insuranceReferenceProvider = insuranceReferenceProvider;
        this.accountIdProvider = accountIdProvider;
        this.visitorIdProvider = visitorIdProvider;
        this.engineProvider = engineProvider;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    @Override
    public TPAExtensions get() {
        // Resolves insurance reference, account id, visitor id, engine and rental core left to
        // right on every call, keeping nothing between calls.
        return providesTPAExtensions(this.module, this.insuranceReferenceProvider.get(), this.accountIdProvider.get(), this.visitorIdProvider.get(), this.engineProvider.get(), this.rentalCoreProvider.get());
    }

    public static RequestObjectModule_ProvidesTPAExtensionsFactory create(RequestObjectModule module, Provider<Reference> insuranceReferenceProvider, Provider<String> accountIdProvider, Provider<String> visitorIdProvider, Provider<Engine> engineProvider, Provider<RentalCore> rentalCoreProvider) {
        return new RequestObjectModule_ProvidesTPAExtensionsFactory(module, insuranceReferenceProvider, accountIdProvider, visitorIdProvider, engineProvider, rentalCoreProvider);
    }

    public static TPAExtensions providesTPAExtensions(RequestObjectModule instance, Reference insuranceReference, String accountId, String visitorId, Engine engine, RentalCore rentalCore) {
        // checkNotNull throws a NullPointerException on a null TPAExtensions from the module.
        return Preconditions.checkNotNull(instance.providesTPAExtensions(insuranceReference, accountId, visitorId, engine, rentalCore));
    }
}
