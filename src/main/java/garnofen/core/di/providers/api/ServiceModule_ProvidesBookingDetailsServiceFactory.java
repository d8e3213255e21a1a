/*
 * Creates a BookingService whenever it is requested, taking a Retrofit from the injected provider
 * and delegating construction to ServiceModule.providesBookingDetailsService. The factory holds
 * only the module and the provider, so repeated get() calls rebuild through the module each time.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesBookingDetailsServiceFactory implements Factory<BookingService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesBookingDetailsServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The Retrofit is requested per call, so whatever scope its provider has decides whether calls
     * share it.
     */
    @Override public BookingService get() {
        return providesBookingDetailsService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesBookingDetailsServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesBookingDetailsServiceFactory(module, retrofitProvider);
    }

    /**
     * Null returned by the module is not passed on; it raises a NullPointerException instead.
     */
    public static BookingService providesBookingDetailsService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesBookingDetailsService(retrofit));
    }
}
