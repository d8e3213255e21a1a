/*
 * Checks how BasketCalculator and PayLaterBasketCalculator split a booking's money between paying
 * now, at the desk and later. The constructor arguments follow the sums in the comments:
 * insurance, rate, desk amount, whether pre-paid extras are on, the pre-pay extras and the extras
 * included in the rate. The totals stay the same whichever calculator or flag is used; only where
 * each part is paid changes.
 */
package garnofen.core.ui.modules.basketSummary.model

import garnofen.core.data.internal.Extra
import org.junit.Assert.assertEquals
import org.junit.Test

class BasketCalculatorTest {

    /**
     * Two seats at 10.0 make the 20.0 that the assertions add to the rate or to the desk.
     */
    private val childSeat = Extra(code = "7", quantity = 2, price = 10.0)
    // Included in the rate: the first unit is free, the second is charged.
    private val additionalDriver = Extra(code = "ADD", quantity = 2, isIncludedInRate = true, price = 15.0)

    @Test
    fun payTodaySplitsRateExtrasAndInsuranceBetweenNowAndDesk() {
        // Insurance 30.0, rate 200.0, desk 50.0, pre-paid extras on, the seats as pre-pay extras
        // and the driver as an included extra.
        val basket = BasketCalculator(30.0, 200.0, 50.0, true, listOf(childSeat), listOf(additionalDriver))

        assertEquals(250.0, basket.payNow, 0.001) // 200 rate + 20 seats + 30 insurance
        assertEquals(65.0, basket.payAtDesk, 0.001) // 50 desk + 15 second driver
        assertEquals(0.0, basket.payLater, 0.001)
        assertEquals(315.0, basket.total, 0.001)
        // The rental price is the rate plus the pre-paid seats (200 + 20); it leaves out the
        // insurance and the desk amount.
        assertEquals(220.0, basket.getRentalPrice(), 0.001)
    }

    @Test
    fun prePayExtrasGoToTheDeskWhenPrePaidExtrasAreOff() {
        // Without insurance and with pre-paid extras off, only the 200.0 rate is paid now.
        val basket = BasketCalculator(0.0, 200.0, 50.0, false, listOf(childSeat), emptyList())

        assertEquals(200.0, basket.payNow, 0.001)
        // The desk amount takes the seats: 50 + 20 = 70.
        assertEquals(70.0, basket.payAtDesk, 0.001)
        assertEquals(270.0, basket.total, 0.001)
    }

    @Test
    fun payLaterDefersTheRentalAndKeepsTheTotal() {
        val today = BasketCalculator(30.0, 200.0, 50.0, true, listOf(childSeat), emptyList())
        // The same inputs through both calculators, so the split can be compared against a
        // pay-today basket.
        val later = PayLaterBasketCalculator(30.0, 200.0, 50.0, true, listOf(childSeat), emptyList())

        // Only the 30.0 insurance is paid now; the rate and seats (200 + 20 = 220) move to
        // payLater.
        assertEquals(30.0, later.payNow, 0.001)
        assertEquals(220.0, later.payLater, 0.001)
        assertEquals(50.0, later.payAtDesk, 0.001)
        // Both come to 30 + 220 + 50 = 300; pay later moves money between the parts without
        // changing the sum.
        assertEquals(today.total, later.total, 0.001)
    }
}
