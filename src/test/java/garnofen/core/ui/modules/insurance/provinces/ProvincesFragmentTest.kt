package garnofen.core.ui.modules.insurance.provinces

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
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

    /** A Canadian resident adds the premium cover, which first asks for the province. */
    private fun openProvinces(type: String): ProvincesFragment {
        val options: InsuranceOptionsFragment = screens.launch(type, residence = "CA")
        val list = options.requireView().findViewById<RecyclerView>(R.id.insuranceOptionsRecyclerView)
        screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        screens.layout(list)
        (list.findViewHolderForAdapterPosition(0)!!.itemView as InsuranceOptionsItemView).binding.addButton.performClick()
        screens.idle()
        return screens.shown() as ProvincesFragment
    }

    private fun searchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { searchView(view.getChildAt(it)) }
        else -> null
    }

    /** Types [query] and picks the only province left. */
    private fun pick(provinces: ProvincesFragment, query: String): List<String> {
        val root = provinces.requireView()
        searchView(root)!!.setQuery(query, false)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = root.findViewById<RecyclerView>(R.id.residencyRecyclerView)
        screens.waitFor { list.adapter!!.itemCount == 1 }
        screens.layout(list)
        val shown = (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screens.idle()
        return shown
    }

    @Test
    fun theSearchFiltersTheProvinces_andThePickAddsTheCoverWithIt() {
        val provinces = openProvinces("STAND_ALONE_AVAILABILITY")
        val list = provinces.requireView().findViewById<RecyclerView>(R.id.residencyRecyclerView)
        screens.waitFor { list.adapter!!.itemCount == 13 }

        assertEquals(listOf("Ontario"), pick(provinces, "ont"))

        val insurance = screens.root.appComponent.sessionData().insurance()
        assertEquals("ON", insurance.stateProvinceStateFlow.value.provinceCode)
        assertEquals(true, insurance.checked.value)
        assertTrue(screens.shown() is UserFragment)
    }

    @Test
    fun inPathThePickReturnsThePayloadToTheHost() {
        val provinces = openProvinces("IN_PATH")

        pick(provinces, "QC")

        val activity = shadowOf(screens.activity)
        assertEquals(Activity.RESULT_OK, activity.resultCode)
        val result = activity.resultIntent
        assertTrue(result.getStringExtra("PAYLOAD")!!.contains("VehResRQCore"))
        val insurance = screens.root.appComponent.sessionData().insurance()
        val car = screens.root.appComponent.sessionData().transport().rentalItem()!!
        @Suppress("DEPRECATION")
        val payment = result.getParcelableExtra<ReservationDetails.RentalInfo>("PAYMENT")!!
        assertEquals(car.totalPrice!! + insurance.amount, payment.cost!!.toDouble(), 0.01)
        assertEquals("QC", insurance.stateProvinceStateFlow.value.provinceCode)
    }
}
