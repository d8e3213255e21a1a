/*
 * Creates a TaggingService by requesting a Retrofit from the injected provider and handing it to
 * ServiceModule.providesTaggingService. Which Retrofit arrives is decided by whoever supplies that
 * provider; this class only forwards it and keeps no result between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.tagging.service.TaggingService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesTaggingServiceFactory implements Factory<TaggingService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesTaggingServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call asks the provider anew, so a new service is built every time through the module.
     */
    @Override public TaggingService get() {
        return providesTaggingService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesTaggingServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesTaggingServiceFactory(module, retrofitProvider);
    }

    /**
     * If the module returns null, a NullPointerException is thrown instead of returning the null.
     */
    public static TaggingService providesTaggingService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesTaggingService(retrofit));
    }
}
