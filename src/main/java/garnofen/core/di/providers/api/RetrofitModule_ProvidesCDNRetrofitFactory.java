/*
 * Produces a Retrofit aimed at the CDNUrl, built by RetrofitModule.providesCDNRetrofit from an
 * OkHttpClient, the CDNUrl and a Gson. get() resolves the three providers and passes them to the
 * static providesCDNRetrofit. That method turns a null module result into a NullPointerException.
 * No value is kept between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.CDNUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesCDNRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    private final Provider cdnUrlProvider;
    private final Provider gsonProvider;

    public RetrofitModule_ProvidesCDNRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider cdnUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cdnUrlProvider = cdnUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesCDNRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider cdnUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesCDNRetrofitFactory(retrofitModule, okHttpClientProvider, cdnUrlProvider, gsonProvider);
    }

    /**
     * Takes the same argument types as the cacheable CDN factory; the two differ only in which
     * module method they call.
     */
    public static Retrofit providesCDNRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, CDNUrl cdnUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesCDNRetrofit(okHttpClient, cdnUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Providers are read left to right on each call, and the casts are the only check that
        // each holds the expected type.
        return providesCDNRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (CDNUrl) this.cdnUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
