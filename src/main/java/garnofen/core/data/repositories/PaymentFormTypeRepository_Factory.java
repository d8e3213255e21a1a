/*
 * Builds PaymentFormTypeRepository instances for Dagger. It holds providers for the repository's
 * two dependencies and resolves them only when get is called. create wraps the providers,
 * newInstance takes values that are already built, and get chains the two.
 */
package garnofen.core.data.repositories;

import javax.inject.Provider;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

public final class PaymentFormTypeRepository_Factory implements Factory<PaymentFormTypeRepository> {
    /**
     * Resolved afresh on every get call, so whether repositories share a dispatcher depends on how
     * this provider is scoped.
     */
    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

    private final Provider<RentalService> rentalServiceProvider;

    public PaymentFormTypeRepository_Factory(
            Provider<CoroutinesDispatcherProvider> dispatcherProvider,
            Provider<RentalService> rentalServiceProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.rentalServiceProvider = rentalServiceProvider;
    }

    public static PaymentFormTypeRepository_Factory create(
            Provider<CoroutinesDispatcherProvider> dispatcherProvider,
            Provider<RentalService> rentalServiceProvider) {
        return new PaymentFormTypeRepository_Factory(dispatcherProvider, rentalServiceProvider);
    }

    /**
     * Bypasses the providers entirely, so callers supply dependencies that are already built.
     */
    public static PaymentFormTypeRepository newInstance(CoroutinesDispatcherProvider dispatcherProvider,
            RentalService rentalService) {
        return new PaymentFormTypeRepository(dispatcherProvider, rentalService);
    }

    @Override
    public PaymentFormTypeRepository get() {
        return newInstance(dispatcherProvider.get(), rentalServiceProvider.get());
    }
}
