/*
 * Robolectric tests that run the tracker built by AnalyticsModule against a MockWebServer standing
 * as the collector, then decode what arrives. Setup points ServerHost at the mock server before
 * building the tracker, and teardown sets it back to PRODUCTION. received pulls POST bodies off
 * the server and returns the first event of each; json and contexts decode the nested JSON strings
 * inside an event. The tests cover action, ecommerce, error and screen-view events, the enabled
 * switch, and when a UTM context is attached.
 */
package analytics

import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import garnofen.core.data.scope.Engine
import garnofen.core.di.providers.analytics.AnalyticsModule
import garnofen.core.network.ServerHost
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.external.model.CTUtmParameters
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    private lateinit var collector: MockWebServer
    private lateinit var tracker: AnalyticsTracker

    @Before
    fun startCollector() {
        collector = MockWebServer()
        collector.start()
        // Pointing the global ServerHost at the mock server's base URL is what makes this tracker
        // post its events there instead of to production.
        ServerHost.environment = collector.url("/").toString()
        // client-7 comes back later as tr_af and as clientid in the ids context; impl-3 comes back
        // as uid on every event.
        tracker = AnalyticsModule().provideAnalyticsTracker(RuntimeEnvironment.getApplication(), "client-7", "impl-3")
    }

    @After
    fun stopCollector() {
        collector.shutdown()
        // ServerHost is global state, so it is restored here to keep the mock URL from leaking
        // into later tests in the same process.
        ServerHost.environment = "PRODUCTION"
    }

    /** The next [count] events at the collector, by event type ("se", "tr", "ti", "ue"); requests may arrive in any order. */
    private fun received(count: Int): List<JsonObject> = (1..count).map {
        // Waits up to five seconds for each request; if none arrives, the !! fails the test. Every
        // request must use the tp2 POST path.
        val request = collector.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/collector/com.snowplowanalytics.snowplow/tp2", request.path)
        // Only the first entry of each envelope's data array is read, so the helper relies on one
        // event per request and count is the number of requests awaited.
        JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("data")[0].asJsonObject
    }

    /**
     * Fields such as co and ue_pr hold JSON encoded as a string, so the value is parsed a second
     * time.
     */
    private fun JsonObject.json(field: String): JsonObject = JsonParser.parseString(get(field).asString).asJsonObject

    /**
     * Maps each attached context's schema to its data object; if a schema appeared twice,
     * associate would keep the last one.
     */
    private fun JsonObject.contexts(): Map<String, JsonObject> =
        json("co").getAsJsonArray("data").associate { it.asJsonObject["schema"].asString to it.asJsonObject["data"].asJsonObject }

    @Test
    fun actionEcommerceAndErrorEventsReachTheCollectorWithTheirValues() {
        tracker.setEnabled(true)
        tracker.trackAction(ActionEvent("Search", "Pick_date", "startdate", 0.0, "2027-01-05"))
        // One transaction with two products yields three events: a tr for the order and a ti for
        // each product. Together with the action and the error, that makes the five requests
        // awaited below.
        tracker.trackEcommerce(
            EcommerceEvent(
                "BR-100", "client-7", 250.5, "Lisbon", "", "PT", "EUR",
                listOf(
                    EcommerceProduct("BR-100", "car-9", "Fiat 500", "car", 230.5, 1, "EUR"),
                    EcommerceProduct("BR-100", "GPS", "Sat nav", "extras", 10.0, 2, "EUR")
                )
            )
        )
        tracker.trackError(ErrorEvent("iglu:com.garnofen.ctiglu/native_payment_errors/jsonschema/1-0-0", "E42", "card refused"))

        val events = received(5)
        // Every event, each ti included, carries the implementation id passed at build time as
        // uid, not the client id.
        events.forEach { assertEquals("impl-3", it["uid"].asString) }

        val action = events.single { it["e"].asString == "se" }
        assertEquals("Search", action["se_ca"].asString)
        assertEquals("Pick_date", action["se_ac"].asString)
        assertEquals("startdate", action["se_la"].asString)
        assertEquals("2027-01-05", action["se_pr"].asString)
        // The CT_IDS context rides on a plain action event too, here carrying the engine version.
        assertEquals("14.14.1", action.contexts().getValue(AnalyticsTracker.CT_IDS)["engver"].asString)

        val transaction = events.single { it["e"].asString == "tr" }
        assertEquals("BR-100", transaction["tr_id"].asString)
        assertEquals(250.5, transaction["tr_tt"].asDouble, 0.0)
        assertEquals("client-7", transaction["tr_af"].asString)
        assertEquals("Lisbon", transaction["tr_ci"].asString)
        assertEquals("PT", transaction["tr_co"].asString)
        assertEquals("EUR", transaction["tr_cu"].asString)
        // Items are keyed by ti_sk because requests can arrive in any order; ti_id links each item
        // back to the transaction's id.
        val items = events.filter { it["e"].asString == "ti" }.associateBy { it["ti_sk"].asString }
        assertEquals(setOf("car-9", "GPS"), items.keys)
        assertEquals("Sat nav", items.getValue("GPS")["ti_nm"].asString)
        assertEquals("extras", items.getValue("GPS")["ti_ca"].asString)
        assertEquals(2, items.getValue("GPS")["ti_qu"].asInt)
        assertEquals(230.5, items.getValue("car-9")["ti_pr"].asDouble, 0.0)
        assertEquals("BR-100", items.getValue("car-9")["ti_id"].asString)

        // The error is sent as an unstructured event: ue_pr wraps a self-describing object whose
        // schema is the one given to ErrorEvent and whose data holds code and msg.
        val error = events.single { it["e"].asString == "ue" }.json("ue_pr")["data"].asJsonObject
        assertEquals("iglu:com.garnofen.ctiglu/native_payment_errors/jsonschema/1-0-0", error["schema"].asString)
        assertEquals("E42", error["data"].asJsonObject["code"].asString)
        assertEquals("card refused", error["data"].asJsonObject["msg"].asString)
    }

    @Test
    fun eventsMadeWhileDisabledAreDroppedNotQueued() {
        // setEnabled has not been called yet, so the tracker is still disabled and neither of
        // these calls may produce a request.
        tracker.trackAction(ActionEvent("Page Action", "basket", "open"))
        tracker.trackError(ErrorEvent("iglu:x/y/jsonschema/1-0-0", "1", "lost"))
        // Half a second with no request is taken as proof that nothing was sent.
        assertNull(collector.takeRequest(500, TimeUnit.MILLISECONDS))

        tracker.setEnabled(true)
        tracker.trackAction(ActionEvent("Page Action", "basket", "close"))
        assertEquals("close", received(1).single()["se_la"].asString)
        // A second quiet wait shows the two earlier events were dropped, not held and flushed once
        // tracking was switched on.
        assertNull(collector.takeRequest(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun screenViewsCarryTheEngineIdsAndAUtmContextOnlyWhenASourceIsGiven() {
        tracker.setEnabled(true)
        // The Engine fields map onto CT_IDS: engineLoadID becomes eid, uniqueID becomes cid and
        // sessionID becomes sid. No query id is set, so qid must be absent.
        val engine = Engine(uniqueID = "cust-1", engineLoadID = "load-2").apply { sessionID = "sess-3" }
        AnalyticsScreenViewHelper(tracker, engine, CTUtmParameters(source = "news", campaign = "winter"))
            .trackScreenView("Car Hire")
        val screen = received(1).single()
        assertEquals("Car Hire", screen.json("ue_pr")["data"].asJsonObject["data"].asJsonObject["name"].asString)
        val contexts = screen.contexts()
        val ids = contexts.getValue(AnalyticsTracker.CT_IDS)
        assertEquals("load-2", ids["eid"].asString)
        assertEquals("cust-1", ids["cid"].asString)
        assertEquals("sess-3", ids["sid"].asString)
        assertFalse(ids.has("qid"))
        assertEquals("client-7", ids["clientid"].asString)
        assertEquals("ANDROID-V1", ids["engine"].asString)
        assertEquals("Car Hire", contexts.getValue(AnalyticsTracker.PAGE_NAME)["page_name"].asString)
        val utm = contexts.getValue(AnalyticsTracker.UTM)
        assertEquals("news", utm["source"].asString)
        assertEquals("winter", utm["campaign"].asString)
        // UTM fields left null, here medium, term and content, are left out of the context rather
        // than sent empty.
        assertFalse(utm.has("medium"))

        // A blank source drops the whole UTM context, even though a campaign is still set.
        AnalyticsScreenViewHelper(tracker, engine, CTUtmParameters(source = " ", campaign = "winter"))
            .trackScreenView("search")
        assertTrue(AnalyticsTracker.UTM !in received(1).single().contexts())
    }
}
