/*
 * Writes the reservation core through the request Gson in three states: bare, with one extra and
 * the pay later qualifier, and after pay later is removed again. Empty extras and an absent or
 * unset qualifier must leave their keys out. Adding pay later must fill the qualifier's card
 * presence code.
 */
package garnofen.api.booking.models.rq

import garnofen.core.data.helpers.GsonHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The reservation core, registered with a no-arg instance as the request Gson registers it: the pay
 * later qualifier and the extras are written only when they carry data.
 */
class VehResRQCoreTest {

    private val gson = GsonHelper.getGson()

    /**
     * The rental core is fixed, with pick-up location 12 and return location 34; only the extras
     * list and the qualifier vary between cases.
     */
    private fun core(extras: List<SpecialEquipPref>, qualifier: RateQualifier?) = VehResRQCore(
        "All",
        VehRentalCore("2026-12-20T10:00:00", "2026-12-23T10:00:00", PickUpLocation("GARNOFEN", "12"), ReturnLocation("GARNOFEN", "34")),
        null,
        DriverType("30"),
        SpecialEquipPrefs(extras),
        qualifier
    )

    @Test
    fun payLaterQualifierAndExtrasAreWrittenOnlyWhenSet() {
        val plain = gson.toJsonTree(core(emptyList(), null)).asJsonObject
        assertEquals("All", plain["@Status"].asString)
        assertFalse(plain.has("RateQualifier") || plain.has("SpecialEquipPrefs"))
        assertEquals("34", plain["VehRentalCore"].asJsonObject["ReturnLocation"].asJsonObject["@LocationCode"].asString)

        // addPayLaterInRequestObject is what sets PREPAID_DEPOSIT on the qualifier, which was
        // constructed with null.
        val full = core(listOf(SpecialEquipPref("7", "2")), RateQualifier(null)).apply { addPayLaterInRequestObject() }
        val written = gson.toJsonTree(full).asJsonObject
        assertEquals("PREPAID_DEPOSIT", written["RateQualifier"].asJsonObject["@CardPresenceCode"].asString)
        assertEquals("2", written["SpecialEquipPrefs"].asJsonObject["SpecialEquipPref"].asJsonArray[0].asJsonObject["@Quantity"].asString)

        full.removePayLaterFromRequestObject()
        assertFalse(gson.toJsonTree(full).asJsonObject.has("RateQualifier"))
        // A RateQualifier passed at construction, without pay later added, is not written either.
        assertFalse(gson.toJsonTree(core(emptyList(), RateQualifier(null))).asJsonObject.has("RateQualifier"))
    }
}
