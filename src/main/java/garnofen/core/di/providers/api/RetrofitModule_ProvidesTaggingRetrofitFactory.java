/*
 * Builds a Retrofit instance for injection by pulling an OkHttpClient, a TaggingUrl and a Gson
 * from their providers and handing all three to RetrofitModule.providesTaggingRetrofit. Nothing is
 * cached here, so every get() runs the module method again with newly requested arguments.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.TaggingUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesTaggingRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<TaggingUrl> taggingUrlProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitModule_ProvidesTaggingRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TaggingUrl> taggingUrlProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.taggingUrlProvider = taggingUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The three providers are queried in argument order (client, then URL, then Gson) before the
     * module is called; an exception from any of them leaves get() unchanged.
     */
    @Override public Retrofit get() {
        return providesTaggingRetrofit(module, okHttpClientProvider.get(), taggingUrlProvider.get(), gsonProvider.get());
    }

    public static RetrofitModule_ProvidesTaggingRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TaggingUrl> taggingUrlProvider, Provider<Gson> gsonProvider) {
        return new RetrofitModule_ProvidesTaggingRetrofitFactory(module, okHttpClientProvider, taggingUrlProvider, gsonProvider);
    }

    /**
     * Static path that callers can use without the provider wrapper; a null result from the module
     * becomes a NullPointerException instead of being injected.
     */
    public static Retrofit providesTaggingRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, TaggingUrl taggingUrl, Gson gson) {
        return Preconditions.checkNotNull(instance.providesTaggingRetrofit(okHttpClient, taggingUrl, gson));
    }
}
