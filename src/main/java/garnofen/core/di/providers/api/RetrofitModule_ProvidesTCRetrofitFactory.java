/*
 * Supplies a Retrofit for the TermsAndConditionsUrl, built by RetrofitModule.providesTCRetrofit
 * from an OkHttpClient, that URL and a Gson. get() reads the providers in that order and passes
 * them to the static providesTCRetrofit. That method throws a NullPointerException if the module
 * returns null. Nothing is cached, so each get() reaches the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.TermsAndConditionsUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesTCRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    /**
     * Must yield a TermsAndConditionsUrl, or the cast in get() throws a ClassCastException.
     */
    private final Provider termsAndConditionsUrlProvider;
    private final Provider gsonProvider;

    public RetrofitModule_ProvidesTCRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider termsAndConditionsUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.termsAndConditionsUrlProvider = termsAndConditionsUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesTCRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider termsAndConditionsUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesTCRetrofitFactory(retrofitModule, okHttpClientProvider, termsAndConditionsUrlProvider, gsonProvider);
    }

    public static Retrofit providesTCRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, TermsAndConditionsUrl termsAndConditionsUrl, Gson gson) {
        // Usable without a factory instance when the client, URL and Gson are already resolved;
        // the null check still applies.
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesTCRetrofit(okHttpClient, termsAndConditionsUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Providers are read left to right on each call; the casts are the only check that each
        // holds the expected type.
        return providesTCRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (TermsAndConditionsUrl) this.termsAndConditionsUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
