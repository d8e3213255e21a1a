package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.Primary;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Wraps the Primary from its provider into a Customer. The Primary is read again on every get(),
 * and the module's result passes through h_2.e before the cast.
 */
public final class RequestObjectModule_ProvidesCustomerFactory implements d_2 {
    private final RequestObjectModule module;
    private final a_2 primaryProvider;

    public RequestObjectModule_ProvidesCustomerFactory(RequestObjectModule module, a_2 primaryProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
    }

    public static RequestObjectModule_ProvidesCustomerFactory create(RequestObjectModule module, a_2 primaryProvider) {
        return new RequestObjectModule_ProvidesCustomerFactory(module, primaryProvider);
    }

    public static Customer providesCustomer(RequestObjectModule module, Primary primary) {
        return (Customer) h_2.e(module.providesCustomer(primary));
    }

    @Override
    public Customer get() {
        return providesCustomer(this.module, (Primary) this.primaryProvider.get());
    }
}
