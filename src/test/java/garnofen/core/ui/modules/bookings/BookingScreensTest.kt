/*
 * Follows a booking through the screens a user sees after paying. The first test books, opens the
 * confirmation as the payment screen would and checks the shown id. It then waits until the
 * landing screen's use case lists the booking as confirmed, opens manage booking and checks the
 * contact and pick-up details. The second test taps Done on the confirmation and checks the
 * reservation details handed back to the host activity.
 */
package garnofen.core.ui.modules.bookings

import android.widget.TextView
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import garnofen.core.utils.extensions.navigate
import garnofen.server.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {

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
    fun aBookingIsConfirmedSavedListedAndOpensInManageBooking() {
        // Set before booking, so manage booking can show it joined to the phone from
        // chooseExtrasCoverAndDriver with a space.
        sdk.graph.sessionData().passenger().phoneCountryCode = "+353"
        val response = sdk.book()
        val locators = sdk.locators(response)

        val confirmation = sdk.openConfirmation(response)
        // The receipt shows the RESID identifier that locators() picks from the response.
        assertEquals(locators.id, confirmation.requireView().findViewById<TextView>(R.id.receiptBookingId).text.toString())

        // Saved by the confirmation, and listed (confirmed) with the bookings the landing screen shows.
        val landing = sdk.landingBookings()
        // The confirmation saves the booking asynchronously, so the test polls the use case's
        // first emission until the booking is there.
        sdk.waitFor { runBlocking { landing.build().first() }.any { it.id == locators.id } }
        // single also fails if the booking is listed twice.
        val card = runBlocking { landing.build().first() }.single { it.id == locators.id }
        assertEquals(BookingStatus.CONFIRMED, card.status)
        assertEquals("Dublin Airport", card.pickUpLocation)

        sdk.root.childFragmentManager.navigate(ManageBookingFragment.newInstance(locators))
        sdk.idle()
        val manage = sdk.shown() as ManageBookingFragment
        // Manage booking loads the booking by its locators, so the test waits until the id field
        // is filled before reading the other fields.
        sdk.waitFor { manage.requireView().findViewById<TextView>(R.id.bookingIdField).text.toString() == locators.id }
        val view = manage.requireView()
        assertEquals("ada@example.com", view.findViewById<TextView>(R.id.receiptUserEmail).text.toString())
        assertEquals("+353 861234567", view.findViewById<TextView>(R.id.receiptUserPhone).text.toString())
        assertEquals("Dublin Airport", view.findViewById<TextView>(R.id.receiptPickuplocation).text.toString())
    }

    @Test
    fun doneHandsTheReservationDetailsBackToTheHost() {
        val response = sdk.book()
        val confirmation = sdk.openConfirmation(response)

        val done = confirmation.requireView().findViewById<android.view.View>(R.id.receiptDone)
        // getLocationInWindow fills [x, y], so index 1 is the button's top edge in the window.
        val top = IntArray(2).also(done::getLocationInWindow)[1]
        // Done must have a real height and end within the window, so a user could reach it; the
        // message reports the measured span if it does not.
        assertTrue("Done at $top..${top + done.height} in a window of ${done.rootView.height}", done.height > 0 && top + done.height <= done.rootView.height)
        done.performClick()
        sdk.idle()

        val result = shadowOf(sdk.root.requireActivity()).resultIntent
        val details = result.getParcelableExtra<ReservationDetails>("RESERVATION_DETAILS")
        assertNotNull(details)
        assertEquals(response.vehResRSCore!!.vehReservation!!.vehSegmentCore!!.totalCharge!!.estimatedTotalAmount, details!!.rentalInfo!!.cost)
        // "PLAN-1" is the cover id that chooseExtrasCoverAndDriver puts into the session.
        assertEquals("PLAN-1", details.insurance!!.id)
    }
}
