package garnofen.core.network

import androidx.test.core.app.ApplicationProvider
import garnofen.api.cdn.service.CDNService
import garnofen.core.di.providers.OkHttpModule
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
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CdnCallsTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0)
        ServerHost.environment = server.address()
    }

    @After
    fun stopServer() {
        server.stop()
        ServerHost.environment = "PRODUCTION"
    }

    private fun cdnService(): CDNService {
        val client = OkHttpModule.providesCacheableOkHttpClient(ApplicationProvider.getApplicationContext(), false)
        return RetrofitFactory(CDNUrl().url(), client, GsonConverterFactory.create()).build().create(CDNService::class.java)
    }

    @Test
    fun translationsOfTheLocaleComeFromTheServerNamedByTheEnvironment() = runBlocking {
        val path = EndpointsResolver(server.address()).build().translationsEndpoint + "es-ES.json"
        val texts = cdnService().getTranslations(path).body()!!
        assertEquals("Buscar", texts["search_button"])
        assertFalse(cdnService().getTranslations(path.replace("es-ES", "fr-FR")).isSuccessful)
    }

    @Test
    fun namedEnvironmentsKeepTheirOwnHostsAndALocalAddressServesEveryPart() {
        val local = server.address()
        listOf(OTAGeoUrl(local).url(), OTAResUrl(local).url(), PaymentUrl(local).url(), WebFormPaymentUrl(local).url(),
            CDNUrl().url(), ReportingUrl().url(), TaggingUrl().url(), TermsAndConditionsUrl().url(),
            EndpointsResolver(local).mapsPageUrl()).forEach { assertTrue(it, it.startsWith("$local/")) }
        assertNotEquals(OTAGeoUrl("PRODUCTION").url(), OTAGeoUrl("STAGING").url())
        assertFalse(OTAGeoUrl("STAGING").url().contains("127.0.0.1"))
        assertNotEquals(EndpointsResolver("PRODUCTION").configPath(), EndpointsResolver("STAGING").configPath())
    }
}
