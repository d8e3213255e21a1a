/*
 * Builds the cacheable OkHttpClient from an application Context and a logging flag for requests
 * and responses, both taken from providers on each get. Unlike the module-holding factories, it
 * keeps no module field and calls the shared OkHttpModule.INSTANCE, so create needs only the two
 * providers.
 */
package garnofen.core.di.providers;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvidesCacheableOkHttpClientFactory implements Factory {
    private final Provider appContextProvider;
    private final Provider isLogRequestsAndResponsesProvider;

    public OkHttpModule_ProvidesCacheableOkHttpClientFactory(Provider appContextProvider, Provider isLogRequestsAndResponsesProvider) {
        this.appContextProvider = appContextProvider;
        this.isLogRequestsAndResponsesProvider = isLogRequestsAndResponsesProvider;
    }

    public static OkHttpModule_ProvidesCacheableOkHttpClientFactory create(Provider appContextProvider, Provider isLogRequestsAndResponsesProvider) {
        return new OkHttpModule_ProvidesCacheableOkHttpClientFactory(appContextProvider, isLogRequestsAndResponsesProvider);
    }

    public static OkHttpClient providesCacheableOkHttpClient(Context appContext, boolean isLogRequestsAndResponses) {
        return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.providesCacheableOkHttpClient(appContext, isLogRequestsAndResponses));
    }

    @Override
    public OkHttpClient get() {
        // The Boolean is unboxed into the primitive parameter, so a null flag throws
        // NullPointerException before any client is built.
        return providesCacheableOkHttpClient((Context) this.appContextProvider.get(), (Boolean) this.isLogRequestsAndResponsesProvider.get());
    }
}
