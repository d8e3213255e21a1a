/*
 * Reads the host customer's loyalty account through GetLoyaltyUseCase, wired by hand from a
 * testGraph pointed at a StandInServer. Each test starts the server on a free port, and after()
 * stops it and sets the global ServerHost.environment back to "PRODUCTION", because that value
 * outlives the test. The partner's implementation id and the ConfigFile decide whether an account
 * is read at all. A read account is also stored in the graph's session data.
 */
package garnofen.core.loyalty.usecases

import garnofen.core.di.testGraph
import com.google.gson.Gson
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.di.AppComponent
import garnofen.core.loyalty.LoyaltyRepository
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder
import garnofen.core.loyalty.model.LoyaltyProfileData
import garnofen.core.network.ServerHost
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The host customer's loyalty account read with the host's token, as the landing, search and
 * results screens wire GetLoyaltyUseCase, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class GetLoyaltyUseCaseTest {

    private lateinit var server: StandInServer

    /**
     * Partner "standin" has enableLoyaltyRead set to true. Partner "other" has no such flag.
     */
    private val config: ConfigFile = Gson().fromJson(
        """{"partners": [{"implementationID": "standin", "enableLoyaltyRead": true}, {"implementationID": "other"}]}""",
        ConfigFile::class.java
    )

    @Before
    fun start() {
        // Port 0 lets the server take any free port. address() reports the one it took.
        server = StandInServer(0)
    }

    @After
    fun stop() {
        server.stop()
        ServerHost.environment = "PRODUCTION"
    }

    private fun graph(token: String): AppComponent = testGraph(server.address(), clientId = "123456", loyaltyAccountToken = token)

    /** Wired as DaggerLandingComponent does. */
    private fun useCase(app: AppComponent): GetLoyaltyUseCase {
        // The builder, repository and use case share the graph's single settings and engine, as
        // the graph test checks.
        val builder = LoyaltyAccountRequestBuilder(
            app.settings(), app.clientId(), app.localeLanguage(), app.target(), app.orderId(), app.loyaltyAccountToken(), app.engine()
        )
        val repository = LoyaltyRepository(
            app.commonService(), app.settings(), builder, CoroutinesDispatcherProvider(), app.clientId(), app.localeLanguage()
        )
        return GetLoyaltyUseCase(repository, app.sessionData(), app.loyaltyAccountToken(), "en", app.settings())
    }

    @Test
    fun theTokensAccountIsShownAndKeptInTheSession() = runBlocking {
        val app = graph("Ann:secret")

        val profile = useCase(app).loyaltyProfileData("standin", config)

        // the stand-in gives 100 points per token character, 2 per euro
        assertEquals(LoyaltyProfileData("Ann", "2,000", "points"), profile)
        // Loading the profile also stored the account in the session.
        assertEquals("Ann", app.sessionData().loyalty().customerAccountData!!.firstName)
    }

    @Test
    fun noAccountIsReadWithoutATokenOrForAPartnerThatDoesNotReadLoyalty() = runBlocking {
        val withoutToken = graph("")
        // An empty token gives no profile.
        assertNull(useCase(withoutToken).loyaltyProfileData("standin", config))
        // Without a token, the merch fetch also ends in Result.Error rather than throwing.
        assertTrue(useCase(withoutToken).fetchLoyaltyMerch() is Result.Error)

        val otherPartner = graph("Ann:secret")
        // Partner "other" has no enableLoyaltyRead, so nothing is read even with a valid token.
        assertNull(useCase(otherPartner).loyaltyProfileData("other", config))
        // In that case the session is left without an account.
        assertNull(otherPartner.sessionData().loyalty().customerAccountData)
    }
}
