/*
 * Builds an availability request with the positional arguments the request module uses and checks
 * the JSON the request Gson writes for it. The request helper varies only the promotion code type.
 * The tests follow the pick-up and return places, driver age, promotion code, customer country,
 * window and supplier benefit codes, and check that RateQualifier appears only when a promotion
 * comes with a code.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.Window
import garnofen.core.data.scope.Engine
import garnofen.external.type.CTPromotionCodeType
import garnofen.core.data.helpers.GsonHelper
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The availability request as RequestObjectModule builds it (positional VehAvailRQInfo), written
 * by the request Gson.
 */
class AvailabilityRequestTest {

    private val gson = GsonHelper.getGson()

    private fun request(promotion: CTPromotionCodeType): JsonObject {
        // Positional arguments: the two times, then location values and two coordinate pairs. The
        // assertions read 12 as the pick-up location code and GEO as the return code context.
        val rentalCore = VehRentalCore(
            "2026-12-20T10:00:00", "2026-12-23T10:00:00",
            "GARNOFEN", "12", "GEO", "34", "53.4,-6.2", "53.3,-6.3"
        )
        // IE ends up as the customer's citizen country code, and 14.14.1 and MOBILEANDROID become
        // the window's @svn and @device.
        val info = VehAvailRQInfo(
            null, "IE", null, true, 5, "Android Engine", "ANDROID-V1", null, null, null,
            Engine("u-1", "l-1"), "14.14.1", "MOBILEANDROID", setOf(SupplierBenefitCodeAppliedRQ("RateQualifier", "PROMO", "P-1"))
        )
        // Pos is given only an affiliate code, so its currency comes from its defaults.
        val rq = OTAVehAvailRateRQ("Test", "1.005", "en", Pos(affiliateCode = "client-9"),
            VehAvailRQCore("Available", rentalCore, "30", promotion), info)
        return gson.toJsonTree(rq).asJsonObject
    }

    @Test
    fun searchCarriesPlacesDriverAgeWindowAndBenefitCodes() {
        val json = request(CTPromotionCodeType.WithCodeType("SPRING"))

        val core = json["VehAvailRQCore"].asJsonObject
        assertEquals("Available", core["@Status"].asString)
        assertEquals("30", core["DriverType"].asJsonObject["@Age"].asString)
        assertEquals("SPRING", core["RateQualifier"].asJsonObject["@PromotionCode"].asString)
        val rental = core["VehRentalCore"].asJsonObject
        assertEquals("12", rental["PickUpLocation"].asJsonObject["@LocationCode"].asString)
        assertEquals("GEO", rental["ReturnLocation"].asJsonObject["@CodeContext"].asString)

        val info = json["VehAvailRQInfo"].asJsonObject
        assertEquals("IE", info["Customer"].asJsonObject["Primary"].asJsonObject["CitizenCountryName"].asJsonObject["@Code"].asString)
        val extensions = info["TPA_Extensions"].asJsonObject
        assertEquals("14.14.1", extensions["Window"].asJsonObject["@svn"].asString)
        assertEquals("MOBILEANDROID", extensions["Window"].asJsonObject["@device"].asString)
        assertEquals("PROMO", extensions["SupplierBenefitCodes"].asJsonArray[0].asJsonObject["@CodeType"].asString)
        // no persona hash or country format given: no Persona element
        assertFalse(extensions.has("Persona"))
        // POS defaults to the Irish euro point of sale
        assertEquals("EUR", json["POS"].asJsonObject["Source"].asJsonArray[0].asJsonObject["@ISOCurrency"].asString)
    }

    @Test
    fun promotionCodeIsSentOnlyWhenTheHostGaveOne() {
        // Both the feature-off type and the no-code type leave RateQualifier out of the core.
        assertFalse(request(CTPromotionCodeType.FeatureOffType)["VehAvailRQCore"].asJsonObject.has("RateQualifier"))
        assertFalse(request(CTPromotionCodeType.WithoutCodeType)["VehAvailRQCore"].asJsonObject.has("RateQualifier"))
    }
}
