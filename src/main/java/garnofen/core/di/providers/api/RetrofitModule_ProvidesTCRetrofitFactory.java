package garnofen.core.di.providers.api;

import garnofen.core.network.TermsAndConditionsUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Supplies the Retrofit for terms and conditions, from the okHttpClient, the TermsAndConditionsUrl
 * and a Gson.
 */
public final class RetrofitModule_ProvidesTCRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 termsAndConditionsUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesTCRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 termsAndConditionsUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.termsAndConditionsUrlProvider = termsAndConditionsUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesTCRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 termsAndConditionsUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesTCRetrofitFactory(retrofitModule, okHttpClientProvider, termsAndConditionsUrlProvider, gsonProvider);
    }

    /**
     * The static form reaches the module method with resolved values and skips the providers
     * entirely.
     */
    public static Retrofit providesTCRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, TermsAndConditionsUrl termsAndConditionsUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesTCRetrofit(okHttpClient, termsAndConditionsUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Each get() fetches all three inputs again. Nothing is checked at construction, so a null
        // provider shows up only here, as a NullPointerException.
        return providesTCRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (TermsAndConditionsUrl) this.termsAndConditionsUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
