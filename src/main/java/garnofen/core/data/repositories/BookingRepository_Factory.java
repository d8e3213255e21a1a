/*
 * Builds BookingRepository objects by implementing Dagger's Factory, holding one Provider per
 * constructor dependency. The eight dependencies are the database, two booking services, payment
 * and booking request models, a coroutine dispatcher provider, a booking mapper and reporting. get
 * resolves all eight providers and hands them, in constructor order, to newInstance. create and
 * the public constructor do the same wiring. Each cast in get ties a provider to a fixed parameter
 * slot.
 */
package garnofen.core.data.repositories;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingRepository_Factory implements Factory {
    private final Provider databaseProvider;

    /**
     * Despite its name, this provider is cast to BookingService in get and fills the third
     * repository argument.
     */
    private final Provider bookingDetailsServiceProvider;

    private final Provider paymentRequestProvider;

    private final Provider bookingPaymentServiceProvider;

    private final Provider dispatcherProvider;

    private final Provider bookingRequestProvider;

    private final Provider bookingMapperProvider;

    private final Provider reportingProvider;

    /**
     * Arguments must come in this order: database, payment service, booking service, payment
     * request, dispatcher, booking request, mapper, reporting. The field declarations use a
     * different order, so positional mistakes here go unnoticed until get casts the values.
     */
    public BookingRepository_Factory(Provider databaseProvider,
                                     Provider bookingPaymentServiceProvider,
                                     Provider bookingDetailsServiceProvider,
                                     Provider paymentRequestProvider,
                                     Provider dispatcherProvider,
                                     Provider bookingRequestProvider,
                                     Provider bookingMapperProvider,
                                     Provider reportingProvider) {
        this.databaseProvider = databaseProvider;
        this.bookingPaymentServiceProvider = bookingPaymentServiceProvider;
        this.bookingDetailsServiceProvider = bookingDetailsServiceProvider;
        this.paymentRequestProvider = paymentRequestProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.bookingRequestProvider = bookingRequestProvider;
        this.bookingMapperProvider = bookingMapperProvider;
        this.reportingProvider = reportingProvider;
    }

    /**
     * Every call reads all eight providers in the constructor's argument order and builds a fresh
     * repository. The request and mapper objects are shared between repositories only when their
     * providers are scoped to return one instance. Any provider returning an object of another
     * type throws ClassCastException at its cast, before the repository is built.
     */
    @Override
    public BookingRepository get() {
        return newInstance((Database) databaseProvider.get(), (BookingPaymentService) bookingPaymentServiceProvider.get(),
                (BookingService) bookingDetailsServiceProvider.get(), (PaymentRequest) paymentRequestProvider.get(), (CoroutinesDispatcherProvider) dispatcherProvider.get(),
                (BookingRequest) bookingRequestProvider.get(), (BookingMapper) bookingMapperProvider.get(), (Reporting) reportingProvider.get());
    }

    /**
     * Static entry point equal to the constructor, taking the providers in the same positional
     * order.
     */
    public static BookingRepository_Factory create(Provider databaseProvider,
                                                   Provider bookingPaymentServiceProvider,
                                                   Provider bookingDetailsServiceProvider,
                                                   Provider paymentRequestProvider,
                                                   Provider dispatcherProvider,
                                                   Provider bookingRequestProvider,
                                                   Provider bookingMapperProvider,
                                                   Provider reportingProvider) {
        return new BookingRepository_Factory(databaseProvider, bookingPaymentServiceProvider,
                bookingDetailsServiceProvider, paymentRequestProvider, dispatcherProvider,
                bookingRequestProvider, bookingMapperProvider, reportingProvider);
    }

    /**
     * Maps straight onto the BookingRepository constructor, so this signature must change together
     * with that constructor.
     */
    public static BookingRepository newInstance(Database database,
                                                BookingPaymentService bookingPaymentService,
                                                BookingService bookingService,
                                                PaymentRequest paymentRequest,
                                                CoroutinesDispatcherProvider dispatcherProvider,
                                                BookingRequest bookingRequest,
                                                BookingMapper bookingMapper,
                                                Reporting reporting) {
        return new BookingRepository(database, bookingPaymentService, bookingService,
                paymentRequest, dispatcherProvider, bookingRequest, bookingMapper, reporting);
    }
}
