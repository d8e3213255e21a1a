package garnofen.core.di.providers.api;

import garnofen.core.network.OTAGeoUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Supplies the common-service Retrofit. Like the plain Retrofit factory it takes an OTAGeoUrl, but
 * it calls providesCommonServiceRetrofit, so the two must not be swapped.
 */
public final class RetrofitModule_ProvidesCommonServiceRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 otaGeoUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesCommonServiceRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 otaGeoUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.otaGeoUrlProvider = otaGeoUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesCommonServiceRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 otaGeoUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesCommonServiceRetrofitFactory(retrofitModule, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
    }

    public static Retrofit providesCommonServiceRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, OTAGeoUrl otaGeoUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesCommonServiceRetrofit(okHttpClient, otaGeoUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Which Gson arrives here depends only on how gsonProvider was wired; this class makes no
        // choice between Gson instances.
        return providesCommonServiceRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (OTAGeoUrl) this.otaGeoUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
