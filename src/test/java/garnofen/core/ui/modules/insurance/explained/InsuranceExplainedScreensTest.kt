/*
 * Tests the pages that explain each cover. Two tests reach them through the "More information"
 * link on an options card after InsuranceScreens.launch. The other two navigate straight to the
 * premium and zero-excess pages with arguments given inline. Texts are checked against the
 * session's insurance or against amounts built with UnitsConverter.doubleToMoney, as the app
 * formats them. Links are checked by reading the next activity the Robolectric shadow saw start. A
 * new server and InsuranceScreens are made for each test and stopped after it.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.insurance.InsuranceScreens
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.utils.extensions.navigate
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InsuranceExplainedScreensTest {

    private lateinit var server: StandInServer
    private lateinit var screens: InsuranceScreens

    @Before
    fun start() {
        server = StandInServer(0)
        screens = InsuranceScreens(server)
    }

    @After
    fun stop() = InsuranceScreens.stop(server)

    /** Taps "More information" on the option card at [position] of the options list. */
    private fun moreInfo(options: InsuranceOptionsFragment, position: Int) {
        val list = options.requireView().findViewById<RecyclerView>(R.id.insuranceOptionsRecyclerView)
        // The options arrive after the quote loads, so the test waits until the adapter has a row
        // at position before laying the list out.
        screens.waitFor { (list.adapter?.itemCount ?: 0) > position }
        // Layout binds the rows; without it findViewHolderForAdapterPosition returns null and the
        // !! fails.
        screens.layout(list)
        (list.findViewHolderForAdapterPosition(position)!!.itemView as InsuranceOptionsItemView).binding.ipidText.performClick()
        screens.idle()
    }

    private fun texts(list: RecyclerView): List<String> {
        screens.layout(list)
        // Reads every row's text and expects each row's view to be a plain TextView.
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        }
    }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each call sees the next
     * started activity; the result is null when none started or the intent is not ACTION_VIEW.
     */
    private fun openedUrl(): String? = shadowOf(screens.activity).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun thePlanOfTheQuoteIsExplainedWithItsTermsLink() {
        // Position 0 is the quoted plan, whose info page is the dynamic one built from the
        // session's insurance.
        moreInfo(screens.launch(), 0)
        val page = screens.shown() as DynamicInsuranceExplainedFragment
        val insurance = screens.root.appComponent.sessionData().insurance()

        val items = texts(page.requireView().findViewById(R.id.recyclerView))
        assertEquals("Cover by Harbour Cover", items.first())
        // The price is formatted from the session amount and currency rather than a fixed number,
        // so it follows whatever the server quoted.
        assertTrue(items[1].contains(UnitsConverter.doubleToMoney(insurance.amount, insurance.planCostCurrencyCode)))
        val links = page.requireView().findViewById<RecyclerView>(R.id.linksRecyclerView)
        screens.layout(links)
        links.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.linkTv).performClick()
        assertEquals(insurance.termsAndConditionsUrl, openedUrl())
    }

    @Test
    fun theIncludedCoverIsExplainedWithItsExcess() {
        // Position 1 is the included cover.
        moreInfo(screens.launch(), 1)
        val page = screens.shown() as LimitedInsuranceExplainedFragment

        val text = page.requireView().findViewById<TextView>(R.id.limitedTerms1Tv).text.toString()
        // An excess of 1500 EUR, formatted with the same converter call the page is compared
        // against.
        val excess = UnitsConverter.doubleToMoney(1500.0, "EUR", false)
        // The page text is the string resource with its literal "${x}" placeholder replaced by the
        // excess.
        assertEquals(page.getString(R.string.LimitedCover_Info).replace("\${x}", excess), text)
    }

    @Test
    fun thePartnersPremiumPageShowsPriceDisclaimerAndPolicyLink() {
        val options = screens.launch()
        // The page gets the price text "€21.60" and the policy URL directly; the assertions below
        // expect both to appear.
        options.navigate(
            PremiumInsuranceExplainedFragment.newInstance(true, "https://ipid.example/policy", null, "€21.60", 1200.0, "EUR", true)
        )
        screens.idle()
        val view = (screens.shown() as PremiumInsuranceExplainedFragment).requireView()

        assertTrue(view.findViewById<TextView>(R.id.benefitsText).text.contains("€21.60"))
        assertFalse(view.findViewById<View>(R.id.limitedCoverText).isShown)
        assertTrue(view.findViewById<View>(R.id.txtUKDisclaimer).visibility == View.VISIBLE)
        // With these arguments the UK disclaimer shows and the terms link is gone, while the
        // policy goes through the ipid link.
        assertTrue(view.findViewById<View>(R.id.termsAndConditionsLink).visibility == View.GONE)
        view.findViewById<View>(R.id.ipidLink).performClick()
        assertEquals("https://ipid.example/policy", openedUrl())
    }

    @Test
    fun theZeroExcessPageShowsNoExcessInTheCoversCurrency() {
        // Only the currency is passed, so the expected text is a zero amount formatted in GBP.
        screens.launch().navigate(ZeroExcessInsuranceExplainedFragment.newInstance("GBP"))
        screens.idle()
        val view = (screens.shown() as ZeroExcessInsuranceExplainedFragment).requireView()

        val expected = view.context.getString(R.string.insurance_zero_excess_info)
            .replace("\${x}", UnitsConverter.doubleToMoney(0.0, "GBP", false))
        assertEquals(expected, view.findViewById<TextView>(R.id.zeroExcessTerms1Tv).text.toString())
    }
}
