package garnofen.core.ui.modules.bookings

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.di.AppComponent
import garnofen.core.network.ServerHost
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.extensions.navigate
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * Test side of the booking screens: the SDK started as a host app does on a 3-day Dublin Airport
 * search against the stand-in server, the first car of the answer chosen, and a booking made.
 */
internal class StandInBooking(val server: StandInServer) {

    /**
     * Set by launch(); graph and every helper that uses it throw if launch() has not run.
     */
    lateinit var root: GarnofenFragment
    lateinit var car: AvailabilityItem

    /**
     * Read through root each time, so the graph is the one of the activity started by launch().
     */
    val graph: AppComponent get() = root.appComponent
    private val session get() = graph.sessionData()

    /** Starts the SDK on the search and puts the answer's first car into the session. */
    fun launch(): StandInBooking {
        // Thirty days ahead, then the next Wednesday strictly after that day, at 10:00 local time.
        // If day 30 is itself a Wednesday, the pick-up moves a full week later.
        val pickup = LocalDate.now().plusDays(30).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
            .atTime(10, 0).atZone(ZoneId.systemDefault())
        // Pick-up and drop-off use the same location, and drop-off is exactly three days after
        // pick-up.
        val search = CTRecentSearchData(
            1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499",
            1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499",
            pickup.toInstant().toEpochMilli(), pickup.plusDays(3).toInstant().toEpochMilli(), 30
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GarnofenActivity::class.java)
            .putExtra("CT_SDK_DATA", CTSdkData(clientId = "client-1", currency = "EUR", country = "IE"))
            .putExtra("IMPLEMENTATION_ID", "standin")
            .putExtra("ENVIRONMENT", server.address())
            .putExtra("TYPE", "STAND_ALONE_AVAILABILITY")
            .putExtra("RECENT_SEARCH_OBJECT", search)
        // setup() takes the activity through create, start and resume; idle() then runs what it
        // posted, so the root fragment exists when it is looked up by tag.
        val activity = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        idle()
        root = activity.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
        // Availability is fetched through the repository directly; the cast throws if the result
        // is not a Success.
        val answer = runBlocking { graph.availabilityRepository().getAvailability(null) }
        val vendorAvail = (answer as Result.Success).data.vehAvailRSCore!!.vehVendorAvails!!.first()
        car = AvailabilityItem(vendorAvail.vendor, vendorAvail.vehAvails!!.first(), vendorAvail.info, 0)
        // Setting the rental item makes it the session's car; the following idle() runs whatever
        // that change posted to the main looper.
        session.transport().rentalItem(car)
        idle()
        return this
    }

    /** Two of the first extra and the premium cover at [insurance], with the driver's details. */
    fun chooseExtrasCoverAndDriver(insurance: Double = 25.0) {
        val extras = session.extras().values()
        // Only the first extra gets quantity 2; with no extras, the list passed to update is
        // empty.
        session.extras().update(extras.mapIndexed { i, extra -> if (i == 0) extra.copy(quantity = 2) else extra })
        session.insurance().apply {
            id = "PLAN-1"
            companyShortName = "Stand-in Cover"
            amount = insurance
            planCostCurrencyCode = "EUR"
            // Marking the cover as checked makes it part of the session's choice.
            checked.value = true
        }
        session.passenger().apply {
            name = "Ada"
            surname = "Lovelace"
            email = "ada@example.com"
            phone = "861234567"
        }
        idle()
    }

    /** Books the session's choice at the stand-in server with the app's booking request. */
    fun book(): OTABookingResponse {
        // Card payments are accepted before booking, so the server confirms the request.
        server.acceptCardPayments(true)
        val response = runBlocking { graph.bookingPaymentService().book(graph.paymentEnabledVehResRQ()) }
        // The !! fails if the response carries no body.
        return response.body()!!
    }

    /** Opens the confirmation of [response] as the payment screen does on success. */
    fun openConfirmation(response: OTABookingResponse): BookingConfirmationFragment {
        val locators = locators(response)
        // The mappers build the booking and reservation details that the confirmation expects from
        // a successful payment; the !! fails if mapToBooking returns null.
        val booking = BookingMapper(session, graph.environment()).mapToBooking(response, "client-1")!!
        val details = ReservationMapper(session).mapToReservationDetails(response)
        val confirmation = BookingConfirmationFragment.newInstance(locators, booking, details)
        root.childFragmentManager.navigate(confirmation)
        idle()
        return confirmation
    }

    fun locators(response: OTABookingResponse): BookingLocators {
        val ids = response.vehResRSCore!!.vehReservation!!.vehSegmentCore!!.confID!!
        // Each lookup throws if the response has no identifier of that type.
        return BookingLocators(ids.first { it.type == "RESID" }.id!!, ids.first { it.type == "UNIQUEID" }.id!!, "client-1")
    }

    /** The landing screen's bookings use case, wired as DaggerLandingComponent does. */
    fun landingBookings(): LandingBookingsUseCase {
        // Built by hand from the graph, with the same session and services the running SDK uses.
        val mapper = BookingMapper(session, graph.environment())
        val paymentRequest = PaymentRequest(
            session, graph.clientId(), graph.target(), graph.orderId(), graph.engine(), graph.engineType(),
            graph.accountId(), graph.visitorId(), graph.localeLanguage(), LoyaltyRequestBuilder(session)
        )
        val bookingRequest = BookingRequest(session, graph.clientId(), graph.target(), graph.orderId(), graph.engine(), graph.localeLanguage())
        val repository = BookingRepository(
            graph.database(), graph.bookingPaymentService(), graph.bookingService(), paymentRequest,
            CoroutinesDispatcherProvider(), bookingRequest, mapper, graph.reporting()
        )
        return LandingBookingsUseCase(repository, mapper)
    }

    /**
     * Null while nothing is in the root's child container.
     */
    fun shown(): Fragment? = root.childFragmentManager.findFragmentById(R.id.fcvChildFragment)

    /** Runs the main looper while the IO threads answer, until [condition] holds (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            // Exceptions thrown by the condition count as false, so views or data that are not
            // ready yet just mean another round.
            if (runCatching(condition).getOrDefault(false)) return
            // Fails with "timed out" once about 10 s have passed without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The short sleep gives background threads time to answer before the looper is run
            // again.
            Thread.sleep(20)
        }
    }

    /**
     * Runs everything queued on the main looper up to now.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        fun stop(server: StandInServer) {
            server.stop()
            ServerHost.environment = "PRODUCTION"
        }
    }
}
