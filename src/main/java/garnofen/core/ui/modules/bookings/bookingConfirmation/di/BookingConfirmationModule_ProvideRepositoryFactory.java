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

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Each get() calls the module's provideRepository again with eight provider values, so this
 * factory never hands out the same repository twice on its own.
 */
public final class BookingConfirmationModule_ProvideRepositoryFactory implements d_2 {

    private final BookingConfirmationModule module;

    private final a_2 databaseProvider;

    private final a_2 bookingPaymentServiceProvider;

    /**
     * Supplies a BookingService, which reaches the module's bookingDetailsService parameter
     * despite the different name.
     */
    private final a_2 bookingDetailsServiceProvider;

    private final a_2 paymentRequestProvider;

    private final a_2 bookingRequestProvider;

    private final a_2 dispatcherProvider;

    private final a_2 bookingMapperProvider;

    private final a_2 reportingProvider;

    public BookingConfirmationModule_ProvideRepositoryFactory(final BookingConfirmationModule module, final a_2 databaseProvider, final a_2 bookingPaymentServiceProvider, final a_2 bookingDetailsServiceProvider, final a_2 paymentRequestProvider, final a_2 bookingRequestProvider, final a_2 dispatcherProvider, final a_2 bookingMapperProvider, final a_2 reportingProvider) {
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
        // All eight provider fields share the type a_2, so the compiler cannot catch two swapped
        // providers. A mismatch surfaces only at runtime as ClassCastException on these casts. It
        // can also go unnoticed when two slots happen to hold compatible types.
        return provideRepository(module, (Database) databaseProvider.get(), (BookingPaymentService) bookingPaymentServiceProvider.get(), (BookingService) bookingDetailsServiceProvider.get(), (PaymentRequest) paymentRequestProvider.get(), (BookingRequest) bookingRequestProvider.get(), (CoroutinesDispatcherProvider) dispatcherProvider.get(), (BookingMapper) bookingMapperProvider.get(), (Reporting) reportingProvider.get());
    }

    public static BookingConfirmationModule_ProvideRepositoryFactory create(final BookingConfirmationModule module, final a_2 databaseProvider, final a_2 bookingPaymentServiceProvider, final a_2 bookingDetailsServiceProvider, final a_2 paymentRequestProvider, final a_2 bookingRequestProvider, final a_2 dispatcherProvider, final a_2 bookingMapperProvider, final a_2 reportingProvider) {
        return new BookingConfirmationModule_ProvideRepositoryFactory(module, databaseProvider, bookingPaymentServiceProvider, bookingDetailsServiceProvider, paymentRequestProvider, bookingRequestProvider, dispatcherProvider, bookingMapperProvider, reportingProvider);
    }

    /**
     * Arguments are passed positionally to the module, and the result of h_2.e is cast to
     * BookingRepository.
     */
    public static BookingRepository provideRepository(final BookingConfirmationModule instance, final Database database, final BookingPaymentService bookingPaymentService, final BookingService bookingDetailsService, final PaymentRequest paymentRequest, final BookingRequest bookingRequest, final CoroutinesDispatcherProvider dispatcher, final BookingMapper bookingMapper, final Reporting reporting) {
        return (BookingRepository) h_2.e(instance.provideRepository(database, bookingPaymentService, bookingDetailsService, paymentRequest, bookingRequest, dispatcher, bookingMapper, reporting));
    }
}
