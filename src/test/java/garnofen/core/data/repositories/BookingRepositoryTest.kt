/*
 * Wires a BookingRepository by hand from a test app graph pointed at a StandInServer, then drives
 * it through booking, local storage, backend sync, portal links and unknown bookings. Each test
 * that books first runs an availability search for a car reference, then posts a reservation for
 * it. The graph's database is closed and deleted after each test, and ServerHost.environment is
 * set back to PRODUCTION.
 */
package garnofen.core.data.repositories

import garnofen.core.di.testGraph
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.common.rq.Pos
import garnofen.core.db.Booking
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.di.AppComponent
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.network.ServerHost
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.external.type.CTPromotionCodeType
import garnofen.server.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URLDecoder

/**
 * Bookings through BookingRepository as the landing and booking screens wire it (the app graph's
 * database and booking services), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BookingRepositoryTest {

    private lateinit var server: StandInServer
    private lateinit var app: AppComponent
    private lateinit var repository: BookingRepository

    @Before
    fun setUp() {
        server = StandInServer(0)
        // Client id 123456 is also the POS requestor used in reference(), so the search and the
        // booking come from one client.
        app = testGraph(server.address(), clientId = "123456")
        val sessionData = app.sessionData()
        // Every dependency comes from the same graph, and the payment request, booking request,
        // loyalty builder and mapper share one session data instance.
        repository = BookingRepository_Factory.newInstance(
            app.database(), app.bookingPaymentService(), app.bookingService(),
            PaymentRequest(sessionData, app.clientId(), app.target(), app.orderId(), app.engine(), app.engineType(),
                app.accountId(), app.visitorId(), app.localeLanguage(), LoyaltyRequestBuilder(sessionData)),
            CoroutinesDispatcherProvider(),
            BookingRequest_Factory.newInstance(sessionData, app.clientId(), app.target(), app.orderId(), app.engine(), app.localeLanguage()),
            BookingMapper(sessionData, app.environment()), app.reporting()
        )
    }

    @After
    fun tearDown() {
        // The database is closed before its file is deleted, so the next test starts with no
        // stored bookings.
        app.database().close()
        RuntimeEnvironment.getApplication().deleteDatabase("garnofen_database")
        server.stop()
        ServerHost.environment = "PRODUCTION"
    }

    /** A car of an availability answer for Dublin Airport, as the results list gets it. */
    private fun reference(): String = runBlocking {
        val engine = app.engine()
        // The same engine's unique and load ids go into the POS and into the request info.
        val rs = app.rentalService().vehicleAvailability(
            OTAVehAvailRateRQ(
                "Test", "1.005", "en", Pos("EUR", "IE", "123456", null, engine.uniqueID, engine.engineLoadID),
                VehAvailRQCore(
                    "Available",
                    VehRentalCore("2027-03-01T10:00:00", "2027-03-04T11:00:00", "GARNOFEN", "1001", "GARNOFEN", "1001", "0,0", "0,0"),
                    "30", CTPromotionCodeType.FeatureOffType
                ),
                VehAvailRQInfo(null, "IE", null, true, 5, "Android Engine", "ANDROID-V1", null, null, null, engine, "14.14.1", "MOBILEANDROID", emptySet())
            )
        ).body()!!
        // Reference id of the first vendor's first car; the payload sends it as the @ID of a type
        // 16 reference.
        rs.vehAvailRSCore!!.vehVendorAvails!![0].vehAvails!![0].vehAvailCore!!.reference!!.id!!
    }

    /** A post-pay booking request (no payment preference) for the car. */
    private fun payload(reference: String): JsonObject = JsonParser.parseString(
        """{"VehResRQCore": {"Customer": {"Primary": {"PersonName": {"GivenName": "Ann", "Surname": "Lee"}, "Email": "ann@example.com"}}},
           "VehResRQInfo": {"Reference": {"@Type": "16", "@ID": "$reference"}}}"""
    ).asJsonObject

    @Test
    fun storedBookingsTakeTheBackendsStatusAndKeepTheirCoverCarAndHiddenFlag() = runBlocking {
        val booked = repository.book(payload(reference()))
        // The cast fails the test if booking returned an error. The confirmation lists ids of
        // several types.
        val confIds = (booked as Result.Success).data.vehResRSCore!!.vehReservation!!.vehSegmentCore!!.confID!!
        // The RESID id becomes the local booking id and the UNIQUEID id its reservation id.
        val id = confIds.first { it.type == "RESID" }.id!!
        val resId = confIds.first { it.type == "UNIQUEID" }.id!!
        // stored at booking time with the cover and the car's category; no status yet
        val cover = """{"id":"PREMIUM","amount":21.0}"""
        repository.saveBooking(Booking(id = id, resId = resId, insuranceJSON = cover, vehicleSpecs = VehicleSpecs(carCategoryName = "Economy")))
        // A second stored booking that the backend has no record of.
        repository.saveBooking(Booking(id = "77", resId = "RES-77"))
        repository.hideBooking(id)

        // Sync gives the known booking the backend's CONFIRMED status, while its cover, car
        // category and hidden flag stay as stored.
        repository.syncBookings()

        val refreshed = repository.getBookingById(id)!!
        assertEquals("CONFIRMED", refreshed.status)
        assertEquals(cover, refreshed.insuranceJSON)
        assertEquals("Economy", refreshed.vehicleSpecs.carCategoryName)
        assertTrue(refreshed.hideBooking)
        // bookings() is a flow; first() takes its current list, which leaves out the hidden
        // booking.
        assertEquals(listOf("77"), repository.bookings().first().map { it.id })
        // unknown to the backend: kept as stored
        assertNull(repository.getBookingById("77")!!.status)
    }

    @Test
    fun thePortalLinkGivesThePortalTheCustomersEmailAsTyped() = runBlocking {
        val rq = payload(reference())
        // The + in the email must survive the trip into the portal link.
        rq.getAsJsonObject("VehResRQCore").getAsJsonObject("Customer").getAsJsonObject("Primary").addProperty("Email", "ann+trip@example.com")
        val booked = (repository.book(rq) as Result.Success).data
        val portalUrl = BookingMapper(app.sessionData(), app.environment()).mapToBooking(booked)!!.portalUrl!!
        // URLDecoder turns a raw + into a space, so this passes only if the link encodes the + in
        // the email parameter.
        assertEquals("ann+trip@example.com", URLDecoder.decode(portalUrl.substringAfter("email=").substringBefore("&"), "UTF-8"))
    }

    @Test
    fun aBookingTheBackendDoesNotKnowIsAnError() = runBlocking {
        val result = repository.fetchBookingDetailsFromApi(garnofen.core.data.internal.BookingLocators("42", "RES-42"))
        assertTrue(result is Result.Error)
    }
}
