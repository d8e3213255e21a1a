/*
 * Builds the confirmation screen's objects around the fragment it is given, reading the context
 * and arguments from that fragment. The repository is assembled from services, session-independent
 * helpers and the payment and booking requests. The use case is then built from that repository,
 * the session data, the class resolver and the fragment's argument bundle. The view and use case
 * both depend on the fragment being attached and having arguments, so the providers must run after
 * that point.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di

import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting

/**
 * Provides the confirmation screen's view, booking repository and use case; the use case reads
 * the booking handed to the fragment in its arguments.
 */
internal class BookingConfirmationModule(private val fragment: BookingConfirmationFragment) {

    /**
     * requireContext throws if the fragment is not yet attached, so this must not be called
     * earlier.
     */
    fun provideView(): BookingConfirmationView = BookingConfirmationView(fragment.requireContext())

    /**
     * The repository's constructor takes paymentRequest before dispatcher and bookingRequest after
     * it, unlike this parameter list, so keep that order when adding arguments.
     */
    fun provideRepository(
        database: Database,
        bookingPaymentService: BookingPaymentService,
        bookingDetailsService: BookingService,
        paymentRequest: PaymentRequest,
        bookingRequest: BookingRequest,
        dispatcher: CoroutinesDispatcherProvider,
        bookingMapper: BookingMapper,
        reporting: Reporting
    ): BookingRepository = BookingRepository(
        database, bookingPaymentService, bookingDetailsService, paymentRequest, dispatcher,
        bookingRequest, bookingMapper, reporting
    )

    /**
     * requireArguments throws when the fragment was created without a bundle. The use case keeps
     * the bundle and only parses it lazily on first access.
     */
    fun provideInteractor(
        repository: BookingRepository,
        sessionData: SessionData,
        classTypeCategoryResolver: ClassTypeCategoryResolver
    ): BookingConfirmationUseCase = BookingConfirmationUseCase(
        repository, sessionData, classTypeCategoryResolver, fragment.requireArguments()
    )
}
