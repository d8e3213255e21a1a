/*
 * Supplies a Reference built from an Insurance by the injected RequestObjectModule; get() reads
 * the insurance provider each time and passes the cast value to the static
 * providesInsuranceReference.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.Insurance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestObjectModule_ProvidesInsuranceReferenceFactory implements Factory {
    private final RequestObjectModule module;
    /**
     * Its value is cast to Insurance in get(); a provider returning any other type fails there
     * with a ClassCastException.
     */
    private final Provider insuranceProvider;

    public RequestObjectModule_ProvidesInsuranceReferenceFactory(RequestObjectModule module, Provider insuranceProvider) {
        this.module = module;
        this.insuranceProvider = insuranceProvider;
    }

    /**
     * Only wraps the constructor; the module and provider are not touched until get().
     */
    public static RequestObjectModule_ProvidesInsuranceReferenceFactory create(RequestObjectModule module, Provider insuranceProvider) {
        return new RequestObjectModule_ProvidesInsuranceReferenceFactory(module, insuranceProvider);
    }

    /**
     * As with ArrivalDetails, the module's Reference is returned directly without Preconditions.checkNotNullFromProvides, so the
     * caller receives exactly what the module returns for this Insurance.
     */
    public static Reference providesInsuranceReference(RequestObjectModule module, Insurance insurance) {
        return module.providesInsuranceReference(insurance);
    }

    @Override
    public Reference get() {
        return providesInsuranceReference(this.module, (Insurance) this.insuranceProvider.get());
    }
}
