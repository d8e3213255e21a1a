/*
 * Tests the insurance options list reached through InsuranceScreens. It checks which covers are
 * offered, and that adding the quoted premium marks the session's insurance as chosen and changes
 * the basket total on the next screen. Continuing with the included cover clears an earlier
 * premium choice. Without a quote, only the included cover is left. A new server and
 * InsuranceScreens are built per test and stopped after it.
 */
package garnofen.core.ui.modules.insurance.options

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceOptionsItemBinding
import garnofen.core.ui.modules.insurance.InsuranceScreens
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.user.UserFragment
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsuranceOptionsFragmentTest {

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
     * Returns the card bindings in adapter order once at least one card exists and the list is
     * laid out so every view holder is bound.
     */
    private fun cards(fragment: InsuranceOptionsFragment): List<CtInsuranceOptionsItemBinding> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.insuranceOptionsRecyclerView)
        screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        screens.layout(list)
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as InsuranceOptionsItemView).binding
        }
    }

    private fun session() = screens.root.appComponent.sessionData()

    @Test
    fun theQuotedPremiumAndTheIncludedCoverAreOffered_andAddingPremiumRaisesTheBasketTotal() {
        val options = screens.launch()
        val cards = cards(options)

        assertEquals(listOf("Harbour Cover", "Basic cover"), cards.map { it.name.text.toString() })
        assertTrue(cards[0].totalPriceText.text.isNotEmpty())
        // Read before the premium is added so it can be compared with the total on the driver
        // screen.
        val before = screens.basketTotal(options)

        // Adding the premium moves on to the driver details, so the total after the change is read
        // from the UserFragment's basket summary.
        cards[0].addButton.performClick()
        screens.idle()

        val insurance = session().insurance()
        assertEquals(true, insurance.checked.value)
        assertTrue(insurance.amount > 0)
        val user = screens.shown() as UserFragment
        // The basket summary fills asynchronously, so the test waits until it is not empty.
        screens.waitFor { screens.basketTotal(user).isNotEmpty() }
        assertNotEquals(before, screens.basketTotal(user))
    }

    @Test
    fun continuingWithTheIncludedCoverDropsAnEarlierPremiumChoice() {
        val options = screens.launch()
        cards(options)[0].addButton.performClick()
        screens.idle()
        // Going back to the options screen keeps the premium choice; the assert below shows it is
        // still checked.
        screens.root.childFragmentManager.popBackStackImmediate()
        screens.idle()

        assertEquals(true, session().insurance().checked.value)

        val again = screens.shown() as InsuranceOptionsFragment
        // Card 1 is the included cover; continuing with it must uncheck the premium chosen
        // earlier.
        cards(again)[1].continueButton.performClick()
        screens.idle()

        assertFalse(session().insurance().checked.value == true)
        assertTrue(screens.shown() is UserFragment)
    }

    @Test
    fun withoutAQuoteOnlyTheIncludedCoverIsOffered() {
        // The server is stopped after the car's details open but before its CTA is tapped, so no
        // quote can be fetched for the options screen.
        val options = screens.launch(beforeInsurance = { server.stop() })

        assertEquals(listOf("Basic cover"), cards(options).map { it.name.text.toString() })
        // With no quote, the session's insurance holds no id.
        assertEquals(null, session().insurance().id)
    }
}
