package garnofen.core.ui.modules.filters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersFragmentTest {

    /**
     * Rebuilt in start before every test; holds the server that stop shuts down.
     */
    private lateinit var sdk: StandInResults

    @Before
    fun start() {
        sdk = StandInResults(StandInServer(0))
    }

    @After
    fun stop() = StandInResults.stop(sdk.server)

    private fun openFilters(results: AvailabilityFragment): FiltersFragment {
        results.requireView().findViewById<View>(R.id.resultsFiltersButton).performClick()
        // Runs the queued main-thread work so the navigation from the click has finished before
        // shown() is read; the cast fails if anything other than the filters screen is on show.
        sdk.idle()
        return sdk.shown() as FiltersFragment
    }

    /** The general groups' rows: header texts and option names, each with its view. */
    private fun rows(filters: FiltersFragment): Map<String, View> {
        val list = filters.requireView().findViewById<RecyclerView>(R.id.generalFiltersRecycler)
        // Lays the list out by hand because nothing else sizes it here; measure(0, 0) passes
        // unspecified specs.
        list.measure(0, 0)
        // The 100,000 px height lets every row be bound at once, so rows below a normal screen
        // height still reach the map.
        list.layout(0, 0, 1080, 100_000)
        // Option rows are keyed by their option name and header rows by their header name; if two
        // rows share a text, associateBy keeps the later view.
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy {
            (it.findViewById<TextView>(R.id.filter_item_name) ?: it.findViewById(R.id.filterHeaderName)).text.toString()
        }
    }

    private fun cta(filters: FiltersFragment) = filters.requireView().findViewById<CTCtaView>(R.id.ctaApplyButton)

    @Test
    fun theGroupsComeFromTheResultsAndAChoiceNarrowsThemUntilCleared() {
        val results = sdk.launch()
        var filters = openFilters(results)
        var rows = rows(filters)
        // Options exist only for what the six cars offer.
        listOf("Emerald Cars", "Sol Rentals", "Automatic", "Manual", "Electric", "Hybrid").forEach {
            assertTrue(it, rows.containsKey(it))
        }
        // The fuel policy shows as its text, not as its code.
        assertTrue(rows.containsKey(filters.getString(R.string.vehicle_fuel_policy_type_FULLFULL)))

        // Choices in two groups: supplier Sol Rentals and transmission Automatic.
        rows.getValue("Sol Rentals").performClick()
        rows.getValue("Automatic").performClick()
        // Sol Rentals' automatics: the Tesla and the Peugeot.
        assertTrue(cta(filters).text.toString(), cta(filters).text!!.contains("2"))
        cta(filters).findViewById<View>(R.id.ctaBtn).performClick()
        // Results reload asynchronously after apply, so the test waits for both the screen and the
        // car count.
        sdk.waitFor { sdk.shown() is AvailabilityFragment && sdk.cars(results).size == 2 }
        assertEquals(setOf("Tesla Model 3", "Peugeot 5008"), sdk.names(results).toSet())

        filters = openFilters(results)
        rows = rows(filters)
        val supplierTitle = filters.getString(R.string.filter_supplier)
        // Clearing the supplier section drops only the Sol Rentals choice; Automatic stays, which
        // leaves 3 cars.
        rows.getValue(supplierTitle).findViewById<View>(R.id.filterHeaderClearSection).performClick()
        assertTrue(cta(filters).text!!.contains("3"))
        cta(filters).findViewById<View>(R.id.ctaBtn).performClick()
        sdk.waitFor { sdk.shown() is AvailabilityFragment && sdk.cars(results).size == 3 }
    }
}
