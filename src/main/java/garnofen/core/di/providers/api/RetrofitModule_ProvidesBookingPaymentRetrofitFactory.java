/*
 * Supplies a Retrofit for the PaymentUrl by combining an OkHttpClient, that URL and a Gson through
 * RetrofitModule.providesBookingPaymentRetrofit. get() reads the three providers in that order and
 * hands them to the static providesBookingPaymentRetrofit. That method throws a
 * NullPointerException if the module returns null. The factory holds no built instance, so each
 * get() calls the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.PaymentUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesBookingPaymentRetrofitFactory implements Factory {
    private final RetrofitModule module;
    private final Provider okHttpClientProvider;
    private final Provider paymentUrlProvider;
    private final Provider gsonProvider;

    public RetrofitModule_ProvidesBookingPaymentRetrofitFactory(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider paymentUrlProvider, Provider gsonProvider) {
        this.module = retrofitModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.paymentUrlProvider = paymentUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitModule_ProvidesBookingPaymentRetrofitFactory create(RetrofitModule retrofitModule, Provider okHttpClientProvider, Provider paymentUrlProvider, Provider gsonProvider) {
        return new RetrofitModule_ProvidesBookingPaymentRetrofitFactory(retrofitModule, okHttpClientProvider, paymentUrlProvider, gsonProvider);
    }

    public static Retrofit providesBookingPaymentRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient, PaymentUrl paymentUrl, Gson gson) {
        // Usable without a factory instance when the client, URL and Gson are already in hand; the
        // null check still applies.
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesBookingPaymentRetrofit(okHttpClient, paymentUrl, gson));
    }

    @Override
    public Retrofit get() {
        // Each provider value is cast to its expected type. A provider placed in the wrong
        // constructor slot compiles, then fails here as a ClassCastException.
        return providesBookingPaymentRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (PaymentUrl) this.paymentUrlProvider.get(), (Gson) this.gsonProvider.get());
    }
}
