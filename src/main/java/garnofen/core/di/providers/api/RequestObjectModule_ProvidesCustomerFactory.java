/*
 * Supplies a Customer built by RequestObjectModule.providesCustomer from a Primary; get() reads
 * the Primary provider and calls the static providesCustomer on the held module.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.Primary;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the Primary from its provider into a Customer. The Primary is read again on every get(),
 * and the module's result passes through Preconditions.checkNotNullFromProvides.
 */
public final class RequestObjectModule_ProvidesCustomerFactory implements Factory {
    private final RequestObjectModule module;
    private final Provider primaryProvider;

    /**
     * Both arguments are stored as given; the provider is not read until get().
     */
    public RequestObjectModule_ProvidesCustomerFactory(RequestObjectModule module, Provider primaryProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
    }

    public static RequestObjectModule_ProvidesCustomerFactory create(RequestObjectModule module, Provider primaryProvider) {
        return new RequestObjectModule_ProvidesCustomerFactory(module, primaryProvider);
    }

    /**
     * Static variant for callers that already hold a Primary; a null Customer from the module
     * throws here.
     */
    public static Customer providesCustomer(RequestObjectModule module, Primary primary) {
        return Preconditions.checkNotNullFromProvides(module.providesCustomer(primary));
    }

    @Override
    public Customer get() {
        return providesCustomer(this.module, (Primary) this.primaryProvider.get());
    }
}
