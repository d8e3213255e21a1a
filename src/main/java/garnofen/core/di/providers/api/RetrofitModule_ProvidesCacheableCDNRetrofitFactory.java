/*
 * Provides a Retrofit for the CDNUrl built by RetrofitModule.providesCacheableCDNRetrofit, with
 * the OkHttpClient, CDNUrl and Gson drawn from providers. get() resolves them and delegates to the
 * static providesCacheableCDNRetrofit. That method throws a NullPointerException if the module
 * returns null. Every get() call runs the module method again.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.CDNUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

/**
 * Its inputs have the same types as those of the plain CDN factory, so mixing up the two
 * factories' providers would not be caught by the casts.
 */
public final class RetrofitModule_ProvidesCacheableCDNRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    private final Provider cdnUrlProvider;
    private final Provider gsonProvider;

    public RetrofitModule_ProvidesCacheableCDNRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider cdnUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cdnUrlProvider = cdnUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesCacheableCDNRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider cdnUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesCacheableCDNRetrofitFactory(retrofitModule, okHttpClientProvider, cdnUrlProvider, gsonProvider);
    }

    public static Retrofit providesCacheableCDNRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, CDNUrl cdnUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesCacheableCDNRetrofit(okHttpClient, cdnUrl, gson));
    }

    @Override
    public Retrofit get() {
        // A provider bound in the wrong constructor slot compiles and fails here with a
        // ClassCastException.
        return providesCacheableCDNRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (CDNUrl) this.cdnUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
