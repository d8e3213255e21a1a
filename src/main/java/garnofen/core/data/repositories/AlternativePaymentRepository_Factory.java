/*
 * Builds AlternativePaymentRepository objects for Dagger from two Providers: a coroutine
 * dispatcher provider and the alternative payment service.
 */
package garnofen.core.data.repositories;

import garnofen.api.ota.rental.service.AlternativePaymentService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlternativePaymentRepository_Factory implements Factory {
    private final Provider serviceProvider;

    private final Provider dispatcherProvider;

    /**
     * The dispatcher comes first and the service second, the reverse of the field order.
     */
    public AlternativePaymentRepository_Factory(Provider dispatcherProvider, Provider serviceProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Fetches both dependencies again on every call and casts them, so each call yields a new
     * repository.
     */
    @Override
    public AlternativePaymentRepository get() {
        return newInstance((CoroutinesDispatcherProvider) dispatcherProvider.get(), (AlternativePaymentService) serviceProvider.get());
    }

    public static AlternativePaymentRepository_Factory create(Provider dispatcherProvider, Provider serviceProvider) {
        return new AlternativePaymentRepository_Factory(dispatcherProvider, serviceProvider);
    }

    public static AlternativePaymentRepository newInstance(CoroutinesDispatcherProvider dispatcherProvider, AlternativePaymentService service) {
        return new AlternativePaymentRepository(dispatcherProvider, service);
    }
}
