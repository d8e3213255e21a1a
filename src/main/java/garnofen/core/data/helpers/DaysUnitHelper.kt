/*
 * Turns a pickup and drop-off time into a whole number of rental days, then divides a total price
 * by those days and passes the result to UnitsConverter.round with 2.
 */
package garnofen.core.data.helpers

import java.util.GregorianCalendar
import kotlin.math.ceil

object DaysUnitHelper {

    const val HOURS_IN_DAY: Double = 24.0
    const val MINSEC_UNIT: Int = 60
    const val MILLI_IN_SECOND: Int = 1000
    /**
     * Example: times 25 hours apart give 90000 seconds, and 90000 / 86400 ≈ 1.04 rounds up to 2
     * days. A null drop-off counts as 1 day.
     */
    fun getNumberOfDays(pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?): Int {
        val diff = if (dropOffDateTime == null) {
            0L
        } else {
            (dropOffDateTime.timeInMillis - pickupDateTime.timeInMillis) / MILLI_IN_SECOND
        }
        // Any started day counts as a full day; no difference counts as one day
        return if (diff == 0L) 1 else ceil(diff / (HOURS_IN_DAY * MINSEC_UNIT * MINSEC_UNIT)).toInt()
    }

    fun getPerDayPrice(pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?, totalPrice: Double?): Double {
        val days: Int = getNumberOfDays(pickupDateTime, dropOffDateTime)
        if (totalPrice == null)
            return 0.0;
        return UnitsConverter.round(totalPrice / days, 2)
    }

}
