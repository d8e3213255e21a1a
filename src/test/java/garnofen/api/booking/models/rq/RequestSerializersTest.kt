/*
 * Serializes request models through the program's shared Gson and inspects the resulting JSON
 * trees key by key. Each test builds a model, turns it into a JsonObject with the json helper, and
 * checks which keys appear, their order where it matters, and nested attribute values. The shared
 * engine supplies the ids expected under Tracking.
 */
package garnofen.api.booking.models.rq

import garnofen.api.WINDOW
import garnofen.api.common.rq.Window
import garnofen.api.ota.common.ipToCountry.models.MVTParams
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.scope.Engine
import com.google.gson.Gson
import garnofen.core.data.helpers.GsonHelper
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The request classes that serialize themselves (registered with a no-arg instance) and the
 * request serializers, on the program's own Gson (GsonHelper).
 */
class RequestSerializersTest {

    private val gson: Gson = GsonHelper.getGson()

    /**
     * Built from a customer id and a load id, with session and query ids set afterwards; these are
     * the four ids expected under Tracking, where CustomerID carries the first constructor
     * argument.
     */
    private val engine = Engine("unique-1", "load-1").apply {
        sessionID = "session-1"
        queryID = "query-1"
    }

    /**
     * asJsonObject throws if the model does not serialize to a JSON object, so this helper suits
     * object-shaped requests only.
     */
    private fun json(src: Any): JsonObject = gson.toJsonTree(src).asJsonObject

    @Test
    fun tpaExtensionsWritesOnlyItsSetMembersAndTheFourTrackingIds() {
        val full = json(
            TPAExtensions(
                WINDOW,
                reference = Reference("16", "ins-1", "INSURANCE", amount = "12.5", currencyCode = "EUR"),
                accountId = "acc-1",
                visitorId = null,
                engine = engine,
                benefitsCode = setOf(SupplierBenefitCodeAppliedRQ("CustLoyalty", "MEMBERSHIP_NUMBER", "M-42")),
                insuranceStatusRQ = InsuranceStatusRQ("0", "NOT_ELIGIBLE")
            )
        )

        // The null visitorId writes no key at all. The keys are compared as a set, so their order
        // is not checked here.
        assertEquals(setOf("Reference", "Window", "AccountID", "Tracking", "SupplierBenefitCodes", "Stats"), full.keySet())
        assertEquals("Android Engine", full["Window"].asJsonObject["@name"].asString)
        val tracking = full["Tracking"].asJsonObject
        assertEquals(setOf("SessionID", "EngineLoadID", "CustomerID", "QueryID"), tracking.keySet())
        assertEquals("unique-1", tracking["CustomerID"].asString)
        assertEquals("M-42", full["SupplierBenefitCodes"].asJsonArray[0].asJsonObject["@Code"].asString)
        assertEquals("NOT_ELIGIBLE", full["Stats"].asJsonObject["@ReasonNotOffered"].asString)

        // A TPAExtensions built with no arguments writes no keys, not even Tracking.
        assertEquals("{}", gson.toJson(TPAExtensions()))
    }

    @Test
    fun alternativePaymentExtensionsLeadWithThePaymentAndAlwaysCarryPersona() {
        val written = json(
            TPAExtensionsWithAlternativePayment(
                WINDOW, null, null, "IE", engine, AltRentalPaymentPref("PAYPAL", mapOf("token" to "t-1"))
            )
        )

        // Here the order is compared as a list: the payment preference comes first, and Persona is
        // written even with both nulls passed.
        assertEquals(listOf("AltRentalPaymentPref", "Window", "Persona", "Tracking"), written.keySet().toList())
        assertEquals("IE", written["Persona"].asJsonObject["@CountryFormat"].asString)
    }

    @Test
    fun windowWritesAttributesAndOptionalMvtAndUpsellKeys() {
        val plain = json(WINDOW)
        // WINDOW has no MVT parameters and no upsell URL, so it writes only its four attribute
        // keys.
        assertEquals(setOf("@name", "@engine", "@device", "@svn"), plain.keySet())

        // The scenario is the second MVTParams argument, and the upsell link is written under URL
        // with no @ prefix.
        val withExtras = json(Window("n", "e", "s", "d", MVTParams("B", "S", "V"), "https://upsell"))
        assertEquals("S", withExtras["@CTMVTScenario"].asString)
        assertEquals("https://upsell", withExtras["URL"].asString)
    }

    @Test
    fun topLevelExtensionsCarryTrackingOnlyWithAnEngine() {
        // The fully qualified name selects the common TPAExtensions, not the booking one in this
        // package.
        val tracking = json(garnofen.api.common.rq.TPAExtensions(engine))["Tracking"].asJsonObject
        assertEquals("unique-1", tracking["CustomerID"].asString)
        // With a null engine the Tracking key is left out rather than written as null.
        assertFalse(json(garnofen.api.common.rq.TPAExtensions(null)).has("Tracking"))
    }
}
