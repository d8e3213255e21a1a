/*
 * Runs the pick-up flow end to end. Tapping the pick-up field opens LocationsFragment, and typing
 * "dublin" lists the server's two matches. Tapping one returns to SearchFragment with the choice
 * stored in the search core and shown in the field. The same choice also fills the drop-off, which
 * is checked by its code.
 */
package garnofen.core.ui.modules.locations

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import garnofen.core.R
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.search.SearchScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationsFragmentTest {

    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    /** The location rows shown (header rows have no heading). */
    private fun rows(list: RecyclerView): List<View> = screens.layout(list).let { (0 until list.childCount).map { list.getChildAt(it) } }
            .filter { it.findViewById<TextView>(R.id.locationsItemHeading) != null }

    private fun View.heading() = findViewById<TextView>(R.id.locationsItemHeading).text.toString()

    @Test
    fun aTypedSearchListsTheServersLocationsAndTheChoiceFillsPickUpAndDropOff() {
        screens.launch()
        screens.click(R.id.searchPickupLocation)
        assertTrue(screens.shown() is LocationsFragment)

        screens.view<EditText>(R.id.toolbarSearchInput).setText("dublin")
        val list = screens.view<RecyclerView>(R.id.locationsRv)
        // waitFor polls until the server's answer is shown as two location rows.
        screens.waitFor { rows(list).size == 2 }
        // The headings are sorted so the check does not depend on the order the server returns
        // them in.
        assertEquals(listOf("Dublin Airport (DUB)", "Dublin City Centre"), rows(list).map { it.heading() }.sorted())
        rows(list).first { it.heading() == "Dublin City Centre" }.performClick()
        screens.waitFor { screens.shown() is SearchFragment }

        val core = screens.core()
        assertEquals("Dublin City Centre", core.pickUplocation!!.name)
        assertEquals(1002, core.dropOffLocation!!.code)
        assertEquals("53.3441", core.pickUplocation!!.latitude)
        // Idling lets the search screen write the chosen name into its field before the field is
        // read.
        screens.idle()
        assertEquals("Dublin City Centre", screens.view<TextInputLayout>(R.id.searchPickupLocation).editText!!.text.toString())
    }
}
