/*
 * Produces a RentalService on demand: get() pulls a Retrofit from its provider and lets
 * ServiceModule.providesApiService build the service from it. Each call repeats the module call,
 * since no instance is stored here.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.service.RentalService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesApiServiceFactory implements Factory<RentalService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesApiServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Any exception raised by the Retrofit provider surfaces directly from this call.
     */
    @Override public RentalService get() {
        return providesApiService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesApiServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Usable without a factory instance; a null from the module is rejected with a
     * NullPointerException.
     */
    public static RentalService providesApiService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesApiService(retrofit));
    }
}
