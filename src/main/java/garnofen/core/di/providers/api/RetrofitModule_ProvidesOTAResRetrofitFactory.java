/*
 * Supplies a Retrofit for the OTAResUrl, built by RetrofitModule.providesOTAResRetrofit from an
 * OkHttpClient, that URL and a Gson. get() resolves the three providers on each call and passes
 * them to the static providesOTAResRetrofit. That method throws a NullPointerException if the
 * module returns null. No result is stored, so repeated get() calls each reach the module.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.OTAResUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesOTAResRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    private final Provider otaResUrlProvider;
    private final Provider gsonProvider;

    public RetrofitModule_ProvidesOTAResRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider otaResUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.otaResUrlProvider = otaResUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesOTAResRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider otaResUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesOTAResRetrofitFactory(retrofitModule, okHttpClientProvider, otaResUrlProvider, gsonProvider);
    }

    /**
     * Usable without a factory instance when the client, URL and Gson are already in hand; the
     * null check still applies.
     */
    public static Retrofit providesOTAResRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, OTAResUrl otaResUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesOTAResRetrofit(okHttpClient, otaResUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Inputs are read left to right on each call. Since all providers have type Provider, the URL
        // and Gson providers can be swapped at construction without a compile error.
        return providesOTAResRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (OTAResUrl) this.otaResUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
