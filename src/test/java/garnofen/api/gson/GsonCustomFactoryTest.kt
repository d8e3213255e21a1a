/*
 * Runs two OTA calls over Retrofit against a MockWebServer, and also reads a list-valued field
 * straight through a plain Gson. The availability test sends a LocationSearchRQ, reads back the
 * recorded request body to check attribute keys and POS sources, then walks the parsed
 * VehAvailRateRS. The canned answer gives each of the lists it reads as a lone object. The text
 * test checks that a String return type gets the body unchanged.
 */
package garnofen.api.gson

import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.rental.insuranceQuote.models.rs.Functional
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.Engine
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * OTA calls through Retrofit with ToStringFactory and GsonCustomFactory, as ServiceFactory and
 * RetrofitModule set them up: requests keep their "@" attribute keys, answers with "@" keys and
 * lone list elements are read into the models.
 */
class GsonCustomFactoryTest {

    private interface OtaCalls {
        @POST("vehAvailRate")
        suspend fun availability(@Body rq: LocationSearchRQ): VehAvailRateRS

        @GET("text")
        suspend fun text(): String
    }

    private val server = MockWebServer()
    private lateinit var calls: OtaCalls

    @Before
    fun setUp() {
        server.start()
        calls = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ToStringFactory())
            .addConverterFactory(GsonCustomFactory.create(Gson()))
            .build()
            .create(OtaCalls::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun requestKeepsAttributeKeysAndAnswerWithAttributeKeysAndLoneElementsIsRead() = runBlocking {
        server.enqueue(MockResponse().setBody(AVAIL_ANSWER))
        val engine = Engine("customer-1", "load-1").apply { sessionID = "s-1" }
        // A null order id and a given customer id decide the two POS sources checked below.
        val rq = LocationSearchRQ("Test", Pos("USD", "US", "client-9", orderId = null, customerId = "customer-1"), "en", engine, text = "Dub")

        val rs = calls.availability(rq)

        // The recorded body is exactly what the converter wrote for the request.
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("Test", body["@Target"].asString)
        assertEquals("Dub", body["@Text"].asString)
        val sources = body["POS"].asJsonObject["Source"].asJsonArray
        // the client source and the customer source; no order id source for a null order id
        assertEquals(2, sources.size())
        assertEquals("USD", sources[0].asJsonObject["@ISOCurrency"].asString)
        assertEquals("client-9", sources[0].asJsonObject["RequestorID"].asJsonObject["@ID"].asString)
        assertEquals("CUSTOMERID", sources[1].asJsonObject["RequestorID"].asJsonObject["@ID_Context"].asString)

        // VehVendorAvails, VehAvails and VehicleCharges are lone objects in the answer, so
        // single() succeeding shows each was read as a one-element list.
        val vendorAvail = rs.vehAvailRSCore!!.vehVendorAvails!!.single()
        assertEquals("ZE", vendorAvail.vendor!!.code)
        val core = vendorAvail.vehAvails!!.single().vehAvailCore!!
        assertEquals("Available", core.status)
        assertEquals("Fiat 500", core.vehicle!!.vehMakeModel!!.name)
        assertEquals("3", core.vehicle!!.vehClass!!.size)
        assertEquals("ref-1", core.reference!!.id)
        assertEquals("609.VCP.X", core.rentalRate!!.vehicleCharges!!.single().purpose)
        // @Available is a JSON boolean in the answer, not a string.
        assertEquals(true, core.tpaExtensions!!.payLater!!.available)
        assertEquals("-33.9,18.6", vendorAvail.info!!.locationDetails!!.single().address.remark)
        // VendorPictureURL also carries a #text value; only its @UIToken attribute is checked.
        assertEquals("Zest", vendorAvail.info!!.tpaExtensions!!.vendorPictureURL!!.uiToken)
    }

    @Test
    fun plainTextAnswerIsReadAsItIs() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"@Status\":\"OK\"}"))
        // The body is valid JSON, yet it comes back verbatim instead of being parsed.
        assertEquals("{\"@Status\":\"OK\"}", calls.text())
    }

    @Test
    fun forceListReadsArraysLoneObjectsAndNull() {
        // A plain Gson with nothing registered: the array, lone-object and null cases all work
        // without GsonCustomFactory.
        val gson = Gson()
        assertEquals(2, gson.fromJson("""{"Option":[{"NoOptionText":"a"},{"NoOptionText":"b"}]}""", Functional::class.java).option!!.size)
        assertEquals("a", gson.fromJson("""{"Option":{"NoOptionText":"a"}}""", Functional::class.java).option!!.single().noOptionText)
        // JSON null stays null rather than becoming an empty list.
        assertNull(gson.fromJson("""{"Option":null}""", Functional::class.java).option)
    }

    private companion object {
        /**
         * Attribute keys in this answer start with @. The reading checks above depend on each list
         * in it being a lone object.
         */
        val AVAIL_ANSWER = """
            {"VehAvailRSCore": {"VehVendorAvails": {
              "Vendor": {"@Code": "ZE", "@CompanyShortName": "Zest"},
              "VehAvails": {"VehAvailCore": {"@Status": "Available",
                "Vehicle": {"@PassengerQuantity": "4", "VehMakeModel": {"@Name": "Fiat 500"}, "VehClass": {"@Size": "3"}},
                "RentalRate": {"VehicleCharges": {"@Purpose": "609.VCP.X"}},
                "Reference": {"@ID": "ref-1", "@DateTime": "2026-12-17T10:00:00"},
                "TPA_Extensions": {"PayLater": {"@Available": true}}}},
              "Info": {"LocationDetails": {"@Code": "CPT", "Address": {"Remark": "-33.9,18.6"}},
                "TPA_Extensions": {"VendorPictureURL": {"@UIToken": "Zest", "#text": "https://img/zest.png"}}}}}}
        """.trimIndent()
    }
}
