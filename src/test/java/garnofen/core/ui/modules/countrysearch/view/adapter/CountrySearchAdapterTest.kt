/*
 * Checks the country picker's adapter against the country list shipped with the app, under English
 * names. shown() binds a fresh view holder for each position and reads back its name and code. The
 * first test filters by part of a name, clicks the one remaining row and checks the country passed
 * to the callback, then clears the filter. The second test turns on the phone-prefix mode and
 * filters by calling code.
 */
package garnofen.core.ui.modules.countrysearch.view.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import garnofen.api.local.Country
import garnofen.api.local.LocalData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The country picker's list over the app's country data, filtered by the typed text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class CountrySearchAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The country list is loaded once per test instance and shared by both adapters.
     */
    private val countries = LocalData(context, Gson()).countries()

    private fun shown(adapter: CountrySearchAdapter): List<Pair<String, String>> {
        val parent = FrameLayout(context)
        // Each position gets its own new holder, so no row's text is left over from another row.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            val name = holder.itemView.findViewById<TextView>(garnofen.core.R.id.countryName).text.toString()
            val code = holder.itemView.findViewById<TextView>(garnofen.core.R.id.countryCode).text.toString()
            name to code
        }
    }

    @Test
    fun typedTextFiltersByNameAndAClickHandsOnTheCountry() {
        var picked: Country? = null
        // false turns the phone-prefix mode off, and the lambda records the country a row click
        // hands over.
        val adapter = CountrySearchAdapter(countries, false) { picked = it }
        assertEquals(countries.size, adapter.itemCount)

        adapter.filterCountries("ireL")
        // Mixed case still matches, and with the prefix mode off the code field stays empty.
        assertEquals(listOf("Ireland" to ""), shown(adapter))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // The holder is bound to position 0, the only row left, so the click must hand over
        // Ireland.
        holder.itemView.performClick()
        assertEquals("IE", picked?.iso)

        // Text made only of spaces gives back the whole list.
        adapter.filterCountries("  ")
        assertEquals(countries.size, adapter.itemCount)
    }

    @Test
    fun phonePrefixPickerShowsAndMatchesTheCallingCode() {
        val adapter = CountrySearchAdapter(countries, true) {}
        // In prefix mode the typed calling code matches, and the row shows it.
        adapter.filterCountries("+353")
        assertEquals(listOf("Ireland" to "+353"), shown(adapter))
    }
}
