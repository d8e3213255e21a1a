/*
 * Checks CountDownTimerHelper against a fixed one-week sale. Each case passes in a clock that
 * returns a chosen UTC moment, so the result does not depend on when the test runs. The first test
 * checks where the countdown is on and off; the second checks the end time and colours of the UI
 * data built from the timer settings and the sale.
 */
package garnofen.core.ui.modules.countdown

import garnofen.core.data.pojo.LandingCountdownTimer
import garnofen.core.ui.modules.sales.data.SalesResponse
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * When the landing countdown runs: only strictly inside the sale, with both its dates.
 */
class CountDownTimerHelperTest {

    private val timer = LandingCountdownTimer(true, "#FFFFFF", "#000000", "#111111", "#000000", "#FFFFFF", "#EEEEEE")
    private val sale = SalesResponse(startDate = "2030-06-01T00:00:00", endDate = "2030-06-08T00:00:00", timezone = "UTC")

    /**
     * A clock fixed at the given local date-time read as UTC.
     */
    private fun at(utc: String) = object : CTCurrentTimeMillisProvider() {
        override fun currentTimeMillis() = LocalDateTime.parse(utc).toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    @Test
    fun runsStrictlyBetweenTheSalesStartAndEnd() {
        // One second before the end is inside the sale, the end itself is not, and neither is the
        // exact start.
        assertTrue(CountDownTimerHelper.isCountDownEnabled(timer, sale, true, at("2030-06-07T23:59:59")))
        assertFalse(CountDownTimerHelper.isCountDownEnabled(timer, sale, true, at("2030-06-08T00:00:00")))
        assertFalse(CountDownTimerHelper.isCountDownEnabled(timer, sale, true, at("2030-06-01T00:00:00")))
        // A sale without a start date never enables the countdown, even mid-week.
        assertFalse(CountDownTimerHelper.isCountDownEnabled(timer, sale.copy(startDate = null), true, at("2030-06-03T00:00:00")))
    }

    @Test
    fun aSaleWithoutTimezoneCountsInUtcDownToItsEnd() {
        val uiData = CountDownTimerHelper.toCountdownUiData(timer, sale.copy(timezone = null))

        // The end is read as UTC and then shown in the device's zone; on a UTC+1 device the
        // expected value is 2030-06-08T01:00.
        val end = LocalDateTime.parse("2030-06-08T00:00:00").atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        assertEquals(end, uiData.timeUntilFinish)
        assertEquals("#000000", uiData.getBackground(isDarkMode = true))
    }
}
