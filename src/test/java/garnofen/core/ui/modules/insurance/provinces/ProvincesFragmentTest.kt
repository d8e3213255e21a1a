/*
 * Tests the province picker that adding the premium cover opens for a Canadian resident. In the
 * stand-alone flow the resident is set through the driver form's country picker before coming back
 * to the options. In the in-path flow the residence is passed to launch. After a search narrows
 * the list to one province, the pick is checked in the session, on the driver form and in the
 * booking request. In the in-path flow it is checked in the result the activity returns to the
 * host instead. A new server and InsuranceScreens are built per test and stopped after it.
 */
package garnofen.core.ui.modules.insurance.provinces

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.databinding.CtInsuranceOptionsItemBinding
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.insurance.InsuranceScreens
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.user.UserFragment
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProvincesFragmentTest {

    private lateinit var server: StandInServer
    private lateinit var screens: InsuranceScreens

    @Before
    fun start() {
        server = StandInServer(0)
        screens = InsuranceScreens(server)
    }

    @After
    fun stop() = InsuranceScreens.stop(server)

    /**
     * Waits for a card at position, lays the list out so its holder is bound, and returns that
     * card's binding.
     */
    private fun cover(options: InsuranceOptionsFragment, position: Int): CtInsuranceOptionsItemBinding {
        val list = options.requireView().findViewById<RecyclerView>(R.id.insuranceOptionsRecyclerView)
        screens.waitFor { (list.adapter?.itemCount ?: 0) > position }
        screens.layout(list)
        return (list.findViewHolderForAdapterPosition(position)!!.itemView as InsuranceOptionsItemView).binding
    }

    /** A Canadian resident adds the premium cover, which first asks for the province. */
    private fun openProvinces(options: InsuranceOptionsFragment): ProvincesFragment {
        // Card 0 is the premium cover; for a Canadian resident, adding it shows the province list
        // instead of the driver form.
        cover(options, 0).addButton.performClick()
        screens.idle()
        return screens.shown() as ProvincesFragment
    }

    /**
     * With the included cover on to driver details -> country of residence -> Canada -> Continue:
     * the results reload, and the car's insurance options open again.
     */
    private fun canadianOnTheDriverForm(): InsuranceOptionsFragment {
        // Card 1 is the included cover, whose continue button leads to the driver form.
        cover(screens.launch(), 1).continueButton.performClick()
        screens.idle()
        (screens.shown() as UserFragment).requireView().findViewById<EditText>(R.id.driverViewCountryEditText).performClick()
        screens.idle()
        val picker = (screens.shown() as CountrySearchFragment).requireView()
        // "Canad" is typed so the country list is narrowed before its first row is taken.
        picker.findViewById<EditText>(R.id.searchInput).setText("Canad")
        screens.idle()
        val countries = picker.findViewById<RecyclerView>(R.id.recyclerView)
        screens.layout(countries)
        countries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return screens.toInsurance()
    }

    /**
     * A depth-first search of the view tree that returns the first SearchView found, or null when
     * there is none.
     */
    private fun searchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { searchView(view.getChildAt(it)) }
        else -> null
    }

    /** Types [query] and picks the only province left. */
    private fun pick(provinces: ProvincesFragment, query: String): List<String> {
        val root = provinces.requireView()
        // Sets the query text without submitting it.
        searchView(root)!!.setQuery(query, false)
        // Moves the main looper's clock on by 300 ms so that work delayed after the query change
        // runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = root.findViewById<RecyclerView>(R.id.residencyRecyclerView)
        // Waits until exactly one province is left, so a query that matches several rows times out
        // here.
        screens.waitFor { list.adapter!!.itemCount == 1 }
        screens.layout(list)
        // The row texts are read before the click, since the pick navigates away from this screen.
        val shown = (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screens.idle()
        return shown
    }

    @Test
    fun theSearchFiltersTheProvinces_andThePickAddsTheCoverAndReachesTheFormAndTheBooking() {
        val provinces = openProvinces(canadianOnTheDriverForm())
        val list = provinces.requireView().findViewById<RecyclerView>(R.id.residencyRecyclerView)
        // The list starts with all 13 Canadian provinces and territories before any search.
        screens.waitFor { list.adapter!!.itemCount == 13 }

        assertEquals(listOf("Ontario"), pick(provinces, "ont"))

        val insurance = screens.root.appComponent.sessionData().insurance()
        // The pick stores the province code in the session's insurance and turns the premium cover
        // on.
        assertEquals("ON", insurance.stateProvinceStateFlow.value.provinceCode)
        assertEquals(true, insurance.checked.value)
        val form = (screens.shown() as UserFragment).requireView()
        assertEquals("Canada", form.findViewById<EditText>(R.id.driverViewCountryEditText).text.toString())
        // Picking Canada also fills the phone prefix with +1.
        assertEquals("+1", form.findViewById<EditText>(R.id.driver_view_prefix_edit_text).text.toString())
        assertEquals("Ontario", form.findViewById<EditText>(R.id.driverViewProvinceEditText).text.toString())
        // the booking request the payment step sends
        val request = screens.root.appComponent.run { gson().toJson(paymentEnabledVehResRQ()) }
        // The address must carry the province code ON and the country code CA.
        assertTrue(request, request.contains("\"Address\":{\"StateProv\":\"ON\",\"CountryName\":{\"@Code\":\"CA\"}}"))
    }

    @Test
    fun inPathThePickReturnsThePayloadToTheHost() {
        // In the in-path flow the residence CA is set on the session before the insurance step, so
        // adding the premium goes straight to the provinces.
        val provinces = openProvinces(screens.launch("IN_PATH", residence = "CA"))

        // A code query works too: "QC" narrows the list to one province.
        pick(provinces, "QC")

        val activity = shadowOf(screens.activity)
        // In the in-path flow the pick finishes the activity with RESULT_OK and hands the booking
        // back to the host.
        assertEquals(Activity.RESULT_OK, activity.resultCode)
        val result = activity.resultIntent
        assertTrue(result.getStringExtra("PAYLOAD")!!.contains("VehResRQCore"))
        val insurance = screens.root.appComponent.sessionData().insurance()
        val car = screens.root.appComponent.sessionData().transport().rentalItem()!!
        @Suppress("DEPRECATION")
        val payment = result.getParcelableExtra<ReservationDetails.RentalInfo>("PAYMENT")!!
        // The payment cost is the car's total price plus the insurance amount, to within 0.01.
        assertEquals(car.totalPrice!! + insurance.amount, payment.cost!!.toDouble(), 0.01)
        assertEquals("QC", insurance.stateProvinceStateFlow.value.provinceCode)
    }
}
