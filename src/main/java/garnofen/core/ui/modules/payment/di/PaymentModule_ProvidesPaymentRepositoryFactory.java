/*
 * Builds an AlternativePaymentRepository for Dagger: get() pulls a CoroutinesDispatcherProvider
 * and an AlternativePaymentService from their providers and hands both to
 * PaymentModule.providesPaymentRepository. Nothing is cached here, so each get() asks both
 * providers again and calls the module anew; any sharing of the repository has to come from
 * whatever wraps this factory.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.api.ota.rental.service.AlternativePaymentService;
import garnofen.core.data.repositories.AlternativePaymentRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesPaymentRepositoryFactory implements Factory<AlternativePaymentRepository> {
  private final PaymentModule module;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AlternativePaymentService> serviceProvider;

  public PaymentModule_ProvidesPaymentRepositoryFactory(PaymentModule module,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AlternativePaymentService> serviceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  public static PaymentModule_ProvidesPaymentRepositoryFactory create(PaymentModule module,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AlternativePaymentService> serviceProvider) {
    return new PaymentModule_ProvidesPaymentRepositoryFactory(module, dispatcherProvider, serviceProvider);
  }

  @Override
  public AlternativePaymentRepository get() {
    // The dispatcher is resolved before the service, and both are passed in the order the module
    // method declares its parameters.
    return providesPaymentRepository(module, dispatcherProvider.get(), serviceProvider.get());
  }

  public static AlternativePaymentRepository providesPaymentRepository(PaymentModule module,
      CoroutinesDispatcherProvider dispatcherProvider, AlternativePaymentService service) {
    // A null repository from the module turns into a NullPointerException here rather than
    // surfacing later in a consumer.
    return Preconditions.checkNotNullFromProvides(module.providesPaymentRepository(dispatcherProvider, service));
  }
}
