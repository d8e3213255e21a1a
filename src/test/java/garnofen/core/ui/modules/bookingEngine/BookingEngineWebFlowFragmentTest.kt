package garnofen.core.ui.modules.bookingEngine

import android.view.View
import android.webkit.WebView
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.ui.modules.bookings.StandInBooking
import garnofen.core.utils.extensions.navigate
import garnofen.server.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingEngineWebFlowFragmentTest {

    private lateinit var server: StandInServer
    private lateinit var sdk: StandInBooking

    @Before
    fun start() {
        server = StandInServer(0)
        sdk = StandInBooking(server).launch()
        sdk.chooseExtrasCoverAndDriver()
    }

    @After
    fun stop() = StandInBooking.stop(server)

    @Test
    fun theWebPagesConfirmationStepSavesTheBookingAndHomeReturnsIt() {
        // The booking must exist before the message arrives, because the message refers to it by
        // its reservation id.
        val response = sdk.book()
        val locators = sdk.locators(response)
        val fragment = BookingEngineWebFlowFragment.newInstance(server.address() + "/booking-engine", "client-1")
        sdk.root.childFragmentManager.navigate(fragment)
        sdk.idle()
        val webView = fragment.requireView().findViewById<WebView>(R.id.webView)
        // The shadow returns the object the fragment registered under "JSBridge"; the cast fails
        // if the fragment registered something else under that name.
        val bridge = shadowOf(webView).getJavascriptInterface("JSBridge") as BookingEngineWebFlowFragment.JSBridge

        // The step "confirmation" and reservationData.id equal to the booking's reservation id are
        // what tie this message to the booking made above.
        bridge.showMessageInNative(
            """{"step":"confirmation","reservationData":{"id":"${locators.id}","supplierRef":"S1"},
               "customerData":{"fullname":"Ada Lovelace","address":"","cityName":"","email":"ada@example.com",
               "telephone":"","telephoneCountryCode":"","zipCode":""}}"""
        )
        // Saving happens off the main thread, so the test polls the first emission of the stored
        // bookings until the id appears.
        sdk.waitFor { runBlocking { sdk.graph.bookings().all().first() }.any { it.id == locators.id } }
        val home = fragment.requireView().findViewById<View>(R.id.btnBackHomePage)
        // The home button's container becomes visible once the confirmation step has been handled.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.flHomeButtonButtonContainer).visibility)

        home.performClick()
        sdk.idle()
        // After the click, the host activity's result intent carries the reservation details under
        // "RESERVATION_DETAILS"; the !! fails if they are absent.
        val details = shadowOf(sdk.root.requireActivity()).resultIntent
            .getParcelableExtra<ReservationDetails>("RESERVATION_DETAILS")!!
        // The handed-back cost must equal the estimated total in the server's booking response.
        assertEquals(response.vehResRSCore!!.vehReservation!!.vehSegmentCore!!.totalCharge!!.estimatedTotalAmount, details.rentalInfo!!.cost)
    }
}
