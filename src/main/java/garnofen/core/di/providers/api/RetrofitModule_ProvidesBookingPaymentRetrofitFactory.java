package garnofen.core.di.providers.api;

import garnofen.core.network.PaymentUrl;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;
import lg.h_2;

import retrofit2.Retrofit;

import th.z_2;

/**
 * Supplies the Retrofit used for booking payment, built from the okHttpClient, the payment URL and
 * a Gson.
 */
public final class RetrofitModule_ProvidesBookingPaymentRetrofitFactory implements d_2 {
    private final RetrofitModule module;
    private final a_2 okHttpClientProvider;
    private final a_2 paymentUrlProvider;
    private final a_2 gsonProvider;

    public RetrofitModule_ProvidesBookingPaymentRetrofitFactory(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 paymentUrlProvider, a_2 gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.paymentUrlProvider = paymentUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesBookingPaymentRetrofitFactory create(RetrofitModule retrofitModule, a_2 okHttpClientProvider, a_2 paymentUrlProvider, a_2 gsonProvider) {
        return new RetrofitModule_ProvidesBookingPaymentRetrofitFactory(retrofitModule, okHttpClientProvider, paymentUrlProvider, gsonProvider);
    }

    public static Retrofit providesBookingPaymentRetrofit(RetrofitModule retrofitModule, z_2 okHttpClient, PaymentUrl paymentUrl, Gson gson) {
        return (Retrofit) h_2.e(retrofitModule.providesBookingPaymentRetrofit(okHttpClient, paymentUrl, gson));
    }

    @Override
    public Retrofit get() {
        // The client, PaymentUrl and Gson are fetched on every get(). A provider of the wrong type
        // fails at the cast here, not at construction.
        return providesBookingPaymentRetrofit(this.module, (z_2) this.okHttpClientProvider.get(), (PaymentUrl) this.paymentUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
