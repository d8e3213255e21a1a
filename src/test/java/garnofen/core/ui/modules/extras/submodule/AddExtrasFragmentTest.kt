package garnofen.core.ui.modules.extras.submodule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddExtrasFragmentTest {

    private lateinit var sdk: StandInResults

    @Before
    fun start() {
        // A new server and SDK for each test; stop() shuts the server down afterwards.
        sdk = StandInResults(StandInServer(0))
    }

    @After
    fun stop() = StandInResults.stop(sdk.server)

    private fun fiatDetails(): VehicleFragment {
        sdk.clickCar(sdk.launch(), "Fiat 500")
        // Opening the details is asynchronous, so the test polls until the fragment is shown.
        sdk.waitFor { sdk.shown() is VehicleFragment }
        return sdk.shown() as VehicleFragment
    }

    @Test
    fun addingAndRemovingAnExtraChangesItsCountAndTheBasketTotal() {
        val details = fiatDetails()
        val strip = details.requireView().findViewById<RecyclerView>(R.id.extrasRv)
        // Rows exist only once the adapter is set and laid out.
        sdk.waitFor { strip.adapter != null && strip.childCount > 0 }
        val childSeat = (0 until strip.childCount).map { strip.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.extra_heading).text == "Child seat" }
        val count = childSeat.findViewById<TextView>(R.id.countTv)
        val total = details.requireView().findViewById<TextView>(R.id.totalPriceText)
        val extras = sdk.root.appComponentInstance().sessionData().extras()
        // Reads the session's extras, the same list the counter updates, so it checks the stored
        // quantity and not just the label.
        fun quantity() = extras.values().single { it.description == "Child seat" }.quantity
        // Three days of the Fiat at 24.00 a day.
        assertEquals(UnitsConverter.doubleToMoney(72.0, "EUR"), total.text.toString())

        childSeat.findViewById<View>(R.id.addBtn).performClick()
        childSeat.findViewById<View>(R.id.addBtn).performClick()
        // idle() lets the basket recompute before its total is read.
        sdk.idle()
        assertEquals("2", count.text.toString())
        assertEquals(2, quantity())
        // A child seat is 8.00 a day: two for three days add 48.00.
        assertEquals(UnitsConverter.doubleToMoney(120.0, "EUR"), total.text.toString())

        childSeat.findViewById<View>(R.id.removeBtn).performClick()
        childSeat.findViewById<View>(R.id.removeBtn).performClick()
        sdk.idle()
        assertEquals("0", count.text.toString())
        assertEquals(0, quantity())
        // Removing both seats brings the total back to the bare rate of 72.00.
        assertEquals(UnitsConverter.doubleToMoney(72.0, "EUR"), total.text.toString())
        // The counter stops at zero.
        assertFalse(childSeat.findViewById<View>(R.id.removeBtn).isEnabled)
    }

    @Test
    fun extrasArrivingAfterTheStripIsBuiltAreListed() {
        val details = fiatDetails()
        val transport = sdk.root.appComponentInstance().sessionData().transport()
        // Kept so the same car can be posted again once the empty strip is built.
        val car = transport.rentalItem()!!
        // The strip is built again while the car's extras are not posted yet.
        sdk.root.appComponentInstance().sessionData().extras().update(emptyList())
        sdk.idle()
        // commitNow builds the new strip at once, while the session's extras are still empty.
        details.childFragmentManager.beginTransaction().replace(R.id.vehicle_extras_view, AddExtrasFragment()).commitNow()

        // Posting the car again is what should fill the strip that is already built.
        transport.rentalItem(car)
        sdk.idle()

        val strip = details.requireView().findViewById<RecyclerView>(R.id.extrasRv)
        sdk.waitFor { strip.childCount > 0 }
        // One row for each equipment item of the car.
        assertEquals(car.equipment.equipmentItems.size, strip.adapter!!.itemCount)
    }
}
