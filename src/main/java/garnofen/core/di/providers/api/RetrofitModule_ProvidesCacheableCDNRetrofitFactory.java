package garnofen.core.di.providers.api;

import garnofen.core.network.CDNUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Cacheable counterpart of the CDN factory. It takes the same client, CDNUrl and Gson inputs but
 * calls providesCacheableCDNRetrofit on the module.
 */
public final class RetrofitModule_ProvidesCacheableCDNRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 cdnUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesCacheableCDNRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 cdnUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cdnUrlProvider = cdnUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesCacheableCDNRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 cdnUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesCacheableCDNRetrofitFactory(retrofitModule, okHttpClientProvider, cdnUrlProvider, gsonProvider);
    }

    public static Retrofit providesCacheableCDNRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, CDNUrl cdnUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesCacheableCDNRetrofit(okHttpClient, cdnUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Inputs are fetched and cast on every call. A null module is not checked at construction
        // and shows up only here, as a NullPointerException.
        return providesCacheableCDNRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (CDNUrl) this.cdnUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
