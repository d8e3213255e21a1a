/*
 * Opens WebViewMapsFragment over the results that StandInResults holds and checks that the page it
 * loads comes from the server and names every marker. It then plays the page's bridge calls and
 * checks which bottom sheet opens and what it shows. Supplier markers open
 * SupplierMarkerBottomSheetFragment with the desk's name, phone and opening hours. An airport
 * marker opens one grouped AirportMarkerBottomSheetFragment, and a place marker opens
 * MarkerBottomSheetFragment. Two more tests build supplier sheets directly: one checks that a new
 * desk's sheet shows no hours from an earlier one, the other that View cars sends back every
 * related supplier's code.
 */
package garnofen.core.ui.modules.maps

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.maps.model.MapUIData
import garnofen.core.ui.modules.maps.view.AirportMarkerBottomSheetFragment
import garnofen.core.ui.modules.maps.view.MarkerBottomSheetFragment
import garnofen.core.ui.modules.maps.view.SupplierMarkerBottomSheetFragment
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationPillData
import garnofen.core.ui.modules.vehicle.list.usecases.MapFeatureUseCase
import garnofen.core.utils.extensions.navigate
import garnofen.server.StandInServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewMapsFragmentTest {

    private lateinit var sdk: StandInResults

    @Before
    fun start() {
        sdk = StandInResults(StandInServer(0))
    }

    @After
    fun stop() = StandInResults.stop(sdk.server)

    /** Opens the map of the current results' supplier desks around [pickUp]. */
    private fun openMap(pickUp: Location): Triple<WebViewMapsFragment, com.google.gson.JsonArray, MapUIData> {
        val graph = sdk.root.appComponentInstance()
        // The map data is built from the pick-up and the current results' original availability
        // items.
        val mapData = MapFeatureUseCase("standin", graph.ctSettings()).getMapUIData(
            pickUp, "en", false, "Pick-up", "IE", graph.filterInteractor().getOriginalAvailabilityItems()
        )
        val map = WebViewMapsFragment.newInstance(mapData, "Map")
        // The map is shown as a child of the results root and then idled, so its view and web view
        // exist before they are read.
        sdk.root.childFragmentManager.navigate(map)
        sdk.idle()
        // The page the web view loads comes from the stand-in server and lists the desks' markers.
        val url = shadowOf(map.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.startsWith(sdk.server.address() + "/"))
        // The page is fetched again with a plain client so its text can be searched for each
        // marker's name.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // Serialising customMarkers with Gson gives one JSON object per marker, and the tests
        // later pass these objects to the bridge as strings.
        val markers = Gson().toJsonTree(mapData.webMapData.customMarkers).asJsonArray
        markers.forEach { assertTrue(page.contains(it.asJsonObject["name"].asString)) }
        return Triple(map, markers, mapData)
    }

    /** What the page's script does on a marker tap: the bridge call, on the WebView's own thread. */
    private fun tap(
        map: WebViewMapsFragment,
        call: (AndroidMapInteractionInterface) -> Unit
    ) {
        // The bridge is the object the web view exposes to the page under the name Native.
        val bridge = shadowOf(map.requireView().findViewById<WebView>(R.id.webView))
            .getJavascriptInterface("Native") as AndroidMapInteractionInterface
        // The call runs on its own thread and join waits for it. The idle after it runs whatever
        // the call queued for the main thread, such as showing a sheet.
        val thread = Thread { call(bridge) }
        thread.start()
        thread.join()
        sdk.idle()
    }

    @Test
    fun aSupplierMarkerTapOpensThatSuppliersSheet() {
        sdk.launch(1002, "Dublin City Centre", "8", null, "53.3441", "-6.2572")
        val (map, markers) = openMap(Location(1002, "Dublin City Centre", "8", "IE", null, "53.3441", "-6.2572"))
        // Only the city-centre desk is near this pick-up, so there is a single marker.
        assertEquals(1, markers.size())

        tap(map) { it.onCustomMarkerClick(markers[0].toString()) }
        // single() also fails if any other fragment was added besides the sheet.
        val sheet = map.childFragmentManager.fragments.single() as SupplierMarkerBottomSheetFragment
        val sheetView = sheet.requireView()
        assertEquals("Dublin City Centre", sheetView.findViewById<TextView>(R.id.txtLocationName).text.toString())
        assertEquals("+353 1 555 0102", sheetView.findViewById<TextView>(R.id.txtPhoneNumber).text.toString())
        // The desk's hours come from the locations service: 08:00-18:00, closed on Sundays.
        val hours = sheetView.findViewById<RecyclerView>(R.id.rcvOpeningHours)
        // The hours come from a separate lookup, so the list has no adapter until that lookup
        // answers.
        sdk.waitFor { hours.adapter != null }
        val days = sdk.rowViews(hours).map { it.findViewById<TextView>(R.id.txtHours).text.toString() }
        assertEquals(7, days.size)
        assertEquals(6, days.count { it == "08:00 - 18:00" })
        assertEquals(1, days.count { it == map.getString(R.string.VehicleList_Map_BottomSheet_SupplierHours_Closed) })
    }

    @Test
    fun aSheetForAnotherDeskDoesNotShowTheLastDesksHours() {
        sdk.launch(1002, "Dublin City Centre", "8", null, "53.3441", "-6.2572")
        val (map, markers, mapData) = openMap(Location(1002, "Dublin City Centre", "8", "IE", null, "53.3441", "-6.2572"))
        tap(map) { it.onCustomMarkerClick(markers[0].toString()) }
        val first = map.childFragmentManager.fragments.single() as SupplierMarkerBottomSheetFragment
        sdk.waitFor { first.requireView().findViewById<RecyclerView>(R.id.rcvOpeningHours).adapter != null }
        // The first sheet is dismissed only after its hours have loaded, so an earlier result
        // exists that a later sheet could wrongly show.
        first.dismiss()
        sdk.idle()

        // The airport desk's lookup has not answered yet: no hours are shown.
        val other = SupplierMarkerBottomSheetFragment.newInstance(mapData.suppliersList.single().copy(locationReference = "1001"), null)
        other.show(map.childFragmentManager, null)
        // Transactions run without idling, so the new sheet's hours lookup is still unanswered
        // when its adapter is checked.
        map.childFragmentManager.executePendingTransactions()
        assertNull(other.requireView().findViewById<RecyclerView>(R.id.rcvOpeningHours).adapter)
    }

    @Test
    fun viewCarsOnASheetWithRelatedSuppliersSelectsAllTheirCodes() {
        sdk.launch(1002, "Dublin City Centre", "8", null, "53.3441", "-6.2572")
        val (map, markers, mapData) = openMap(Location(1002, "Dublin City Centre", "8", "IE", null, "53.3441", "-6.2572"))
        // The map makes the sheets' shared view model on a marker tap.
        tap(map) { it.onCustomMarkerClick(markers[0].toString()) }
        (map.childFragmentManager.fragments.single() as SupplierMarkerBottomSheetFragment).dismiss()
        var pill: SupplierLocationPillData? = null
        // The map's result reaches the root's child fragment manager under MAP_RESULT, and the
        // listener keeps the selected pill.
        sdk.root.childFragmentManager.setFragmentResultListener(WebViewMapsFragment.MAP_RESULT, sdk.root) { _, result ->
            pill = result.getParcelable(WebViewMapsFragment.SELECTED_SUPPLIER_LOCATION)
        }
        val desk = mapData.suppliersList.single()
        // The desk gets one related supplier with the next id, so the expected codes are the
        // desk's id and that id plus one, as strings.
        val sheet = SupplierMarkerBottomSheetFragment.newInstance(desk.copy(relatedSupplierData = listOf(desk.copy(id = desk.id + 1))), null)
        sheet.show(map.childFragmentManager, null)
        sdk.idle()

        sheet.requireView().findViewById<TextView>(R.id.btnViewCars).performClick()
        // Idling delivers the fragment result to the listener.
        sdk.idle()
        assertEquals(setOf(desk.id.toString(), (desk.id + 1).toString()), pill!!.locationCode)
    }

    @Test
    fun anAirportMarkerTapOpensTheGroupedAirportSheet() {
        sdk.launch()
        // A pick-up at the airport, where both suppliers' desks sit.
        val (map, markers) = openMap(Location(1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499"))

        // Both suppliers' desks are in the terminal: one marker for the group.
        assertEquals(1, markers.size())

        tap(map) { it.onCustomMarkerClick(markers[0].toString()) }
        val sheet = map.childFragmentManager.fragments.single() as AirportMarkerBottomSheetFragment
        val sheetView = sheet.requireView()
        assertEquals("Dublin Airport", sheetView.findViewById<TextView>(R.id.txtAddress).text.toString())
        assertEquals("(DUB)", sheetView.findViewById<TextView>(R.id.txtIATA).text.toString())
        // The six cars of both suppliers.
        assertTrue(sheetView.findViewById<TextView>(R.id.btnViewCars).text.contains("6"))
    }

    @Test
    fun aPlaceMarkerTapOpensThePlaceSheet() {
        sdk.launch()
        val (map, _) = openMap(Location(1001, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499"))

        tap(map) {
            // The place JSON is what the bridge receives. displayName.text becomes the title and
            // formattedAddress the address, and userRatingCount is shown in brackets.
            it.onMarkerClick(
                """{"name":"places/p1","id":"p1","types":[],"displayName":{"text":"Airport Charging Hub",""" +
                    """"languageCode":"en"},"formattedAddress":"Airport Road, Dublin","rating":4.4,"userRatingCount":12}"""
            )
        }
        val sheetView = (map.childFragmentManager.fragments.single() as MarkerBottomSheetFragment).requireView()
        assertEquals("Airport Charging Hub", sheetView.findViewById<TextView>(R.id.txtMarkerTitle).text.toString())
        assertEquals("Airport Road, Dublin", sheetView.findViewById<TextView>(R.id.txtAddress).text.toString())
        assertEquals("(12)", sheetView.findViewById<TextView>(R.id.txtUserRatingCount).text.toString())
    }
}
