/*
 * Supplies a Retrofit built by RetrofitModule.providesCommonServiceRetrofit from an OkHttpClient,
 * an OTAGeoUrl and a Gson. get() reads the providers in that order and calls the static
 * providesCommonServiceRetrofit. That method throws a NullPointerException if the module yields
 * null. It takes the same input types as the providesRetrofit factory; the two differ only in the
 * module method called.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.OTAGeoUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesCommonServiceRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    private final Provider otaGeoUrlProvider;
    private final Provider gsonProvider;

    public RetrofitModule_ProvidesCommonServiceRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider otaGeoUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.otaGeoUrlProvider = otaGeoUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesCommonServiceRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider otaGeoUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesCommonServiceRetrofitFactory(retrofitModule, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
    }

    /**
     * Callable without a factory instance given resolved arguments; the null check still applies.
     */
    public static Retrofit providesCommonServiceRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, OTAGeoUrl otaGeoUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesCommonServiceRetrofit(okHttpClient, otaGeoUrl, gson));
    }

    @Override
    public Retrofit get() {
        // The casts are the only type check on the raw providers; a wrong slot fails here as a
        // ClassCastException.
        return providesCommonServiceRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (OTAGeoUrl) this.otaGeoUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
