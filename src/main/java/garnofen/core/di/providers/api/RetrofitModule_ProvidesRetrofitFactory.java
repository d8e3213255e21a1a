package garnofen.core.di.providers.api;

import garnofen.core.network.OTAGeoUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Supplies the plain Retrofit built on OTAGeoUrl. The common-service factory takes the same input
 * types, so a binding must name the right factory.
 */
public final class RetrofitModule_ProvidesRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 otaGeoUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 otaGeoUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.otaGeoUrlProvider = otaGeoUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 otaGeoUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesRetrofitFactory(retrofitModule, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
    }

    public static Retrofit providesRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, OTAGeoUrl otaGeoUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesRetrofit(okHttpClient, otaGeoUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Provider values are cast by position; a provider of the wrong type fails here with a
        // ClassCastException.
        return providesRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (OTAGeoUrl) this.otaGeoUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
