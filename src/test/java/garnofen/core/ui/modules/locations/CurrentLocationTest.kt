/*
 * Drives SearchLocationsViewModel.fetchCurrentLocation with a proxied location client and a
 * Robolectric-shadowed Geocoder, and checks the three end states. Success comes with a position
 * and an address, LatLonNotFound when the client gives no position, and ReverseGeocodeError when
 * the geocoder finds no address. fetch builds a new view model for each call over the app graph of
 * SearchScreens, so launch must run first. It then waits until the state is set and no longer
 * Loading.
 */
package garnofen.core.ui.modules.locations

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel
import garnofen.core.ui.modules.search.SearchScreens
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.location.GeocoderWrapper
import garnofen.core.utils.location.LocationWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * The current-location path of the location search: the device position (a fused client that
 * answers a set location, as the device would) is reverse geocoded into a pick-up location.
 */
@RunWith(RobolectricTestRunner::class)
class CurrentLocationTest {

    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    /**
     * A dynamic proxy over the client interface. getCurrentLocation returns an already completed
     * task holding the position, or null when lat is null, and lng must be non-null whenever lat
     * is. hashCode, equals and toString get fixed answers, and every other method returns null.
     */
    private fun deviceAt(lat: Double?, lng: Double?): FusedLocationProviderClient =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
            when (method.name) {
                "getCurrentLocation" ->
                    Tasks.forResult(lat?.let { android.location.Location("fused").apply { latitude = it; longitude = lng!! } })
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "device"
                else -> null
            }
        } as FusedLocationProviderClient

    private fun fetch(device: FusedLocationProviderClient, addressLine: String?): CurrentLocationUiState {
        val geocoder = Geocoder(RuntimeEnvironment.getApplication())
        // The shadow answers every reverse lookup with this list, which is empty when addressLine
        // is null.
        shadowOf(geocoder).setFromLocation(
            listOfNotNull(addressLine?.let { line -> Address(Locale.UK).apply { setAddressLine(0, line) } })
        )
        val graph = screens.root.appComponent
        val viewModel = SearchLocationsViewModel(
            CoroutinesDispatcherProvider(), SearchLocationsUseCase(graph.locationsApi2()), graph.analyticsTracker(),
            LocationWrapper(device), GeocoderWrapper(geocoder), graph.sessionData()
        )
        viewModel.fetchCurrentLocation()
        // The first state that is set and past Loading is taken as the result of the fetch.
        screens.waitFor { viewModel.uiCurrentLocationState.value.let { it != null && it !is CurrentLocationUiState.Loading } }
        return viewModel.uiCurrentLocationState.value!!
    }

    @Test
    fun theDevicePositionBecomesALocationNamedByItsAddressElseAnError() {
        screens.launch()

        val found = fetch(deviceAt(53.3441, -6.2572), "12 Pearse Street, Dublin")
        assertTrue(found is CurrentLocationUiState.Success)
        val location = (found as CurrentLocationUiState.Success).data
        // The address line becomes the name, the coordinates are kept as strings, and the codes
        // context is GEO.
        assertEquals(listOf("12 Pearse Street, Dublin", "53.3441", "-6.2572", "GEO"),
            listOf(location.name, location.latitude, location.longitude, location.codesContext))

        // The geocoder's address does not matter here, since there is no position to look up.
        assertTrue(fetch(deviceAt(null, null), "unused") is CurrentLocationUiState.LatLonNotFound)
        assertTrue(fetch(deviceAt(53.3441, -6.2572), null) is CurrentLocationUiState.ReverseGeocodeError)
    }
}
