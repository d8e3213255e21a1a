/*
 * Supplies a CommonService by pulling a Retrofit from the injected provider and delegating to
 * ServiceModule.providesCommonService. With no caching in this class, every get() constructs
 * through the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.service.CommonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesCommonServiceFactory implements Factory<CommonService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The Retrofit is looked up lazily here, so constructing this factory does not trigger the
     * provider.
     */
    @Override public CommonService get() {
        return providesCommonService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesCommonServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesCommonServiceFactory(module, retrofitProvider);
    }

    /**
     * Any null from the module is converted into a NullPointerException before reaching the
     * caller.
     */
    public static CommonService providesCommonService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesCommonService(retrofit));
    }
}
