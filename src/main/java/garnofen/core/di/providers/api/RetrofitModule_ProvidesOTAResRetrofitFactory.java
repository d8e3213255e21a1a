package garnofen.core.di.providers.api;

import garnofen.core.network.OTAResUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Supplies the Retrofit for the OTAResUrl endpoint, combining the okHttpClient, that URL and a
 * Gson through the module.
 */
public final class RetrofitModule_ProvidesOTAResRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 otaResUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesOTAResRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 otaResUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.otaResUrlProvider = otaResUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesOTAResRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 otaResUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesOTAResRetrofitFactory(retrofitModule, okHttpClientProvider, otaResUrlProvider, gsonProvider);
    }

    public static Retrofit providesOTAResRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, OTAResUrl otaResUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesOTAResRetrofit(okHttpClient, otaResUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Inputs are read left to right on each call. Since all providers have type a_2, the URL
        // and Gson providers can be swapped at construction without a compile error.
        return providesOTAResRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (OTAResUrl) this.otaResUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
