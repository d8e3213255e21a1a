/*
 * Builds a BookingRepository from a BookingConfirmationModule plus eight providers: a Database,
 * two services, a PaymentRequest, a BookingRequest, a CoroutinesDispatcherProvider, a
 * BookingMapper and a Reporting. On each call, get() pulls one value from every provider, casts
 * each to its expected type and hands them to the static provideRepository. That method forwards
 * them in the same order to the module and rejects a null result with NullPointerException through
 * Preconditions.checkNotNullFromProvides. provideRepository can also be called directly with
 * values that are already resolved, skipping the providers.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationModule_ProvideRepositoryFactory implements Factory {

    private final BookingConfirmationModule module;

    private final Provider databaseProvider;

    private final Provider bookingPaymentServiceProvider;

    /**
     * Although it is named for booking details, its value is cast to BookingService. It fills the
     * third argument of provideRepository, right after bookingPaymentService, and keeps the name
     * bookingDetailsService there.
     */
    private final Provider bookingDetailsServiceProvider;

    /**
     * The payment and booking requests come from providers like the other dependencies. The
     * repository therefore receives whatever instance those bindings yield at the moment get()
     * runs, not one captured when the factory was created.
     */
    private final Provider paymentRequestProvider;

    private final Provider bookingRequestProvider;

    private final Provider dispatcherProvider;

    private final Provider bookingMapperProvider;

    private final Provider reportingProvider;

    /**
     * The constructor stores its arguments without null checks; a null provider surfaces only as a
     * NullPointerException the first time get() dereferences it.
     */
    public BookingConfirmationModule_ProvideRepositoryFactory(final BookingConfirmationModule module, final Provider databaseProvider, final Provider bookingPaymentServiceProvider, final Provider bookingDetailsServiceProvider, final Provider paymentRequestProvider, final Provider bookingRequestProvider, final Provider dispatcherProvider, final Provider bookingMapperProvider, final Provider reportingProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.bookingPaymentServiceProvider = bookingPaymentServiceProvider;
        this.bookingDetailsServiceProvider = bookingDetailsServiceProvider;
        this.paymentRequestProvider = paymentRequestProvider;
        this.bookingRequestProvider = bookingRequestProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.bookingMapperProvider = bookingMapperProvider;
        this.reportingProvider = reportingProvider;
    }

    @Override
    public BookingRepository get() {
        // All eight provider fields share the type Provider, so the compiler cannot catch two swapped
        // providers. A mismatch surfaces only at runtime as ClassCastException on these casts. It
        // can also go unnoticed when two slots happen to hold compatible types.
        return provideRepository(module, (Database) databaseProvider.get(), (BookingPaymentService) bookingPaymentServiceProvider.get(), (BookingService) bookingDetailsServiceProvider.get(), (PaymentRequest) paymentRequestProvider.get(), (BookingRequest) bookingRequestProvider.get(), (CoroutinesDispatcherProvider) dispatcherProvider.get(), (BookingMapper) bookingMapperProvider.get(), (Reporting) reportingProvider.get());
    }

    /**
     * Passes its nine arguments to the constructor in the same order. Because all the providers
     * share one raw type, callers must supply them in exactly this order.
     */
    public static BookingConfirmationModule_ProvideRepositoryFactory create(final BookingConfirmationModule module, final Provider databaseProvider, final Provider bookingPaymentServiceProvider, final Provider bookingDetailsServiceProvider, final Provider paymentRequestProvider, final Provider bookingRequestProvider, final Provider dispatcherProvider, final Provider bookingMapperProvider, final Provider reportingProvider) {
        return new BookingConfirmationModule_ProvideRepositoryFactory(module, databaseProvider, bookingPaymentServiceProvider, bookingDetailsServiceProvider, paymentRequestProvider, bookingRequestProvider, dispatcherProvider, bookingMapperProvider, reportingProvider);
    }

    /**
     * Arguments are passed positionally to the module, and the result of Preconditions.checkNotNullFromProvides is returned as
     * BookingRepository.
     */
    public static BookingRepository provideRepository(final BookingConfirmationModule instance, final Database database, final BookingPaymentService bookingPaymentService, final BookingService bookingDetailsService, final PaymentRequest paymentRequest, final BookingRequest bookingRequest, final CoroutinesDispatcherProvider dispatcher, final BookingMapper bookingMapper, final Reporting reporting) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(database, bookingPaymentService, bookingDetailsService, paymentRequest, bookingRequest, dispatcher, bookingMapper, reporting));
    }
}
