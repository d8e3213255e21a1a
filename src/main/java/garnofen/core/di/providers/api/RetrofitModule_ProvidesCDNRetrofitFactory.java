package garnofen.core.di.providers.api;

import garnofen.core.network.CDNUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Supplies the CDN Retrofit. It takes the same three inputs as the cacheable CDN factory but calls
 * a different module method, so the two are not interchangeable when binding.
 */
public final class RetrofitModule_ProvidesCDNRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 cdnUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesCDNRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 cdnUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cdnUrlProvider = cdnUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesCDNRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 cdnUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesCDNRetrofitFactory(retrofitModule, okHttpClientProvider, cdnUrlProvider, gsonProvider);
    }

    public static Retrofit providesCDNRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, CDNUrl cdnUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesCDNRetrofit(okHttpClient, cdnUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Each get() builds again through the module; this class keeps no Retrofit of its own.
        return providesCDNRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (CDNUrl) this.cdnUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
