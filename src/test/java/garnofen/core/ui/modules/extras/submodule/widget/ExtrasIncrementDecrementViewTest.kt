/*
 * Checks the extras counter widget on its own. counter() creates a view and binds it to an extra,
 * the tagging and a callback that records each step in order. The tests check that + stops at the
 * extra's maximum and that an extra included in the rate cannot go below its free unit. No
 * callback is made for a tap that cannot change the quantity.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.widget.ImageView
import android.widget.TextView
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.utils.tagging.Tagging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The extras counter: + and - change the extra's quantity within its bounds and report each step.
 */
@RunWith(RobolectricTestRunner::class)
class ExtrasIncrementDecrementViewTest {

    /**
     * Shared by every counter built in one test, so the steps from several counters add up in one
     * list.
     */
    private val steps = mutableListOf<String>()
    private val callback = object : ExtrasIncrementDecrementViewCallback {
        override fun onIncrement() { steps += "+" }
        override fun onDecrement() { steps += "-" }
    }
    /**
     * Tagging is built without its first two dependencies.
     */
    private val tagging = Tagging(null, null, "TEST")

    private fun counter(extra: Extra) =
        ExtrasIncrementDecrementView(RuntimeEnvironment.getApplication()).also { it.bindView(extra, tagging, callback) }

    @Test
    fun addAndRemoveChangeTheQuantityUpToTheMaximum() {
        val seat = Extra(code = "7", price = 10.0)
        val view = counter(seat)
        val add = view.findViewById<ImageView>(R.id.addBtn)

        // Six taps but only four steps: this extra stops at 4, and the taps above that make no
        // callback.
        repeat(6) { add.performClick() }
        assertEquals(4, seat.quantity)
        view.findViewById<ImageView>(R.id.removeBtn).performClick()

        assertEquals(3, seat.quantity)
        assertEquals(listOf("+", "+", "+", "+", "-"), steps)
        // A counter bound to an extra that already holds 4 shows that count straight away.
        assertEquals("4", counter(Extra(code = "7", quantity = 4)).findViewById<TextView>(R.id.countTv).text)
    }

    @Test
    fun anExtraIncludedInTheRateKeepsItsFreeUnit() {
        val driver = Extra(code = "ADD", quantity = 1, isIncludedInRate = true)
        counter(driver).findViewById<ImageView>(R.id.removeBtn).performClick()

        assertEquals(1, driver.quantity)
        // The refused removal makes no callback.
        assertEquals(emptyList<String>(), steps)
    }
}
