/*
 * Robolectric tests of the car details screen, opened by tapping a car in StandInResults launched
 * against a fresh StandInServer. stop shuts the server and sets the host environment back. One
 * test reads the Fiat 500's title, prices, supplier ratings and feature count. The other presses
 * back and checks that the results return without the activity finishing.
 */
package garnofen.core.ui.modules.vehicle.detail

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.detail.view.VehicleSupplierRatingsView
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleFragmentTest {

    private lateinit var sdk: StandInResults

    @Before
    fun start() {
        sdk = StandInResults(StandInServer(0))
    }

    @After
    fun stop() = StandInResults.stop(sdk.server)

    @Test
    fun pickingACarOpensItsDetailsWithTheSuppliersRatingAndTheCarsFeatures() {
        val results = sdk.launch()
        // Sol Rentals offers no pay later, so the tap goes straight to the details.
        sdk.clickCar(results, "Fiat 500")
        sdk.waitFor { sdk.shown() is VehicleFragment }
        val view = (sdk.shown() as VehicleFragment).requireView()

        assertEquals("Fiat 500", view.findViewById<TextView>(R.id.vehicleTitle).text.toString())
        // 24.00 a day for the search's three days.
        assertEquals(UnitsConverter.doubleToMoney(24.0, "EUR"), view.findViewById<TextView>(R.id.priceTitle).text.toString())
        // The subtitle is the total with a literal Total prefix, formatted by the same
        // UnitsConverter call as the daily price.
        assertEquals("Total ${UnitsConverter.doubleToMoney(72.0, "EUR")}", view.findViewById<TextView>(R.id.priceSubtitle).text.toString())
        val ratings = view.findViewById<VehicleSupplierRatingsView>(R.id.vehicleSupplierView)
        assertTrue(ratings.isVisible)
        // Uses contains rather than equals, so other text around the score does not fail the
        // check.
        assertTrue(ratings.findViewById<TextView>(R.id.supplierRatingTv).text.contains("7.8 /10"))
        assertEquals("385 customer ratings", ratings.findViewById<TextView>(R.id.supplierScoreReviews).text.toString())
        assertEquals("Average wait at the desk: 25 min", ratings.findViewById<TextView>(R.id.waitingTimeTv).text.toString())
        // Seats, doors, bags, gearbox, air conditioning and fuel policy of the Fiat.
        assertEquals(6, view.findViewById<RecyclerView>(R.id.carFeaturesRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun backOnCarDetailsShowsTheResultsAgain() {
        val results = sdk.launch()
        sdk.clickCar(results, "Fiat 500")
        sdk.waitFor { sdk.shown() is VehicleFragment }

        val activity = results.requireActivity()
        // Goes through the activity's back dispatcher, as a system back press does.
        activity.onBackPressedDispatcher.onBackPressed()
        sdk.waitFor { sdk.shown() is AvailabilityFragment }

        // The back press was handled inside the SDK's screens rather than closing the host
        // activity.
        assertFalse(activity.isFinishing)
    }
}
