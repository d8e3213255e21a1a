/*
 * Supplies an AlternativePaymentService by asking the Retrofit provider for an instance and
 * passing it to ServiceModule.providesAltPaymentService. No result is kept, so each get() goes
 * through the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.service.AlternativePaymentService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesAltPaymentServiceFactory implements Factory<AlternativePaymentService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesAltPaymentServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The Retrofit is fetched when get() runs, not at construction, so the provider only has to be
     * ready by the first request.
     */
    @Override public AlternativePaymentService get() {
        return providesAltPaymentService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesAltPaymentServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesAltPaymentServiceFactory(module, retrofitProvider);
    }

    /**
     * Fails with a NullPointerException if the module returns null, rather than handing null to
     * the caller.
     */
    public static AlternativePaymentService providesAltPaymentService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesAltPaymentService(retrofit));
    }
}
