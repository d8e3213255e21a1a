package garnofen.core.ui.modules.search

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.network.ServerHost
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.util.GregorianCalendar

/**
 * Test side of the search screens: starts the SDK as a host app does, in the search flow, against
 * the stand-in server, and reads the screens back.
 */
internal class SearchScreens(val server: StandInServer = StandInServer(0)) {

    lateinit var root: GarnofenFragment

    fun launch(type: String = "SEARCH_FLOW", sdkData: CTSdkData = CTSdkData(clientId = "client-1", currency = "EUR", country = "IE")): Fragment? {
        val intent = Intent(RuntimeEnvironment.getApplication(), GarnofenActivity::class.java)
            .putExtra("CT_SDK_DATA", sdkData)
            .putExtra("IMPLEMENTATION_ID", "standin")
            .putExtra("ENVIRONMENT", server.address())
            .putExtra("TYPE", type)
        val activity = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        idle()
        root = activity.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
        return shown()
    }

    fun core(): RentalCore = root.appComponent.sessionData().rentalCore()

    /** Dublin Airport to Dublin City Centre (stand-in locations), a month ahead for 4 days. */
    fun fillLocationsAndDates() {
        core().pickUplocation = Location(code = 1001, name = "Dublin Airport", type = "1", countryCode = "IE", airportCode = "DUB")
        core().dropOffLocation = Location(code = 1002, name = "Dublin City Centre", type = "8", countryCode = "IE")
        val pickup = LocalDate.now().plusDays(30).atTime(10, 0).atZone(ZoneId.systemDefault())
        core().pickupDateTime = GregorianCalendar.from(pickup)
        core().dropOffDateTime = GregorianCalendar.from(pickup.plusDays(4))
        idle()
    }

    fun shown(): Fragment? = root.childFragmentManager.findFragmentById(R.id.fcvChildFragment)

    fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)

    /** Lays [view] out on a 1080 px wide, tall enough window, as a frame does, and returns it. */
    fun <T : View> layout(view: T): T = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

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

    /** Stops the server and points the SDK's URLs back at the named environment. */
    fun stop() {
        server.stop()
        ServerHost.environment = "PRODUCTION"
    }
}
