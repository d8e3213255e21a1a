/*
 * Builds a ReportsService on each request by obtaining a Retrofit from its provider and passing it
 * to ServiceModule.providesReportsService. The module and provider set in the constructor are the
 * only state used.
 */
package garnofen.core.di.providers.api;

import garnofen.api.reporting.service.ReportsService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesReportsServiceFactory implements Factory<ReportsService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesReportsServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * A fresh provider call is made each time, so reuse of the Retrofit depends entirely on how
     * that provider is scoped.
     */
    @Override public ReportsService get() {
        return providesReportsService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesReportsServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesReportsServiceFactory(module, retrofitProvider);
    }

    /**
     * Can be called without building the factory; the module result must be non-null or a
     * NullPointerException is thrown.
     */
    public static ReportsService providesReportsService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesReportsService(retrofit));
    }
}
