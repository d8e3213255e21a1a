package garnofen.core.ui.modules.search

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import garnofen.core.R
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    /**
     * The error text of a text input layout on the shown screen, or null when it has none.
     */
    private fun error(id: Int) = screens.view<TextInputLayout>(id).error?.toString()

    private fun typeAge(age: String) {
        // Sets the age field's text and idles the looper, so the form has the new age before the
        // next click.
        screens.view<TextInputLayout>(R.id.search_driver_age_field).editText!!.setText(age)
        screens.idle()
    }

    @Test
    fun anEmptySearchStaysOnTheFormWithAnErrorOnEachMissingField() {
        assertTrue(screens.launch() is SearchFragment)

        screens.click(R.id.search_driver_CTA_search)

        // Pickup, drop-off and dates each get their own error, and the form stays shown.
        assertNotNull(error(R.id.searchPickupLocation))
        assertNotNull(error(R.id.searchDropOffLocation))
        assertNotNull(error(R.id.search_view_dates))
        assertTrue(screens.shown() is SearchFragment)
    }

    @Test
    fun aYoungDriverOutsideTheYouthRangeIsStoppedThenAValidAgeReachesTheResults() {
        screens.launch()
        screens.fillLocationsAndDates()
        assertEquals("Dublin Airport", screens.view<TextInputLayout>(R.id.searchPickupLocation).editText!!.text.toString())

        screens.click(R.id.youthChip)
        typeAge("35")
        screens.click(R.id.search_driver_CTA_search)
        // 35 is outside the youth range, so the error names the range; 25 is inside it, passes,
        // and is stored.
        assertTrue(error(R.id.search_driver_age_field).orEmpty().endsWith("between 18 and 29"))
        assertTrue(screens.shown() is SearchFragment)

        typeAge("25")
        screens.click(R.id.search_driver_CTA_search)
        assertTrue(screens.shown() is AvailabilityFragment)
        assertEquals(25, screens.core().age)
    }

    @Test
    fun aSeniorDriverMustBeOver69() {
        screens.launch()
        // This first search runs on the empty form, before the locations and dates are filled.
        screens.click(R.id.search_driver_CTA_search)
        screens.fillLocationsAndDates()

        screens.click(R.id.seniorAgeChip)
        typeAge("65")
        screens.click(R.id.search_driver_CTA_search)

        assertTrue(error(R.id.search_driver_age_field).orEmpty().contains("69"))
        assertTrue(screens.shown() is SearchFragment)
    }

    @Test
    fun theMiddleAgeChipSearchesWithTheDefaultAge() {
        screens.launch()
        screens.fillLocationsAndDates()
        assertTrue(screens.view<Chip>(R.id.middleAgeChip).isChecked)

        screens.click(R.id.search_driver_CTA_search)

        assertTrue(screens.shown() is AvailabilityFragment)
        // The middle chip is checked by default and searches with age 30 without any typed age.
        assertEquals(30, screens.core().age)
    }

    @Test
    fun anEditedSearchWithACodeAndAYoungerDriverSearchesAgain() {
        val sdk = StandInResults(screens.server)
        val results = sdk.launch()
        // Points the search screens at the results root, so view and shown work on the screens
        // this launch started.
        screens.root = sdk.root
        // Prices before the edit, keyed by car name, for comparison with the new search.
        val before = sdk.cars(results).associate { it.vehicle!!.name to it.totalPrice!! }

        results.requireView().findViewById<View>(R.id.header).performClick()
        // Also waits for the add-code row, which appears once benefits are available.
        screens.waitFor { screens.shown() is SearchFragment && screens.view<View>(R.id.lnlAddCode).visibility == View.VISIBLE }
        // Emerald Cars' code EMR10 (the partner's auto-apply code) and a driver of 24
        screens.view<SwitchCompat>(R.id.swtSupplierBenefitsApplyDiscounts).performClick()
        screens.click(R.id.youthChip)
        typeAge("24")
        screens.click(R.id.search_driver_CTA_search)

        assertTrue(screens.shown() is AvailabilityFragment)
        // The new search answers off the main thread, so the wait holds until all six cars show a
        // price different from before.
        sdk.waitFor { sdk.cars(results).size == 6 && sdk.cars(results).all { it.totalPrice != before[it.vehicle!!.name] } }
        sdk.cars(results).forEach {
            val old = before.getValue(it.vehicle!!.name)
            // 3 days of young driver fee: Emerald Cars 12 a day under 25, Sol Rentals 15 a day under 26
            val expected = if (it.vendor!!.code == "EMR") old * 0.9 + 36 else old + 45
            assertEquals(it.vehicle!!.name, expected, it.totalPrice!!, 0.01)
        }
    }
}
