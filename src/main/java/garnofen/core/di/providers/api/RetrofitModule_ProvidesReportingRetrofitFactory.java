/*
 * Supplies a Retrofit for the ReportingUrl through RetrofitModule.providesReportingRetrofit, from
 * an OkHttpClient, the ReportingUrl and a Gson. get() reads the providers in that order and
 * delegates to the static providesReportingRetrofit. That method throws a NullPointerException if
 * the module returns null. The factory keeps only the module and providers, never a built
 * Retrofit.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.ReportingUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesReportingRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    private final Provider reportingUrlProvider;
    private final Provider gsonProvider;

    /**
     * Arguments are stored without null checks, so a null provider fails only once get() calls it.
     */
    public RetrofitModule_ProvidesReportingRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider reportingUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.reportingUrlProvider = reportingUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesReportingRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider reportingUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesReportingRetrofitFactory(retrofitModule, okHttpClientProvider, reportingUrlProvider, gsonProvider);
    }

    public static Retrofit providesReportingRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, ReportingUrl reportingUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesReportingRetrofit(okHttpClient, reportingUrl, gson));
    }

    @Override
    public Retrofit get() {
        // A provider put in the wrong constructor slot compiles, then fails here with a
        // ClassCastException.
        return providesReportingRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (ReportingUrl) this.reportingUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
