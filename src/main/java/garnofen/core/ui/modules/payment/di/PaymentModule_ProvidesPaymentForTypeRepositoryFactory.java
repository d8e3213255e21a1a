/*
 * Dagger factory that supplies a PaymentFormTypeRepository by calling
 * providesPaymentForTypeRepository on a given PaymentModule instance. It holds the module plus
 * providers for a coroutine dispatcher provider and a rental service, resolving both on each get
 * and passing them to the module method.
 */
package garnofen.core.ui.modules.payment.di;

import javax.inject.Provider;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.repositories.PaymentFormTypeRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesPaymentForTypeRepositoryFactory implements Factory<PaymentFormTypeRepository> {
    private final garnofen.core.ui.modules.payment.di.PaymentModule module;

    private final Provider<garnofen.core.utils.CoroutinesDispatcherProvider> dispatcherProvider;

    private final Provider<garnofen.api.ota.rental.service.RentalService> serviceProvider;

    public PaymentModule_ProvidesPaymentForTypeRepositoryFactory(
        garnofen.core.ui.modules.payment.di.PaymentModule module,
        Provider<garnofen.core.utils.CoroutinesDispatcherProvider> dispatcherProvider,
        Provider<garnofen.api.ota.rental.service.RentalService> serviceProvider
    ) {
        // The module is held as an instance, not a provider, so every repository comes from this
        // one module object.
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PaymentFormTypeRepository get() {
        // Each call resolves both providers again and asks the module for a repository; whether
        // that is a new object is up to the module method.
        return providesPaymentForTypeRepository(module, dispatcherProvider.get(), serviceProvider.get());
    }

    public static PaymentModule_ProvidesPaymentForTypeRepositoryFactory create(
        garnofen.core.ui.modules.payment.di.PaymentModule module,
        Provider<garnofen.core.utils.CoroutinesDispatcherProvider> dispatcherProvider,
        Provider<garnofen.api.ota.rental.service.RentalService> serviceProvider) {
        return new PaymentModule_ProvidesPaymentForTypeRepositoryFactory(module, dispatcherProvider, serviceProvider);
    }

    public static PaymentFormTypeRepository providesPaymentForTypeRepository(
        garnofen.core.ui.modules.payment.di.PaymentModule instance, CoroutinesDispatcherProvider dispatcherProvider,
        RentalService service) {
        // checkNotNull throws if the module method returns null, so get never hands out a null
        // repository.
        return Preconditions.checkNotNull(
            instance.providesPaymentForTypeRepository(dispatcherProvider, service));
    }
}
