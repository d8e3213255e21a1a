/*
 * Supplies a Retrofit built by RetrofitModule.providesRetrofit from an OkHttpClient, an OTAGeoUrl
 * and a Gson. get() resolves the three providers on each call and passes them to the static
 * providesRetrofit. That method throws a NullPointerException if the module returns null. The
 * inputs match the common-service factory's types, and only the module method differs.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.OTAGeoUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    private final Provider otaGeoUrlProvider;
    private final Provider gsonProvider;

    public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider otaGeoUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.otaGeoUrlProvider = otaGeoUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider otaGeoUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesRetrofitFactory(retrofitModule, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
    }

    /**
     * Callable without a factory instance given resolved arguments; the module's result is
     * returned once it passes the null check.
     */
    public static Retrofit providesRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, OTAGeoUrl otaGeoUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesRetrofit(okHttpClient, otaGeoUrl, gson));
    }

    @Override
    public Retrofit get() {
        // The casts are the only type check on the raw providers; a wrong slot fails here as a
        // ClassCastException.
        return providesRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (OTAGeoUrl) this.otaGeoUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
