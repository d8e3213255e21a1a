/*
 * Exercises supplier benefit codes from the search form: adding a code on the discount screen,
 * editing an applied one, switching code types, and the apply-discounts switch. Each test waits
 * for the add-code row, then fills locations and dates. Applied codes end up in the rental core's
 * supplierBenefitCodesApplied. The tests read them after a search as lines of supplier, code type
 * and code. The edit test also checks a price the search returns.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.search.SearchScreens
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in config gives partner "standin" three benefit codes: Emerald Cars (EMR) membership
 * number and promotion code (auto-apply code EMR10), Sol Rentals (SOL) promotion code.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierBenefitsTest {

    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    private fun openSearchWithBenefits() {
        screens.launch()
        // The add-code row shows only once the benefits are available, so the test waits for it
        // before anything is clicked.
        screens.waitFor { screens.view<View>(R.id.lnlAddCode).visibility == View.VISIBLE }
        screens.fillLocationsAndDates()
    }

    /**
     * Each applied code as "supplier codeType code", for example "EMR PROMOTION_CODE EMR10".
     */
    private fun applied() = screens.core().supplierBenefitCodesApplied.map { "${it.xmlType} ${it.codeType} ${it.code}" }

    @Test
    fun aCodeAddedOnTheDiscountScreenIsCheckedByItsPatternAndAppliedToTheSearch() {
        openSearchWithBenefits()
        screens.click(R.id.btnSupplierBenefitsAddPromoDiscounts)
        assertTrue(screens.shown() is SupplierBenefitsAddDiscountFragment)

        // Sol Rentals (second supplier), then its only code type.
        screens.layout(screens.view<RecyclerView>(R.id.rcvSupplierBenefitsSuppliers)).getChildAt(1).performClick()
        screens.idle()
        screens.view<AutoCompleteTextView>(R.id.txtSupplierBenefitsCodeType).let {
            // The item click listener is called directly for position 0, as tapping the
            // drop-down's first entry would.
            it.onItemClickListener.onItemClick(null, it, 0, 0)
        }
        screens.idle()
        val code = screens.view<EditText>(R.id.txtSupplierBenefitsCode)
        val message = { screens.view<TextView>(R.id.txtSupplierBenefitsCodeValidationMessage).text.toString() }
        // Lower case, a space and a punctuation mark fail the code pattern and show the validation
        // error; SUMMER24 below passes.
        code.setText("summer 24!")
        screens.idle()
        assertEquals(screens.root.getString(R.string.Sup_Ben_Promo_Validation_Error), message())

        code.setText("SUMMER24")
        screens.idle()
        assertEquals(screens.root.getString(R.string.Validation_Looks_Good), message())
        screens.click(R.id.btnSupplierBenefitsApply)

        assertTrue(screens.shown() is SearchFragment)
        // After apply, the form lists one benefit code row, and the search then carries that code.
        assertEquals(1, screens.view<RecyclerView>(R.id.rcvBenefitCodes).adapter!!.itemCount)
        screens.click(R.id.search_driver_CTA_search)
        assertTrue(screens.shown() is AvailabilityFragment)
        assertEquals(listOf("SOL PROMOTION_CODE SUMMER24"), applied())
    }

    @Test
    fun tappingAnAppliedCodeOpensItForEditingAndTheNewCodeReplacesItButAnUnknownCodeTakesNothingOff() {
        openSearchWithBenefits()
        // The drop-off is set to the pickup location, so the search returns the car where it was
        // picked up.
        screens.core().dropOffLocation = screens.core().pickUplocation
        // The switch adds the partner's auto-apply code EMR10 as the first row, which is then
        // opened for editing.
        screens.view<SwitchCompat>(R.id.swtSupplierBenefitsApplyDiscounts).performClick()
        screens.idle()

        screens.layout(screens.view<RecyclerView>(R.id.rcvBenefitCodes)).getChildAt(0)
            .findViewById<View>(R.id.edtBenefitCode).performClick()
        screens.idle()
        assertTrue(screens.shown() is SupplierBenefitsAddDiscountFragment)
        val code = screens.view<EditText>(R.id.txtSupplierBenefitsCode)
        assertEquals("EMR10", code.text.toString())
        code.setText("NOSUCH99")
        screens.idle()
        screens.click(R.id.btnSupplierBenefitsApply)
        screens.click(R.id.search_driver_CTA_search)

        // The edited code replaces EMR10 rather than being added beside it.
        assertEquals(listOf("EMR PROMOTION_CODE NOSUCH99"), applied())
        // not one of Emerald Cars' own codes: the Ford Fiesta costs its full 4 days' rate
        val results = StandInResults(screens.server)
        screens.waitFor { results.cars(screens.shown() as AvailabilityFragment).isNotEmpty() }
        // 4 days at 31.5 gives 126, the full rate with nothing taken off.
        assertEquals(4 * 31.5, results.cars(screens.shown() as AvailabilityFragment).single { it.vehicle!!.name == "Ford Fiesta" }.totalPrice!!, 0.001)
    }

    @Test
    fun choosingACodeTypeWithAPresetCodeShowsTheCodeThatApplySends() {
        openSearchWithBenefits()
        screens.view<SwitchCompat>(R.id.swtSupplierBenefitsApplyDiscounts).performClick()
        screens.idle()
        screens.layout(screens.view<RecyclerView>(R.id.rcvBenefitCodes)).getChildAt(0)
            .findViewById<View>(R.id.edtBenefitCode).performClick()
        screens.idle()
        val code = screens.view<EditText>(R.id.txtSupplierBenefitsCode)
        code.setText("NOSUCH99")
        screens.idle()
        val codeTypes = screens.view<AutoCompleteTextView>(R.id.txtSupplierBenefitsCodeType)
        // Finds the one adapter position whose text matches, fires the item click for it, then
        // idles.
        fun choose(text: String) = (0 until codeTypes.adapter.count).single { codeTypes.adapter.getItem(it).toString() == text }
            .let { codeTypes.onItemClickListener.onItemClick(null, codeTypes, it, 0); screens.idle() }

        // The membership number has no preset code; the promotion code brings back EMR10.
        choose("Membership number")
        choose("Promotion code")
        screens.click(R.id.btnSupplierBenefitsApply)
        screens.click(R.id.search_driver_CTA_search)

        // Compares with the field's text after the type changes, which holds the promotion type's
        // preset code.
        assertEquals(listOf("EMR PROMOTION_CODE ${code.text}"), applied())
    }

    @Test
    fun theApplyDiscountsSwitchAppliesThePartnersAutoApplyCodes() {
        openSearchWithBenefits()
        val switch = screens.view<SwitchCompat>(R.id.swtSupplierBenefitsApplyDiscounts)
        // The switch starts off, so nothing is applied until it is clicked.
        assertFalse(switch.isChecked)

        switch.performClick()
        screens.idle()
        screens.click(R.id.search_driver_CTA_search)

        assertTrue(screens.shown() is AvailabilityFragment)
        assertEquals(listOf("EMR PROMOTION_CODE EMR10"), applied())
    }
}
