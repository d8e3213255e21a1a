/*
 * Provides a BookingPaymentService by fetching a Retrofit from its provider and passing it to
 * ServiceModule.providesBookingPaymentService. Because nothing is cached, every get() asks both
 * the provider and the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingPaymentService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesBookingPaymentServiceFactory implements Factory<BookingPaymentService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesBookingPaymentServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Order matters only in that the Retrofit must be obtained before the module method can run,
     * since it is that method's sole argument.
     */
    @Override public BookingPaymentService get() {
        return providesBookingPaymentService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesBookingPaymentServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesBookingPaymentServiceFactory(module, retrofitProvider);
    }

    /**
     * Wraps the module call in a non-null check, so a null service shows up as a
     * NullPointerException at injection time.
     */
    public static BookingPaymentService providesBookingPaymentService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.providesBookingPaymentService(retrofit));
    }
}
