/*
 * Calls each kind of backend through the app's own Retrofit wiring against a StandInServer on a
 * free port, and reads the answers back into the models. Before each test, startServer points the
 * global ServerHost.environment at the server, and stopServer sets it back to "PRODUCTION". That
 * order matters, because the Url classes built without an argument resolve against that global.
 * Raw Retrofit services return Responses, so the tests check a body or an HTTP code. The API
 * wrappers from ApiModule return Result.Success or Result.Error instead.
 */
package garnofen.core.network

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.service.BookingService
import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.api.cdn.service.CDNConfigService
import garnofen.api.cdn.service.CDNService
import garnofen.api.common.rq.Pos
import garnofen.api.gson.GsonCustomFactory
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.loyalty.models.LoyaltyAccountRQ
import garnofen.api.ota.rental.abandonment.AbandonmentCustomer
import garnofen.api.ota.rental.abandonment.AbandonmentInfo
import garnofen.api.ota.rental.abandonment.AbandonmentPrimary
import garnofen.api.ota.rental.abandonment.AbandonmentRequest
import garnofen.api.ota.rental.abandonment.PersonName
import garnofen.api.ota.rental.abandonment.TPAExtensions as SaveExtensions
import garnofen.api.ota.rental.abandonment.VehAvailRQInfo as AbandonmentRQInfo
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.paymentFormType.PaymentFormTypeRequest
import garnofen.api.ota.rental.service.AlternativePaymentService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.api.termsAndConditions.models.rq.TermsAndConditionsRQ
import garnofen.core.data.pojo.CitizenCountryName
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.di.providers.OkHttpModule
import garnofen.core.di.providers.api.ApiModule
import garnofen.core.di.providers.api.RetrofitModule
import garnofen.core.di.providers.provideSimpleCommonService
import garnofen.core.di.providers.providesSimpleCommonServiceGSON
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAction
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAmount
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAmounts
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentCustomer
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentMethod
import garnofen.core.ui.modules.payment.options.paypal.model.PrimaryPaymentCustomer
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.ui.modules.payment.options.paypal.model.toTransactionStatus
import garnofen.core.utils.Result
import garnofen.external.type.CTPromotionCodeType
import garnofen.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.net.Uri
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

/**
 * Each kind of backend call through the app's Retrofit setup (OkHttpModule clients, the *Url
 * classes, RetrofitFactory, the converters) to the stand-in server, read back into the models.
 */
@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {

    private lateinit var server: StandInServer
    /**
     * Its unique id and engine-load id go into every Pos and request.
     */
    private val engine = Engine("U1", "EL1")
    private val client = OkHttpModule.providesOkHttpClient(false)
    private val gson = providesSimpleCommonServiceGSON()
    private val dispatchers = CoroutinesDispatcherProvider()

    @Before
    fun startServer() {
        server = StandInServer(0)
        // This must be set before CDNUrl, ReportingUrl and the other no-argument Url classes are
        // built. The first test shows they resolve under this address.
        ServerHost.environment = server.address()
    }

    @After
    fun stopServer() {
        server.stop()
        ServerHost.environment = "PRODUCTION"
    }

    /**
     * Builds the point of sale with country "IE" and the engine's ids. paymentFormType answers
     * differently by clientId.
     */
    private fun pos(currency: String = "EUR", clientId: String = "123456") =
        Pos(currency, "IE", clientId, null, engine.uniqueID, engine.engineLoadID)

    private val retrofits = RetrofitModule()

    /**
     * The common service is served from the OTAGeoUrl host with the gson from
     * providesCommonServiceGSON.
     */
    private fun commonService() = provideSimpleCommonService(
        retrofits.providesCommonServiceRetrofit(client, OTAGeoUrl(server.address()), retrofits.providesCommonServiceGSON())
    )

    /**
     * Used for the reservation and payment services, which have their own base URL.
     */
    private fun otaRetrofit(url: String) = RetrofitFactory(url, client, GsonCustomFactory.create(gson)).build()

    private fun rentalService() =
        retrofits.providesRetrofit(client, OTAGeoUrl(server.address()), retrofits.providesGsonHelperGSON()).create(RentalService::class.java)

    /**
     * Requests a fixed 73-hour rental that is picked up and returned at the same location. The !!
     * chain makes a missing body or list fail the test at once.
     */
    private suspend fun availability(pickUp: String, age: Int, currency: String = "EUR"): List<VehVendorAvail> =
        rentalService().vehicleAvailability(
            OTAVehAvailRateRQ(
                "Test", "1.005", "en", pos(currency),
                VehAvailRQCore(
                    "Available",
                    VehRentalCore("2027-03-01T10:00:00", "2027-03-04T11:00:00", "GARNOFEN", pickUp, "GARNOFEN", pickUp, "0,0", "0,0"),
                    age.toString(),
                    CTPromotionCodeType.FeatureOffType
                ),
                VehAvailRQInfo(null, "IE", null, true, 5, "Android Engine", "ANDROID-V1", null, null, null, engine, "14.14.1", "MOBILEANDROID", emptySet())
            )
        ).body()!!.vehAvailRSCore!!.vehVendorAvails!!

    private fun VehVendorAvail.firstCar() = vehAvails!![0].vehAvailCore!!

    @Test
    fun namedEnvironmentsKeepTheirOwnHostsAndALocalAddressServesEveryPart() {
        val local = server.address()
        // With a local address, every part, including those without an argument and the maps page,
        // lives under that address.
        listOf(OTAGeoUrl(local).url(), OTAResUrl(local).url(), PaymentUrl(local).url(), WebFormPaymentUrl(local).url(),
            CDNUrl().url(), ReportingUrl().url(), TaggingUrl().url(), TermsAndConditionsUrl().url(),
            EndpointsResolver(local).mapsPageUrl()).forEach { assertTrue(it, it.startsWith("$local/")) }
        // The named environments map to hosts that differ from each other and are not local.
        assertNotEquals(OTAGeoUrl("PRODUCTION").url(), OTAGeoUrl("STAGING").url())
        assertFalse(OTAGeoUrl("STAGING").url().contains("127.0.0.1"))
        assertNotEquals(EndpointsResolver("PRODUCTION").configPath(), EndpointsResolver("STAGING").configPath())
    }

    @Test
    fun translationsOfTheLocaleComeFromTheCdn() = runBlocking {
        // The CDN service uses a plain GsonConverterFactory, not the custom factory the OTA calls
        // use.
        val cdn = RetrofitFactory(CDNUrl().url(), client, GsonConverterFactory.create()).build().create(CDNService::class.java)
        val languages = { locale: Locale -> ApiModule.providesLanguagesAPI(cdn, EndpointsResolver(server.address()), locale, dispatchers) }
        // The Spanish locale has a translation file. The French one has none, which gives
        // Result.Error rather than an exception.
        assertEquals("Buscar", (languages(Locale("es", "ES")).getTranslations(null) as Result.Success).data["CTA_search"])
        assertTrue(languages(Locale.FRANCE).getTranslations(null) is Result.Error)
    }

    @Test
    fun sessionIdsAndLocationsComeFromTheCommonService() = runBlocking {
        // The config must come back with both the engine-load id and the session id filled in.
        val config = commonService().getIpToCountry(IpToCountryRQ("Test", pos(), "gb", "en", engine)).body()!!.config!!
        assertTrue(!config.engineLoadID.isNullOrEmpty() && !config.sessionID.isNullOrEmpty())
        val target = ApiModule.providesApiTarget(server.address())
        val locations = ApiModule.providesNewLocationsAPI2(dispatchers, target, commonService(), Settings("IE", "EUR"), "123456", null, "en", engine)
        // The lowercase IATA code finds Malaga Airport, with code 3001, the same id used as a
        // pick-up in the availability test.
        val malaga = (locations.executeIATASearch("agp") as Result.Success).data
        assertEquals(listOf<Any?>(3001, "Malaga Airport", "1", "ES"), listOf(malaga.code, malaga.name, malaga.type, malaga.countryCode))
        assertEquals(listOf("Dublin Airport", "Dublin City Centre"), (locations.executeTextSearch("dublin") as Result.Success).data.map { it.name })
        assertEquals("Malaga Maria Zambrano Station", (locations.executeLocationSearchById("3002") as Result.Success).data.name)
        // An unknown id gives Result.Error.
        assertTrue(locations.executeLocationSearchById("999") is Result.Error)
    }

    @Test
    fun loyaltyAndSalesFollowTheRequest() = runBlocking {
        val account = commonService().loyaltyAccount(LoyaltyAccountRQ("Test", "en", pos(), "Ann:abc", engine)).body()!!.loyaltyAccount!!
        assertEquals(listOf("Ann", "1400"), listOf(account.firstName, account.points))
        // An empty token gives an HTTP 401 Response, not an exception.
        assertEquals(401, commonService().loyaltyAccount(LoyaltyAccountRQ("Test", "en", pos(), "", engine)).code())
        assertEquals("MONETARY", commonService().sales("123456", "GBP").body()!!.mechanicType)
        // Sales are answered for GBP but not for USD.
        assertFalse(commonService().sales("123456", "USD").isSuccessful)
    }

    @Test
    fun availabilityIsFilteredByPickUpAndDriverAgeAndPricedFromRentalDays() = runBlocking {
        val adult = availability("1001", 30)
        // Two vendors serve pick-up 1001 for a 30-year-old driver.
        assertEquals(listOf("EMR", "SOL"), adult.map { it.vendor?.code })
        // 73 hours make 4 rental days: 4 x 31.50
        assertEquals("126.00", adult[0].firstCar().totalCharge?.rateTotalAmount)
        val young = availability("1001", 22)
        // At 22, only EMR still offers a car.
        assertEquals(listOf("EMR"), young.map { it.vendor?.code })
        // plus the young driver fee, 4 x 12.00
        assertEquals("174.00", young[0].firstCar().totalCharge?.rateTotalAmount)
        val malaga = availability("3001", 30, "GBP")
        // At location 3001 only SOL is offered, priced in the requested GBP.
        assertEquals(listOf("SOL"), malaga.map { it.vendor?.code })
        assertEquals(listOf("81.60", "GBP"), malaga[0].firstCar().totalCharge.let { listOf(it?.rateTotalAmount, it?.currencyCode) })
    }

    @Test
    fun insuranceQuoteAndRentalConditionsFollowTheChosenOffer() = runBlocking {
        // The offer reference comes from the young driver's EMR car, whose total the quote below
        // repeats.
        val offer = availability("1001", 22)[0].firstCar().reference!!.id
        val quote = { ref: String? ->
            InsuranceQuoteRQ("Test", "en", pos(), "2027-03-01", "2027-03-04", "IE", "174.00", "EUR", ref, engine)
        }
        // 12 % of the offer's 174.00
        assertEquals("20.88", rentalService().insuranceQuote(quote(offer)).body()!!.planForQuoteRS!!.planCost!!.amount)
        // An offer reference the server does not know gives HTTP 404.
        assertEquals(404, rentalService().insuranceQuote(quote("unknown")).code())
        val conditions = rentalService().rentalConditions(TermsAndConditionsRQ("Test", "en", pos(), null, "1001", offer, engine)).body()!!
        // The conditions follow the offer's vendor, so they name Emerald Cars' minimum age.
        assertTrue(conditions[0].paragraphs[0].paragraphs.contains("at least 21 years old at Emerald Cars"))
    }

    @Test
    fun abandonedSearchIsKeptOnlyWithItsLinkAndCar() = runBlocking {
        // Builds the same abandoned-search request with a different deeplink each time.
        val request = { deeplink: String ->
            AbandonmentRequest(
                "Test", "en", pos(), AbandonmentInfo(
                    AbandonmentCustomer(AbandonmentPrimary(PersonName("Ann", "Lee"), "ann@example.com", CitizenCountryName("IE"))),
                    "DUB", "DUB", "2027-03-04T11:00:00", false, AbandonmentRQInfo(SaveExtensions(true)), deeplink, "%7B%22name%22%3A%22Ford%22%7D"
                ), engine
            )
        }
        // The deeplink is echoed back.
        assertEquals("app://search?ref=7", rentalService().abandonment(request("app://search?ref=7")).body()!!.deeplink)
        // An empty deeplink gives HTTP 400.
        assertEquals(400, rentalService().abandonment(request("")).code())
    }

    @Test
    fun paymentFormTypeDependsOnTheClient() = runBlocking {
        val forms = listOf("555666", "123456").map { clientId ->
            rentalService().paymentFormType(PaymentFormTypeRequest(target = "Test", primaryLangId = "en", pos = pos(clientId = clientId))).body()!!.form
        }
        // Client 555666 gets "EVF" and client 123456 gets "LGF".
        assertEquals(listOf("EVF", "LGF"), forms)
    }

    @Test
    fun unknownBookingIsNotFound() = runBlocking {
        // The booking service sits on the OTAResUrl host, so it goes through otaRetrofit.
        val bookings = otaRetrofit(OTAResUrl(server.address()).url()).create(BookingService::class.java)
        val rs = bookings.retrieveBooking(VehicleReservationLookupRQ("1.005", "Test", "en", pos(), VehRetResRQCore("42", "RES-42", "123456"), engine))
        assertEquals(404, rs.code())
    }

    @Test
    fun configFileIsNewFirstThenRevalidatedFromTheCache() = runBlocking {
        // This client has a cache in the application context, which the second read below needs.
        val cacheable = OkHttpModule.providesCacheableOkHttpClient(RuntimeEnvironment.getApplication(), false)
        val cdn = RetrofitFactory(CDNUrl().url(), cacheable, GsonCustomFactory.create(gson)).build().create(CDNConfigService::class.java)
        val api = ConfigFileAPI(cdn, EndpointsResolver(server.address()), dispatchers)
        // The first read has no cached copy, so it must be NewData.
        val first = (api.getConfigFile() as Result.Success).data as ConfigFileAPI.ConfigFileData.NewData
        assertEquals(setOf("JPY", "KRW"), first.configFile.currenciesNoDecimal)
        // The same call repeated is answered from the cache and comes back as FromCacheData.
        assertTrue((api.getConfigFile() as Result.Success).data is ConfigFileAPI.ConfigFileData.FromCacheData)
    }

    @Test
    fun alternativePaymentPageReturnsUnpaidUntilThePaymentIsMade() = runBlocking {
        val host = server.address()
        val callback = { action: String -> "$host/rentalota/apg?paymentType=PAYPAL&action=$action&url=link://ct-android/params?ALTPAYPLACEHOLDER" }
        val rq = AlternativePaymentRQ(
            "Test", "en", pos(), PaymentAction(
                PaymentMethod(
                    "PAYPAL", PaymentCustomer(PrimaryPaymentCustomer("Ann", "Lee"), "ann@example.com", CitizenCountryName("IE")),
                    PaymentAmounts(listOf(PaymentAmount("126.00", "EUR", "CAR_RENTAL"))), callback("AUTHORISED"), callback("CANCEL")
                )
            )
        )
        val page = otaRetrofit(OTAResUrl(host).url()).create(AlternativePaymentService::class.java)
            .alternativePayment(rq).body()!!.alternativePayment.paymentForm.url
        assertTrue(page.startsWith(host))
        // Redirects are not followed, so each Location header can be read in turn.
        val browser = client.newBuilder().followRedirects(false).build()
        val returnStatus = {
            var url = page
            while (url.startsWith("http")) {
                // Each http hop must answer with a Location header. use() closes the response
                // before the next call. The loop ends at the first non-http URL, the app link
                // whose status parameter is read.
                url = browser.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
            }
            Uri.parse(url).getQueryParameter("status").toTransactionStatus()
        }
        // Before the payment is marked as made, the redirects end in CANCEL.
        assertEquals(TransactionStatus.CANCEL, returnStatus())
        server.markAlternativePaymentsPaid(true)
        // Once the server counts payments as made, the same page leads to AUTHORISED.
        assertEquals(TransactionStatus.AUTHORISED, returnStatus())
    }
}
