/*
 * Builds a real LocationsAPI2 over Retrofit aimed at a StandInServer and checks how
 * DowntownLocationsUseCase completes a location. A location without coordinates gets them looked
 * up by its code. An unknown code leaves them null. A location that already carries coordinates
 * under the GEO context keeps its own.
 */
package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.di.providers.OkHttpModule
import garnofen.core.di.providers.provideSimpleCommonService
import garnofen.core.di.providers.providesSimpleCommonServiceGSON
import garnofen.core.network.OTAGeoUrl
import garnofen.core.network.RetrofitFactory
import garnofen.core.network.ServerHost
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The downtown completion of a picked location, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DowntownLocationsUseCaseTest {

    private lateinit var server: StandInServer
    private lateinit var api: LocationsAPI2

    @Before
    fun startServer() {
        server = StandInServer(0)
        // ServerHost.environment is shared static state, so it is pointed at the server here and
        // set back to PRODUCTION after each test.
        ServerHost.environment = server.address()
        val retrofit = RetrofitFactory(
            OTAGeoUrl(server.address()).url(),
            OkHttpModule.providesOkHttpClient(false),
            GsonConverterFactory.create(providesSimpleCommonServiceGSON())
        ).build()
        api = LocationsAPI2(
            CoroutinesDispatcherProvider(), provideSimpleCommonService(retrofit),
            "Test", "en", "123456", "IE", "EUR", null, Engine("U1", "EL1")
        )
    }

    @After
    fun stopServer() {
        server.stop()
        ServerHost.environment = "PRODUCTION"
    }

    @Test
    fun downtownFillsMissingCoordinatesByIdAndKeepsTheRest() = runBlocking {
        val useCase = DowntownLocationsUseCase(api)

        val station = useCase.buildDowntownCoordinates(Location(3002, "Malaga Maria Zambrano Station", "8"))
        // Code 3002 has coordinates on the server, so the station comes back with them.
        assertEquals("36.7117" to "-4.4326", station.latitude to station.longitude)

        val unknown = useCase.buildDowntownCoordinates(Location(999, "Nowhere", "8"))
        // An unknown code raises no error here; it only returns a location that still has no
        // latitude.
        assertNull(unknown.latitude)

        val geo = Location(0, "My street", "8", latitude = "1.5", longitude = "2.5", codesContext = "GEO")
        // The location's own coordinates are kept rather than replaced by a lookup.
        assertEquals("1.5", useCase.buildDowntownCoordinates(geo).latitude)
    }
}
