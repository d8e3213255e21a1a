/*
 * Tests the landing screen as a host starts it in STAND_ALONE mode. When a test needs stored data,
 * StandInLanding first seeds a recent search or a booking into the database. It then launches the
 * SDK and reads the landing list's ConcatAdapter sections and row views. The tests cover the
 * start-up config and sale, tapping or clearing recent searches, the search button and removing a
 * stored booking. After each test the server stops and the database file is deleted, so rows
 * seeded or saved by one test do not reach the next.
 */
package garnofen.core.ui.modules.landing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.db.Booking
import garnofen.core.db.Bookings
import garnofen.core.db.LocationInfo
import garnofen.core.di.providers.DataBaseModule
import garnofen.core.ui.modules.bookings.bookingDialog.BookingBottomSheetDialogFragment
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.view.adapter.BookingAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingCountdownAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapter
import garnofen.core.ui.modules.landing.view.adapter.SalesAdapter
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTPromotionCodeType
import garnofen.server.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.GregorianCalendar

/**
 * The landing screen as a host starts it (STAND_ALONE) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LandingFragmentTest {

    private lateinit var server: StandInServer
    private lateinit var stand: StandInLanding
    /**
     * Reads the root fragment from StandInLanding, which only sets it in launch.
     */
    private val root get() = stand.root

    @Before
    fun startServer() {
        server = StandInServer(0)
        stand = StandInLanding(server)
    }

    @After
    fun stop() {
        server.stop()
        // Removes the database file so a seeded search or booking does not show up in a later
        // test.
        RuntimeEnvironment.getApplication().deleteDatabase("garnofen_database")
    }

    @Test
    fun startUpReadsTheServersConfigSessionIdsAndSale() {
        stand.seed(withSearch = true)
        val landing = stand.launch()

        // ip-to-country filled the session ids, the config file named the partner
        assertTrue(root.appComponent.engine().engineLoadID!!.startsWith("EL"))
        assertTrue(root.appComponent.ctSettings().getConfigs().partners.any { it.implementationID == "standin" })
        // the EUR sale (10 % for 7 days) as the generic banner, with its countdown
        assertEquals(1, stand.section<SalesAdapter>(landing).itemCount)
        assertEquals(landing.languages[R.string.sale_landing_banner_title], stand.text(landing, R.id.salesBannerHeadingTv))
        assertTrue(stand.text(landing, R.id.salesBannerSubHeadingTv).contains("10%"))
        assertEquals(1, stand.section<LandingCountdownAdapter>(landing).itemCount)
        // The countdown shows the days left of the seven-day sale as two digits.
        assertEquals("06", stand.text(landing, R.id.txtCountdownDays))
        // the stored search under its header
        stand.waitFor { stand.section<RecentSearchAdapter>(landing).itemCount == 2 }
        assertEquals("Dublin Airport (DUB)", stand.text(landing, R.id.txtRecentSearchHeading))
    }

    @Test
    fun tappingARecentSearchOpensItsResultsAndKeepsIt() {
        stand.seed(withSearch = true)
        val landing = stand.launch()
        stand.waitFor { stand.section<RecentSearchAdapter>(landing).itemCount == 2 }
        // Index 0 is the header, so index 1 is the seeded search's row.
        val tapped = (stand.section<RecentSearchAdapter>(landing).currentList[1] as LandingRecentSearchUiData).recentSearch

        // The click goes to the heading's parent, the row view that takes the tap.
        stand.views(landing, R.id.txtRecentSearchHeading).single().let { (it.parent as View).performClick() }
        stand.idle()

        assertTrue(stand.shown() is AvailabilityFragment)
        val stored = runBlocking { root.appComponent.recentSearches().topMostRecent().first() }
        // The tapped search is still stored, matched by its createDate.
        assertTrue(stored.any { it.createDate == tapped.createDate })
    }

    @Test
    fun clearAllEmptiesTheRecentSearches() {
        stand.seed(withSearch = true)
        val landing = stand.launch()
        stand.waitFor { stand.section<RecentSearchAdapter>(landing).itemCount == 2 }

        stand.views(landing, R.id.btnClearAllRecentSearches).single().performClick()

        // Clearing takes the header away too, which leaves the section with no rows at all.
        stand.waitFor { stand.section<RecentSearchAdapter>(landing).itemCount == 0 }
    }

    @Test
    fun theSearchButtonOpensTheLocationSearch() {
        val landing = stand.launch()

        stand.views(landing, R.id.btnLandingSearch).single().performClick()
        stand.idle()

        assertTrue(stand.shown() is LocationsFragment)
    }

    @Test
    fun aStoredBookingOpensItsSheetWhichRemovesIt() {
        stand.seed(withBooking = true)
        val landing = stand.launch()
        stand.waitFor { stand.section<BookingAdapter>(landing).itemCount > 0 }

        // The seeded booking's pick-up location is shown on its card.
        stand.views(landing, R.id.txtPickUpLocation).single().let { assertEquals("Dublin Airport", (it as TextView).text.toString()) }
        clickBookingCard(landing)
        // The sheet is looked up by its tag in the landing's child fragment manager; the cast
        // fails if it did not open.
        val sheet = landing.childFragmentManager.findFragmentByTag("BookingBottomSheetDialogFragment") as BookingBottomSheetDialogFragment
        sheet.requireView().findViewById<View>(R.id.btnRemoveBooking).performClick()

        stand.waitFor { stand.section<BookingAdapter>(landing).itemCount == 0 }
        // Removing the booking keeps its row in the database, marked hidden, which is read on the
        // IO dispatcher.
        assertEquals(true, runBlocking(Dispatchers.IO) { root.appComponent.database().bookingModel().bookingById("B1")?.hideBooking })
    }

    /** The booking card is the CTBookingView around the pick-up text. */
    private fun clickBookingCard(landing: LandingFragment) {
        // Starts at the pick-up text, which sits inside the booking card.
        var card: View = stand.views(landing, R.id.txtPickUpLocation).single()
        // Walks up the parents until a view has a click listener, stopping at the RecyclerView's
        // direct child if none has one.
        while (card.parent !is RecyclerView && !card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        stand.idle()
    }
}
