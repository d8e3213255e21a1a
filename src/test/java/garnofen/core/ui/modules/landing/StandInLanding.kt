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
import garnofen.core.ui.modules.landing.model.LandingUiState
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
 * Test side of the landing screen: starts the SDK as a host does (GarnofenActivity, STAND_ALONE)
 * against the stand-in server and reads the landing list back.
 */
internal class StandInLanding(private val server: StandInServer) {

    /**
     * Set by launch; reading it earlier throws because it is lateinit.
     */
    lateinit var root: GarnofenFragment

    /**
     * The currency goes into the SDK data; every other extra is fixed.
     */
    fun launch(currency: String = "EUR"): LandingFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), GarnofenActivity::class.java)
            .putExtra("CT_SDK_DATA", CTSdkData(clientId = "client-1", currency = currency, country = "IE"))
            .putExtra("IMPLEMENTATION_ID", "standin")
            .putExtra("ENVIRONMENT", server.address())
            .putExtra("TYPE", "STAND_ALONE")
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        idle()
        // The SDK's root fragment is found by its tag in the activity's fragment manager.
        root = activity.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
        val landing = shown() as LandingFragment
        // Rows may not exist until the state is Visible, so the landing is only returned after
        // that.
        waitFor { landing.viewModel.uiState.value is LandingUiState.Visible }
        return landing
    }

    /**
     * The screen on show is the child fragment in the root's fcvChildFragment container; it is
     * null when the container is empty.
     */
    fun shown(): Fragment? = root.childFragmentManager.findFragmentById(R.id.fcvChildFragment)

    /**
     * Runs the tasks already due on the main looper, without moving its clock forward.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while the IO threads answer, until [condition] holds (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        // A 10,000 ms deadline counted from the first call.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            // Fails the test with "timed out" once the deadline has passed and the condition still
            // does not hold.
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Sleeps 20 ms between tries so background threads can finish before the looper runs
            // again.
            Thread.sleep(20)
        }
    }

    /** The landing list, laid out tall enough to hold every row. */
    fun list(landing: LandingFragment): RecyclerView =
        landing.requireView().findViewById<RecyclerView>(R.id.landingConcatRecycler).apply {
            // An exact 1080 by 20,000 px size, so the RecyclerView binds every row.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 20_000)
        }

    inline fun <reified T> section(landing: LandingFragment): T =
        (list(landing).adapter as ConcatAdapter).adapters.filterIsInstance<T>().single()

    fun views(landing: LandingFragment, id: Int): List<View> {
        val list = list(landing)
        // Looks only at attached child rows; rows that lack the id are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(id) }
    }

    /**
     * Expects exactly one row with a view of that id, and that view must be a TextView.
     */
    fun text(landing: LandingFragment, id: Int) = (views(landing, id).single() as TextView).text.toString()


    /** Stores a recent search and a booking before the start, as an earlier session would. */
    fun seed(withSearch: Boolean = false, withBooking: Boolean = false) = runBlocking(Dispatchers.IO) {
        // Opens the database through the same module the app uses, writes the data and closes it
        // before launch.
        val module = DataBaseModule()
        val database: Database = module.providesDatabase(RuntimeEnvironment.getApplication())
        if (withSearch) {
            // The search picks up 20 days from now and drops off 3 days later; pickup is cloned so
            // it stays unchanged.
            val pickup = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, 20) }
            val dropOff = (pickup.clone() as GregorianCalendar).apply { add(GregorianCalendar.DAY_OF_MONTH, 3) }
            // One airport serves as both pick-up and drop-off.
            val airport = Location(1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499", "GARNOFEN")
            module.providesRecentSearches(database)
                .addSearch(RentalCore(pickup, dropOff, airport, airport, "30", CTPromotionCodeType.FeatureOffType))
        }
        if (withBooking) {
            // 86,400,000 ms is one day, so the booking picks up 10 days from now and returns 3
            // days after that.
            val pickup = System.currentTimeMillis() + 10 * 86_400_000L
            Bookings(database).save(
                Booking(
                    "B1", "R1", LocationInfo("Dublin Airport", "Dublin Airport", pickup, pickup + 3 * 86_400_000L),
                    status = "CONFIRMED"
                )
            )
        }
        // Closed here so that the app opens the database on its own once launched.
        database.close()
    }

}
