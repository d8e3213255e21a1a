package garnofen.core.di.providers.api;

import garnofen.core.network.ReportingUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Supplies the Retrofit for reporting, built from the okHttpClient, the ReportingUrl and a Gson.
 */
public final class RetrofitModule_ProvidesReportingRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 reportingUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesReportingRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 reportingUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.reportingUrlProvider = reportingUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesReportingRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 reportingUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesReportingRetrofitFactory(retrofitModule, okHttpClientProvider, reportingUrlProvider, gsonProvider);
    }

    /**
     * The static form takes values that are already resolved, so a caller can build the reporting
     * Retrofit without any providers.
     */
    public static Retrofit providesReportingRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, ReportingUrl reportingUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesReportingRetrofit(okHttpClient, reportingUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Every call reads the three providers again and reruns the module method.
        return providesReportingRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (ReportingUrl) this.reportingUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
