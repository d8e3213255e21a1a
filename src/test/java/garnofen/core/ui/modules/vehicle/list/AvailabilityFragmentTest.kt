/*
 * Robolectric tests of the results list, each on a StandInResults launched against a fresh
 * StandInServer. Most tests launch a search and read the list through the adapter data and
 * laid-out row views that StandInResults exposes. They then tap views and wait for the main looper
 * and the server. Some build list parts directly, namely the quick filter chips and a standalone
 * top banner adapter. Others stop the server or clear the active network to reach the error card.
 * Where a screen stores a choice, the test checks the session data of the app component.
 */
package garnofen.core.ui.modules.vehicle.list

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.chip.Chip
import garnofen.core.R
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.adapter.QuickFilterItemAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.TopBannerAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsGarnofenCashViewHolder
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData
import garnofen.core.ui.modules.vehicle.models.ErrorStateTypeItem
import garnofen.core.ui.modules.vehicle.models.TopBannerTypeProvider
import garnofen.core.ui.modules.vehicle.types.TopBannerEnum
import garnofen.core.utils.types.FeeTypes
import garnofen.core.utils.ui.QuickFilterHorizontalAdapter
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AvailabilityFragmentTest {

    private lateinit var sdk: StandInResults

    @Before
    fun start() {
        sdk = StandInResults(StandInServer(0))
    }

    @After
    fun stop() = StandInResults.stop(sdk.server)

    @Test
    fun searchListsTheServersCarsThenSortsByPriceAndQuickFiltersAutomatics() {
        val results = sdk.launch()
        // Both suppliers of Dublin Airport answer, three cars each.
        assertEquals(
            setOf("Ford Fiesta", "Volkswagen Golf", "Skoda Octavia Estate", "Fiat 500", "Tesla Model 3", "Peugeot 5008"),
            sdk.names(results).toSet()
        )
        // The summary shows the car count and the sort, each row the fuel policy's text.
        val rows = sdk.rowViews(sdk.list(results))
        // findViewById returns null on rows without that view, so this takes the first row that
        // holds the summary.
        val summary = rows.firstNotNullOf { it.findViewById<TextView>(R.id.txtSummaryText) }.text.toString()
        assertEquals("6 cars sorted by ${results.getString(R.string.rental_sort_recommended)}", summary)
        assertEquals(results.getString(R.string.vehicle_fuel_policy_type_FULLFULL),
            rows.firstNotNullOf { it.findViewById<TextView>(R.id.fuelPolicyText) }.text.toString())

        // Opens the sort dialog; ShadowDialog then returns the last dialog shown.
        results.requireView().findViewById<android.view.View>(R.id.resultsSortValue).performClick()
        val sort = ShadowDialog.getLatestDialog() as AlertDialog
        sort.listView.performItemClick(null, 0, 0) // price
        // The choice takes effect only after the positive button is pressed.
        sort.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        sdk.idle()
        val prices = sdk.cars(results).map { it.totalPrice!! }
        assertEquals(6, prices.size)
        // Ascending by total price: the list must equal its own sorted copy.
        assertEquals(prices.sorted(), prices)

        // The strip is the RecyclerView attached to the single QuickFilterHorizontalAdapter inside
        // the ConcatAdapter.
        val quickFilters = (sdk.list(results).adapter as ConcatAdapter).adapters
            .filterIsInstance<QuickFilterHorizontalAdapter>().single().recyclerView!!
        // Chips exist as children only once the strip has been laid out with its data.
        sdk.waitFor { quickFilters.childCount > 0 }
        val automatic = (0 until quickFilters.childCount)
            .map { quickFilters.getChildAt(it).findViewById<Chip>(R.id.chipQuickFilter) }
            .single { it.text == results.getString(R.string.vehicle_transmission_auto) }
        automatic.performClick()
        // The filter keeps three of the six cars, and a second tap on the same chip brings all six
        // back.
        sdk.waitFor { sdk.cars(results).size == 3 }
        assertEquals(setOf("Volkswagen Golf", "Tesla Model 3", "Peugeot 5008"), sdk.names(results).toSet())

        automatic.performClick()
        sdk.waitFor { sdk.cars(results).size == 6 }
    }

    @Test
    fun theQuickFilterStripShowsOnlyTheChipsOfAShorterSet() {
        val results = sdk.launch()
        val strip = (sdk.list(results).adapter as ConcatAdapter).adapters
            .filterIsInstance<QuickFilterHorizontalAdapter>().single().recyclerView!!
        val chips = strip.adapter as QuickFilterItemAdapter
        val automatic = QuickFilterUiData(R.drawable.ct_gearbox_auto, R.string.vehicle_transmission_auto, "Automatic", 0, false)
        // The chip adapter is fed directly with three filters, bypassing the search results.
        chips.updateData(setOf(automatic,
            QuickFilterUiData(R.drawable.ct_mileage_icon, R.string.mileage_unlimited, FeeTypes.UNLIMITED_MILEAGE, 1, false),
            QuickFilterUiData(R.drawable.ct_check_circle_green, R.string.extras_equipment_aircon, "AirCon", 2, false)))
        sdk.rowViews(strip)
        // The layout manager is kept so its children can be counted again after the next update.
        val shown = strip.layoutManager!!
        assertEquals(3, shown.childCount)

        // A one-filter set must leave only that chip; rows of the dropped filters may not stay on
        // screen.
        chips.updateData(setOf(automatic))
        sdk.rowViews(strip)
        assertEquals(listOf(results.getString(R.string.vehicle_transmission_auto)),
            (0 until shown.childCount).map { shown.getChildAt(it)!!.findViewById<Chip>(R.id.chipQuickFilter).text.toString() })
    }

    @Test
    fun aTopBannerReplacedByOneOfAnotherTypeThenClearedShowsEachInTurn() {
        sdk.launch()
        val app = sdk.root.appComponentInstance()
        // A standalone adapter on its own RecyclerView, built from the same app component objects,
        // so banners can be swapped without a search.
        val banners = TopBannerAdapter(app.languages(), app.sessionData())
        val list = RecyclerView(sdk.root.requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // Without change animations a changed row is rebound in its holder when the view type matches.
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = banners
        }
        // Each banner is an object that carries only its type.
        fun banner(kind: TopBannerEnum) = object : TopBannerTypeProvider {
            override val type = kind
        }
        banners.setData(banner(TopBannerEnum.PRIORITY_MESSAGE))
        sdk.rowViews(list)

        banners.setData(banner(TopBannerEnum.CT_CASH))
        sdk.rowViews(list)
        // After the switch to a banner of another type, position 0 holds the cash view holder
        // rather than the priority message's holder.
        assertTrue(list.findViewHolderForAdapterPosition(0) is ResultsGarnofenCashViewHolder)

        // Null data must empty the list.
        banners.setData(null)
        sdk.rowViews(list)
        assertEquals(0, list.layoutManager!!.childCount)
    }

    @Test
    fun aOneWaySearchBetweenTwoCityDesksKeepsItsDropOff() {
        // Neither desk has an airport code; no supplier serves both, so no car is offered.
        sdk.launch(1002, "Dublin City Centre", "8", null, "53.3441", "-6.2572", waitForCars = false,
            dropOffCode = 3002, dropOffName = "Malaga Maria Zambrano Station")
        // Read from the session while the search runs, since no car result will mark its end.
        val rentalCore = sdk.root.appComponentInstance().sessionData().rentalCore()
        // Opening hours are set only once the drop-off location's details have loaded, so the code
        // is checked after that load.
        sdk.waitFor { rentalCore.dropOffLocation?.openingHours != null }
        assertEquals(3002, rentalCore.dropOffLocation?.code)
    }

    @Test
    fun withTheServerDownTheTryAgainCardShowsAndItsTapSearchesAgain() {
        // The port is kept so that a new server can take the same address that the launch extras
        // pass to the SDK.
        val port = sdk.server.port()
        sdk.server.stop()
        val results = sdk.launch(waitForCars = false)
        // With the server down, the list holds exactly one row, the error item.
        sdk.waitFor { sdk.rows(results).singleOrNull() is ErrorStateTypeItem }

        val again = StandInServer(port)
        try {
            val card = sdk.rowViews(sdk.list(results))
                .mapNotNull { it.findViewById<android.view.View>(R.id.tryAgainBtn) }.single()
            card.performClick()
            sdk.waitFor { sdk.cars(results).size == 6 }
        } finally {
            // The @After stop acts only on the first server, which is already down, so the second
            // one is stopped here.
            again.stop()
        }
    }

    @Test
    fun offlineTheLoadingPlaceholderGivesWayToTheTryAgainCard() {
        // Clearing the active network makes ConnectivityManager report no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val results = sdk.launch(waitForCars = false)
        sdk.waitFor { sdk.rows(results).singleOrNull() is ErrorStateTypeItem }

        // The shimmer placeholder is hidden, and the list is shown with the error card in it.
        assertFalse(results.requireView().findViewById<android.view.View>(R.id.shimmerLoadingView).isShown)
        assertTrue(sdk.list(results).isShown)
    }

    @Test
    fun aPayLaterCarOpensTheSheetAndItsChoiceReachesTheDetails() {
        val results = sdk.launch()
        // Emerald Cars offers pay later.
        sdk.clickCar(results, "Ford Fiesta")
        // Tapping a pay-later car opens this sheet among the root's child fragments instead of
        // going to the details.
        val sheet = sdk.root.childFragmentManager.fragments.filterIsInstance<PayLaterBottomSheet>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.rdbPayLater).performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.btnPayLaterSheetViewDetails).performClick()
        sdk.idle()

        assertTrue(sdk.shown() is VehicleFragment)
        // The sheet's choice is stored in the session's rental core.
        assertEquals(PaymentOptions.PAY_LATER, sdk.root.appComponentInstance().sessionData().rentalCore().payLaterOptionSelected)
    }

    @Test
    fun applyNowOnTheBenefitsBannerSearchesAgainWithTheSuppliersCode() {
        val results = sdk.launch()
        // Prices are keyed by car name, and the names are unique among the six cars.
        val before = sdk.cars(results).associate { it.vehicle!!.name to it.totalPrice!! }
        // The partner's auto-apply code for Emerald Cars (EMR10) is offered on the banner.
        val applyNow = sdk.rowViews(sdk.list(results))
            .mapNotNull { it.findViewById<android.view.View>(R.id.btnSupplierBannerApplyNow) }.single()
        applyNow.performClick()
        // Waits for a full list in which at least one price differs from before.
        sdk.waitFor { sdk.cars(results).size == 6 && sdk.cars(results).any { it.totalPrice != before[it.vehicle!!.name] } }

        sdk.cars(results).forEach {
            val old = before.getValue(it.vehicle!!.name)
            // EMR cars cost 10% less after the code, for example 40.00 becomes 36.00, and the
            // other cars are unchanged; the 0.01 tolerance absorbs rounding.
            val expected = if (it.vendor!!.code == "EMR") old * 0.9 else old
            assertEquals(it.vehicle!!.name, expected, it.totalPrice!!, 0.01)
        }
    }
}
