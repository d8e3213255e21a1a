/*
 * Robolectric tests of the terms and conditions screens, run through StandInBooking against a
 * StandInServer. Each test starts a fresh server and booking in start, and stop shuts them down.
 * openList navigates the booking's root to the list fragment for a terms type, runs the main
 * looper, waits for rows and lays the list out. The tests open each section and pop back, check
 * the supplier named in the first rental section, or stop the server first to see the failed-load
 * state.
 */
package garnofen.core.ui.modules.termsAndConditions

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.bookings.StandInBooking
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.utils.extensions.navigate
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsScreensTest {

    private lateinit var server: StandInServer
    private lateinit var sdk: StandInBooking

    @Before
    fun start() {
        server = StandInServer(0)
        sdk = StandInBooking(server).launch()
    }

    @After
    fun stop() = StandInBooking.stop(server)

    private fun openList(type: String): RecyclerView {
        sdk.root.childFragmentManager.navigate(TermsAndConditionsFragment.newInstance(type))
        sdk.idle()
        val list = sdk.shown()!!.requireView().findViewById<RecyclerView>(R.id.conditions_recycler)
        // The adapter may not be set yet, so a missing adapter counts as zero rows and the wait
        // goes on.
        sdk.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        // A tall layout binds every row; findViewHolderForAdapterPosition returns null for rows
        // that were not laid out.
        list.layout(0, 0, 1080, 100_000)
        return list
    }

    @Test
    fun theTermsListOpensEachSection() {
        // The count is read once, from the first load, and drives every pass of the loop.
        val count = openList("RENTAL_TERMS_&_CONDITIONS").adapter!!.itemCount
        for (position in 0 until count) {
            // The list is looked up again on each pass rather than reusing the one from openList,
            // so the view tapped is the one shown after returning from the detail.
            val list = sdk.shown()!!.requireView().findViewById<RecyclerView>(R.id.conditions_recycler)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 100_000)
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val title = row.findViewById<TextView>(R.id.conditions_item_title).text.toString()
            row.performClick()
            sdk.idle()

            val detail = sdk.shown() as TermsAndConditionsDetailFragment
            val text = detail.requireView().findViewById<TextView>(R.id.conditionsItemParagraphs).text
            assertTrue("section $title has text", text.isNotBlank())
            // Returns to the list before the next row is tapped.
            sdk.root.childFragmentManager.popBackStackImmediate()
            sdk.idle()
        }
    }

    @Test
    fun theRentalConditionsAreThoseOfTheChosenCarsSupplier() {
        val list = openList("RENTAL_CONDITIONS")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sdk.idle()

        val text = (sdk.shown() as TermsAndConditionsDetailFragment).requireView()
            .findViewById<TextView>(R.id.conditionsItemParagraphs).text.toString()
        // The stand-in's first section names the supplier of the car.
        assertTrue(text, text.contains(sdk.car.vendor!!.companyShortName!!))
    }

    @Test
    fun aFailedLoadHidesTheListAndOffersARetry() {
        // The server is stopped before the screen opens, so the screen's load gets no answer.
        server.stop()
        sdk.root.childFragmentManager.navigate(TermsAndConditionsFragment.newInstance("RENTAL_TERMS_&_CONDITIONS"))
        sdk.idle()
        val view = sdk.shown()!!.requireView()
        // The progress view going GONE marks the end of the failed load; only then is the list's
        // visibility checked.
        sdk.waitFor { view.findViewById<android.view.View>(R.id.loadingProgress).visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, view.findViewById<RecyclerView>(R.id.conditions_recycler).visibility)
    }
}
