/*
 * Yields a CDNService by getting a Retrofit from its provider and handing it to
 * ServiceModule.providesCDNService. Each get() repeats both steps, since the result is not stored
 * here.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.service.CDNService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesCDNServiceFactory implements Factory<CDNService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesCDNServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Exceptions from the Retrofit provider or the module propagate out of this call unchanged.
     */
    @Override public CDNService get() {
        return providesCDNService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesCDNServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesCDNServiceFactory(module, retrofitProvider);
    }

    /**
     * The non-null check makes a null from the module fail fast with a NullPointerException.
     */
    public static CDNService providesCDNService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesCDNService(retrofit));
    }
}
