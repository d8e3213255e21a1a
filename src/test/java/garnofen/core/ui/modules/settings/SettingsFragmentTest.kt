package garnofen.core.ui.modules.settings

import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.landing.StandInLanding
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Settings opened from the landing screen's menu, and the country picker behind its country card.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private lateinit var server: StandInServer
    private lateinit var stand: StandInLanding

    @Before
    fun startServer() {
        server = StandInServer(0)
        stand = StandInLanding(server)
    }

    @After
    fun stop() {
        server.stop()
        RuntimeEnvironment.getApplication().deleteDatabase("garnofen_database")
    }

    private fun openSettings(): SettingsFragment {
        val landing = stand.launch()
        // Triggers the settings menu item as a tap on it would.
        landing.requireView().findViewById<Toolbar>(R.id.searchToolbar).menu.performIdentifierAction(R.id.settings, 0)
        stand.idle()
        return stand.shown() as SettingsFragment
    }

    @Test
    fun theCountryPickerFiltersByTypedTextAndThePickBecomesTheSearchCountry() {
        val settings = openSettings()

        settings.requireView().findViewById<EditText>(R.id.countryEditText).performClick()
        stand.idle()
        val picker = stand.shown() as CountrySearchFragment
        // Typing spai is expected to leave one country, whose code is ES.
        picker.requireView().findViewById<EditText>(R.id.searchInput).setText("spai")
        stand.idle()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        // Laid out at 1080 by 2000 px so the list binds its rows and getChildAt(0) returns the
        // first one.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()
        stand.idle()

        // the pick closes the picker and is the session's country, shown on the settings card
        assertTrue(stand.shown() is SettingsFragment)
        // The session country holds the code, while the card shows the session's localised name
        // for that code.
        assertEquals("ES", stand.root.appComponent.sessionData().settings().country)
        val card = settings.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.driverViewCountry)
        assertEquals(stand.root.appComponent.sessionData().localData().localisedCountryName("ES"), card.editText!!.text.toString())
    }

    @Test
    fun theHelpLinksShowTheServedLabelsAndOpenTheirPages() {
        val settings = openSettings()
        assertTrue(settings.requireView().findViewById<android.view.View>(R.id.helpBlockTitle).isShown)
        val links = settings.requireView().findViewById<RecyclerView>(R.id.settingRecycleView)
        links.measure(0, 0)
        links.layout(0, 0, 1080, 2000)
        val first = links.getChildAt(0).findViewById<TextView>(R.id.help_url)
        // The label comes from the server, and the link opens the server's help page in the web
        // view.
        assertEquals("Help centre", first.text.toString())

        first.performClick()
        stand.idle()
        val webView = (stand.shown() as WebViewFragment).requireView().findViewById<WebView>(R.id.webView)
        assertEquals(server.address() + "/help/faq.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theVersionShowsOnlyForAndorra() {
        val settings = openSettings()
        val version = settings.requireView().findViewById<android.view.View>(R.id.versionText)

        // Setting the rental core's country drives the version line: shown for AD, GONE for FR.
        stand.root.appComponent.sessionData().rentalCore().setCountryValue("AD")
        stand.idle()
        assertTrue(version.isShown)
        stand.root.appComponent.sessionData().rentalCore().setCountryValue("FR")
        stand.idle()
        assertEquals(android.view.View.GONE, version.visibility)
    }
}
