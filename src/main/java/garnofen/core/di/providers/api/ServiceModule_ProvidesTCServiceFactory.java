/*
 * Delivers a TermsAndConditionsService by taking a Retrofit from its provider and letting
 * ServiceModule.providesTCService build the service. Every get() performs both steps again because
 * nothing is cached.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.TermsAndConditionsService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesTCServiceFactory implements Factory<TermsAndConditionsService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesTCServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The provider is consulted at this point rather than in the constructor, so its failures
     * surface from get().
     */
    @Override public TermsAndConditionsService get() {
        return providesTCService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesTCServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesTCServiceFactory(module, retrofitProvider);
    }

    /**
     * Rejects a null from the module with a NullPointerException, so consumers always receive an
     * instance.
     */
    public static TermsAndConditionsService providesTCService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesTCService(retrofit));
    }
}
