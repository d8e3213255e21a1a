package garnofen.core.network

import org.robolectric.RuntimeEnvironment
import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.service.CDNService
import garnofen.core.di.providers.OkHttpModule
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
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
import java.util.Locale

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
        val client = OkHttpModule.providesCacheableOkHttpClient(RuntimeEnvironment.getApplication(), false)
        return RetrofitFactory(CDNUrl().url(), client, GsonConverterFactory.create()).build().create(CDNService::class.java)
    }

    private fun languagesAPI(locale: Locale) = LanguagesAPI(
        cdnService(), EndpointsResolver(server.address()).build().translationsEndpoint, locale, CoroutinesDispatcherProvider()
    )

    @Test
    fun translationsOfTheLocaleComeFromTheServerNamedByTheEnvironment() = runBlocking {
        val texts = (languagesAPI(Locale("es", "ES")).getTranslations(null) as Result.Success).data
        assertEquals("Buscar", texts["search_button"])
        assertTrue(languagesAPI(Locale.FRANCE).getTranslations(null) is Result.Error)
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
