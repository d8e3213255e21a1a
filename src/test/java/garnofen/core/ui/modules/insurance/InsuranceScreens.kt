package garnofen.core.ui.modules.insurance

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * Test side of the insurance screens: starts the SDK as a host does on a results search against
 * the stand-in server, picks a car (through the vehicle tests' StandInResults) and goes on from its
 * details to the insurance options.
 */
internal class InsuranceScreens(val server: StandInServer) {

    private val sdk = StandInResults(server)

    lateinit var activity: GarnofenActivity
    val root: GarnofenFragment get() = sdk.root

    /** [residence] is the driver's country of residence, when one is known before the insurance step. */
    fun launch(
        type: String = "STAND_ALONE_AVAILABILITY",
        residence: String? = null,
        beforeInsurance: () -> Unit = {},
    ): InsuranceOptionsFragment {
        val pickup = LocalDate.now().plusDays(30).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
            .atTime(10, 0).atZone(ZoneId.systemDefault())
        val search = CTRecentSearchData(
            1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499",
            1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499",
            pickup.toInstant().toEpochMilli(), pickup.plusDays(3).toInstant().toEpochMilli(), 30
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GarnofenActivity::class.java)
            .putExtra("CT_SDK_DATA", sdkData(type, pickup.toLocalDateTime().toString()))
            .putExtra("IMPLEMENTATION_ID", "standin")
            .putExtra("ENVIRONMENT", server.address())
            .putExtra("TYPE", type)
            .putExtra("RECENT_SEARCH_OBJECT", search)
        activity = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        idle()
        sdk.root = activity.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
        residence?.let { root.appComponent.sessionData().passenger().countryISO = it }
        return toInsurance(beforeInsurance)
    }

    /** From the results on show: the Fiat 500, its details, then its insurance options. */
    fun toInsurance(beforeInsurance: () -> Unit = {}): InsuranceOptionsFragment {
        waitFor { shown() is AvailabilityFragment }
        val results = shown() as AvailabilityFragment
        waitFor { sdk.cars(results).isNotEmpty() }
        sdk.clickCar(results, "Fiat 500")
        waitFor { shown() is VehicleFragment }
        val vehicle = shown() as VehicleFragment
        beforeInsurance()
        vehicle.requireView().findViewById<View>(R.id.vehicleCTA).findViewById<View>(R.id.ctaBtn).performClick()
        waitFor { shown() is InsuranceOptionsFragment }
        return shown() as InsuranceOptionsFragment
    }

    /** The in-path host names the pick-up place and time itself (the flow reads no recent search). */
    private fun sdkData(type: String, pickup: String) = if (type == "IN_PATH") {
        CTSdkData(clientId = "client-1", currency = "EUR", country = "IE", pickupDateTime = pickup, pickupLocationId = 1001, dropOffLocationId = 1001)
    } else {
        CTSdkData(clientId = "client-1", currency = "EUR", country = "IE")
    }

    fun shown(): Fragment? = sdk.shown()

    fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 100_000)
        idle()
    }

    /** The basket total the shown screen's basket summary displays. */
    fun basketTotal(screen: Fragment): String {
        val basket = screen.childFragmentManager.fragments.filterIsInstance<BasketSummaryFragment>().first()
        return basket.requireView().findViewById<TextView>(R.id.details_toolbar_summary).text.toString()
    }

    fun waitFor(condition: () -> Boolean) = try {
        sdk.waitFor(condition)
    } catch (e: AssertionError) {
        throw AssertionError("timed out on ${shown()?.javaClass?.simpleName}", e)
    }

    fun idle() = sdk.idle()

    companion object {
        /** A test may have stopped the server already. */
        fun stop(server: StandInServer) {
            runCatching { StandInResults.stop(server) }
        }
    }
}
