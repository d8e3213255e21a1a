/*
 * Tests LandingSalesUseCase against a StandInServer whose sale depends on the currency the test
 * graph is built with. Each test starts its own server on a free port and builds a graph aimed at
 * it. useCase wires a GetSalesUseCase and SalesRepository over that graph's common service and
 * session data, with client id "client-1" and language "en". Every countdown assertion comes after
 * a build call, and build is what stores or clears the sale in graph.sales().
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.di.testGraph
import garnofen.core.R
import garnofen.core.data.pojo.DynamicSaleBannerConfig
import garnofen.core.data.pojo.LandingCountdownTimer
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.ui.modules.sales.data.SalesRepository
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The landing sale banner's text and its countdown, from the stand-in server's sales (EUR: 10 % for
 * 7 days, GBP: 20 off for 3 days, none in USD).
 */
@RunWith(RobolectricTestRunner::class)
class LandingSalesUseCaseTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and graph reads the actual one through
        // server.address().
        server = StandInServer(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun graph(currency: String): AppComponent =
        testGraph(server.address(), currency = currency)

    /**
     * clock defaults to the real time. The last test passes a shifted one that lies after the
     * sale's end.
     */
    private fun useCase(graph: AppComponent, clock: CTCurrentTimeMillisProvider = CTCurrentTimeMillisProvider()) =
        LandingSalesUseCase(
            graph.sales(),
            GetSalesUseCase(
                SalesRepository(graph.commonService(), CoroutinesDispatcherProvider(), "client-1", graph.currency()),
                graph.sessionData()
            ),
            graph.languages(),
            "client-1",
            "en",
            clock
        )

    /**
     * The tests vary only the first argument, enabled; the rest are colour strings.
     */
    private val timer = LandingCountdownTimer(true, "#FFFFFF", "#000000", "#111111", "#000000", "#FFFFFF", "#EEEEEE")

    @Test
    fun aPercentageSaleGivesTheGenericBannerWithItsTermsLinkAndCountdown() = runBlocking {
        val graph = graph("EUR")
        val useCase = useCase(graph)
        val languages = graph.languages()

        // The escaped "\${x}" is a literal ${x} placeholder. With no partner config the generic
        // banner is built, the placeholder becomes the language "en", and clientID=client-1 is
        // added as a query, as the assertion on termsUrl shows.
        val banner = useCase.build("https://terms.test/\${x}/sale", null) as SalesUiData.GenericSalesLandingData

        assertEquals(languages[R.string.sale_landing_banner_title], banner.title)
        assertTrue(banner.description, banner.description.contains("10%"))
        assertEquals("https://terms.test/en/sale?clientID=client-1", banner.termsUrl)
        assertTrue(banner.showTerms && banner.shouldShowSalesBanner)
        // the sale is kept in the session, and its countdown runs to its end
        assertEquals("PERCENTAGE", graph.sales().salesResponse?.mechanicType)
        // A countdown comes back only while the sale runs, shouldShow is true, and the timer
        // exists and is enabled. Each of the next three lines drops one of these conditions and
        // gets null.
        assertNotNull(useCase.buildCountdown(timer, shouldShow = true))
        assertNull(useCase.buildCountdown(timer, shouldShow = false))
        assertNull(useCase.buildCountdown(timer.copy(enabled = false), shouldShow = true))
        assertNull(useCase.buildCountdown(null, shouldShow = true))
    }

    @Test
    fun aMonetarySaleReadsAsAnAmountWithoutTermsWhenTheConfigHasNone() = runBlocking {
        val graph = graph("GBP")

        // With no terms template and no partner config the generic banner still comes back, but
        // with terms hidden and an empty URL.
        val banner = useCase(graph).build(null, null) as SalesUiData.GenericSalesLandingData

        assertEquals(graph.languages()[R.string.sale_landing_banner_title_monetary], banner.title)
        assertTrue(banner.description, banner.description.contains("20"))
        assertFalse(banner.showTerms)
        assertEquals("", banner.termsUrl)
    }

    @Test
    fun thePartnersOwnBannerWinsAndShowsEveryPartByDefault() = runBlocking {
        val graph = graph("EUR")
        // The escaped ${lang} and ${clientId} are literal placeholders, and showTitle is the only
        // display flag the config sets.
        val config = DynamicSaleBannerConfig(termsAndConditionsUrl = "https://terms.test/\${lang}?c=\${clientId}", showTitle = false)

        // Given a partner config, build returns the dynamic banner even though a generic terms
        // template is passed too. It fills the config's placeholders with en and client-1 instead
        // of adding a clientID query.
        val banner = useCase(graph).build("https://terms.test/generic", config) as SalesUiData.DynamicSalesUiData

        assertTrue(banner.isPercentage)
        assertEquals(10.0, banner.description.mechanicValue, 0.0)
        assertEquals(R.string.sale_landing_banner_percentage_tagline, banner.description.tagline)
        assertEquals("https://terms.test/en?c=client-1", banner.termsUrl)
        // The config did not set caption or description, so true here is their default.
        assertTrue(banner.showCaption && banner.showDescription)
        assertFalse(banner.showTitle)
    }

    @Test
    fun noSaleGivesNoBannerAndNoCountdownAndClearsTheSession() = runBlocking {
        val graph = graph("USD")
        val useCase = useCase(graph)

        // With no sale for USD, build returns null and also empties the session's sale.
        assertNull(useCase.build(null, null))
        assertNull(graph.sales().salesResponse)
        assertNull(useCase.buildCountdown(timer, shouldShow = true))
    }

    @Test
    fun theCountdownStopsOnceTheSaleHasEnded() = runBlocking {
        val graph = graph("GBP")
        val afterTheSale = object : CTCurrentTimeMillisProvider() {
            // Four days' worth of milliseconds ahead of now, which is past the end of the
            // three-day GBP sale.
            override fun currentTimeMillis() = System.currentTimeMillis() + 4 * 86_400_000L
        }
        val useCase = useCase(graph, afterTheSale)
        // build runs first, as in the other countdown checks; its result is not used.
        useCase.build(null, null)

        assertNull(useCase.buildCountdown(timer, shouldShow = true))
    }
}
