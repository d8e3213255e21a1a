/*
 * Launches the SDK from a plain host activity under Robolectric, against a StandInServer on a free
 * port, and inspects which child screen the root GarnofenFragment shows. launch goes through
 * GarnofenSDK.initialise and launch, replays the started intent into a GarnofenActivity, drains
 * the main looper and finds the root fragment by tag. The tests cover launch types, deep links,
 * recent searches, the production path with a local server property, in-path settings, a host
 * currency change and screen view reporting.
 */
package garnofen.core.base

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.network.ServerHost
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.utils.extensions.navigate
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GarnofenFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Port 0 lets the server take a free port; address() then gives the URL passed to the SDK
        // as its environment.
        server = StandInServer(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Starts the SDK as a host app does, through GarnofenSDK, and returns the SDK's root fragment. */
    private fun launch(
        type: String,
        sdkData: CTSdkData = CTSdkData(clientId = "client-1", currency = "EUR", country = "IE"),
        recentSearch: CTRecentSearchData? = null,
        environment: String = server.address()
    ): GarnofenFragment {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        GarnofenSDK.initialise("standin", environment, sdkData)
        GarnofenSDK.launch(host, type, recentSearchData = recentSearch)
        // Robolectric records the activity the host starts for result instead of running it, so
        // the intent is taken from the shadow and started here by hand.
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        // Runs the posted main-thread work so the first child screen is in place before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if no fragment carries the GarnofenFragment tag.
        return activity.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
    }

    /**
     * The screen currently in the child container, or null if it is empty.
     */
    private fun GarnofenFragment.shown() = childFragmentManager.findFragmentById(R.id.fcvChildFragment)

    @Test
    fun eachFlowTypeOpensItsFirstScreen() {
        assertTrue(launch("STAND_ALONE").shown() is LandingFragment)
        assertTrue(launch("DEEP_LINK_LANDING").shown() is LandingFragment)
        assertTrue(launch("SEARCH_FLOW").shown() is SearchFragment)
        assertTrue(launch("STAND_ALONE_AVAILABILITY").shown() is AvailabilityFragment)
        assertTrue(launch("IN_PATH").shown() is AvailabilityFragment)
    }

    @Test
    fun deepLinkToResultsKeepsLandingUnderneath() {
        val root = launch("DEEP_LINK_SEARCH_RESULT")

        assertTrue(root.shown() is AvailabilityFragment)
        // Results open on top of landing, giving two back stack entries; popping one returns to
        // landing.
        assertEquals(2, root.childFragmentManager.backStackEntryCount)
        root.childFragmentManager.popBackStackImmediate()
        assertTrue(root.shown() is LandingFragment)
    }

    @Test
    fun aDeepLinkToLandingWithAWholeSearchOpensItsResults() {
        // A pick-up place plus both times makes a whole search, which sends the landing deep link
        // straight to results.
        val sdkData = CTSdkData(
            clientId = "client-1", currency = "EUR", country = "IE", pickupLocationIATA = "DUB",
            pickupDateTime = "2027-03-01T10:00", dropOffDateTime = "2027-03-05T10:00"
        )
        assertTrue(launch("DEEP_LINK_LANDING", sdkData).shown() is AvailabilityFragment)
    }

    /**
     * Dublin Airport is used for both pick-up and drop-off. Read as milliseconds, the two long
     * values are 345,600,000 apart, which is four days.
     */
    private val search = CTRecentSearchData(
        1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499",
        1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499",
        1_800_000_000_000, 1_800_345_600_000, 30
    )

    @Test
    fun aRecentSearchGivenToStandAloneOpensTheResults() {
        assertTrue(launch("STAND_ALONE", recentSearch = search).shown() is AvailabilityFragment)
    }

    @Test
    fun inProductionTheLocalServerPropertyServesResultsAndTakesEventsTagsAndReports() {
        System.setProperty(ServerHost.LOCAL_SERVER_PROPERTY, server.address())
        try {
            val sdk = StandInResults(server)
            // root is set after StandInResults is built and before shown and cars are used.
            sdk.root = launch("STAND_ALONE_AVAILABILITY", recentSearch = search, environment = "PRODUCTION")
            val results = sdk.shown() as AvailabilityFragment
            // The test waits until six cars are listed before it clicks anything.
            sdk.waitFor { sdk.cars(results).size == 6 }
            // Opens the sort choice, then confirms it with the positive button of the latest
            // dialog. This should produce the Sort by event awaited below.
            results.requireView().findViewById<View>(R.id.resultsSortValue).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            sdk.clickCar(results, "Fiat 500")
            // Tags are sent in bulk when the SDK closes.
            sdk.root.parentFragmentManager.popBackStackImmediate()

            // Polls the server until a vehicle details event, a Sort by event, at least one tag
            // and at least one report have all arrived.
            sdk.waitFor {
                server.collectorEvents().any { "vehicle details" in it } && server.collectorEvents().any { "Sort by" in it } &&
                    server.tags().isNotEmpty() && server.reports().isNotEmpty()
            }
        } finally {
            System.clearProperty(ServerHost.LOCAL_SERVER_PROPERTY)
        }
    }

    @Test
    fun inPathForcesTheFlightNumberAndAnOrderId() {
        val graph = launch("IN_PATH").appComponent
        assertEquals(true, graph.flightNumberRequired())
        // IN_PATH sets the order id to the literal text [BOOKINGREF].
        assertEquals("[BOOKINGREF]", graph.orderId())
    }

    @Test
    fun aHostCurrencyChangeRestartsTheFlowInThatCurrency() {
        val root = launch("STAND_ALONE")
        assertEquals("EUR", root.appComponent.currency())

        GarnofenSDK.updateCurrency("GBP")
        // The restart happens when the SDK's view is built again.
        root.parentFragmentManager.beginTransaction().detach(root).commitNow()
        root.parentFragmentManager.beginTransaction().attach(root).commitNow()
        // Lets the posted work of the restart finish before checking.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("GBP", root.appComponent.currency())
        assertEquals("GBP", root.appComponent.sessionData().settings().currency)
        assertTrue(root.shown() is LandingFragment)
        // After the restart a single landing entry remains on the back stack.
        assertEquals(1, root.childFragmentManager.backStackEntryCount)
    }

    /**
     * Minimal child screen that counts its onScreenViewEvent calls.
     */
    class ScreenProbe : Fragment(), OnAnalyticsScreenView {
        var screenViews = 0
        override fun onScreenViewEvent() {
            screenViews++
        }
    }

    @Test
    fun theScreenBroughtToTheTopReportsItsScreenView() {
        val root = launch("STAND_ALONE")
        val probe = ScreenProbe()

        root.childFragmentManager.navigate(probe)
        shadowOf(Looper.getMainLooper()).idle()
        // navigate brings the probe to the top, which reports exactly one screen view.
        assertEquals(1, probe.screenViews)

        root.childFragmentManager.popBackStackImmediate()
        // Popping the probe off does not report it again.
        assertEquals(1, probe.screenViews)
    }
}
