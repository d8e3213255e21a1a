/*
 * Checks the pay-later bottom sheet on Robolectric, shown on the search screens' root fragment.
 * Picking pay later puts a pay-by date into that option's label and shows the info text.
 * Confirming then posts the chosen option as a fragment result and dismisses the sheet. The result
 * listener is registered before the sheet is shown, so it is in place when the confirm click sends
 * the result.
 */
package garnofen.core.ui.modules.payLater

import android.view.View
import android.widget.TextView
import garnofen.core.R
import garnofen.core.ui.modules.search.SearchScreens
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@RunWith(RobolectricTestRunner::class)
class PayLaterBottomSheetTest {

    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun choosingPayLaterShowsThePayByDateAndHandsTheChoiceBack() {
        screens.launch()
        val manager = screens.root.childFragmentManager
        var choice: Any? = null
        // Registered on the root's child fragment manager, the same manager the sheet is shown on,
        // so the result it sets under this key reaches choice.
        manager.setFragmentResultListener(PayLaterBottomSheet.PAY_LATER_REQUEST_KEY, screens.root) { _, bundle ->
            choice = bundle.get(PayLaterBottomSheet.PAYMENT_OPTION_SELECTED)
        }
        val car = CarBlockData(
            "Ford Fiesta", "or similar", null, "5", "Manual", "Full to full", "In terminal",
            "EUR 126.00", "for 4 days", null, 8.6, null, null
        )
        val sheet = PayLaterBottomSheet.newInstance(2, "2027-03-10T10:00", car)
        PayLaterBottomSheet.showBottomSheet(manager, sheet)
        screens.idle()
        val view = sheet.requireView()

        view.findViewById<View>(R.id.rdbPayLater).performClick()
        screens.idle()

        // With 2 and a pickup of 10 March 2027, the expected pay-by date is 8 March, formatted in
        // the default locale's medium date style and expected somewhere in the label.
        val payBy = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(LocalDate.of(2027, 3, 8))
        assertTrue(view.findViewById<TextView>(R.id.rdbPayLater).text.contains(payBy))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.txtPayLaterInfo).visibility)
        view.findViewById<View>(R.id.btnPayLaterSheetViewDetails).performClick()
        screens.idle()

        assertEquals(PaymentOptions.PAY_LATER, choice)
        // Confirming also removes the sheet.
        assertFalse(sheet.isAdded)
    }
}
