package garnofen.core.ui.modules.vehicle

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.network.ServerHost
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsAdapter
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.time.ZoneId

/**
 * Test side of the vehicle screens: starts the SDK the way a host app does (GarnofenActivity with
 * the launch extras) on a results search against the stand-in server, and reads the screens back.
 */
internal class StandInResults(val server: StandInServer) {

    lateinit var root: GarnofenFragment

    /**
     * A search at a stand-in location (1001 Dublin Airport, 1002 Dublin City Centre), from a
     * Wednesday a month ahead for 3 days (the city desk is closed on Sundays).
     */
    fun launch(pickupCode: Int = 1001, name: String = "Dublin Airport", type: String = "1", iata: String? = "DUB",
               lat: String = "53.4264", lng: String = "-6.2499", waitForCars: Boolean = true,
               dropOffCode: Int = pickupCode, dropOffName: String = name,
               sdkData: CTSdkData = CTSdkData(clientId = "client-1", currency = "EUR", country = "IE")): AvailabilityFragment {
        val pickup = LocalDate.now().plusDays(30).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).atTime(10, 0).atZone(ZoneId.systemDefault())
        val search = CTRecentSearchData(
            pickupCode, name, type, "IE", iata, lat, lng, dropOffCode, dropOffName, type, "IE", iata, lat, lng,
            pickup.toInstant().toEpochMilli(), pickup.plusDays(3).toInstant().toEpochMilli(), 30
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GarnofenActivity::class.java)
            .putExtra("CT_SDK_DATA", sdkData)
            .putExtra("IMPLEMENTATION_ID", "standin")
            .putExtra("ENVIRONMENT", server.address())
            .putExtra("TYPE", "STAND_ALONE_AVAILABILITY")
            .putExtra("RECENT_SEARCH_OBJECT", search)
        val activity = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        idle()
        root = activity.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
        val results = shown() as AvailabilityFragment
        if (waitForCars) waitFor { cars(results).isNotEmpty() }
        return results
    }

    fun shown(): Fragment? = root.childFragmentManager.findFragmentById(R.id.fcvChildFragment)

    /** Runs the main looper while the IO threads answer, until [condition] holds (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun list(results: AvailabilityFragment): RecyclerView =
        results.requireView().findViewById(R.id.carBlockRecyclerView)

    private fun resultsAdapter(results: AvailabilityFragment): ResultsAdapter =
        (list(results).adapter as ConcatAdapter).adapters.filterIsInstance<ResultsAdapter>().single()

    /** The car rows the list shows, in order. */
    fun cars(results: AvailabilityFragment): List<AvailabilityItem> = rows(results).filterIsInstance<AvailabilityItem>()

    /** All rows of the results list (cars and state cards). */
    fun rows(results: AvailabilityFragment): List<Any> {
        val field = ResultsAdapter::class.java.getDeclaredField("data").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(resultsAdapter(results)) as List<Any>?).orEmpty()
    }

    fun names(results: AvailabilityFragment) = cars(results).map { it.vehicle!!.name }

    /** Lays the list out tall enough for every row and returns the row views. */
    fun rowViews(list: RecyclerView): List<android.view.View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100_000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the row of the car named [name], as a user does. */
    fun clickCar(results: AvailabilityFragment, name: String) {
        val list = list(results)
        val concat = list.adapter as ConcatAdapter
        val before = concat.adapters.takeWhile { it !is ResultsAdapter }.sumOf { it.itemCount }
        val position = before + cars(results).indexOfFirst { it.vehicle!!.name == name }
        list.scrollToPosition(position)
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100_000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    companion object {
        fun stop(server: StandInServer) {
            server.stop()
            ServerHost.environment = "PRODUCTION"
        }
    }
}
