/*
 * Returns a CDNConfigService built by ServiceModule.providesCDNConfigService from a Retrofit that
 * get() requests from its provider. The module and the provider are the only state, and no built
 * service is remembered between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.service.CDNConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesCDNConfigServiceFactory implements Factory<CDNConfigService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesCDNConfigServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * A new provider lookup happens on every call; no Retrofit is held between calls.
     */
    @Override public CDNConfigService get() {
        return providesCDNConfigService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesCDNConfigServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesCDNConfigServiceFactory(module, retrofitProvider);
    }

    /**
     * Static helper for callers holding a module and a Retrofit directly; throws
     * NullPointerException if the module yields null.
     */
    public static CDNConfigService providesCDNConfigService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesCDNConfigService(retrofit));
    }
}
