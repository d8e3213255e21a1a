/*
 * Opens the calendar from the search screen, picks a date range in the month after this one and
 * saves it back into the search. SearchScreens launches the SDK and fills the locations and dates,
 * which gives the search its times. dayCells and tap find a day's cell in the second month shown
 * by walking its view tree. The checks cover when the save bar appears, and that the saved pick-up
 * and drop-off take the tapped days while keeping the hour.
 */
package garnofen.core.ui.modules.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnofen.calendarview.CalendarView
import garnofen.core.R
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.search.SearchScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.YearMonth
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    /** The day cells of the shown months, top to bottom; padding days have no number. */
    private fun dayCells(view: View): List<TextView> = when {
        // A view with the day-cell id is a cell; groups are searched depth-first in child order,
        // so cells come back in the order they are laid out.
        view.id == R.id.calendar_week_day_0 -> listOf(view as TextView)
        view is ViewGroup -> (0 until view.childCount).flatMap { dayCells(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [day] of the month after this one (the calendar's second month). */
    private fun tap(calendar: CalendarView, day: Int) {
        // Adapter position 1 is the second month; the !! fails if that month's view holder is not
        // laid out.
        val nextMonth = screens.layout(calendar).findViewHolderForAdapterPosition(1)!!.itemView
        (dayCells(nextMonth).first { it.text == day.toString() }.parent as View).performClick()
        screens.idle()
    }

    private fun GregorianCalendar.ymdh() =
        listOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY))

    @Test
    fun aPickedRangeIsSavedIntoTheSearchKeepingTheChosenTimes() {
        screens.launch()
        screens.fillLocationsAndDates()
        screens.click(R.id.search_view_dates)
        assertTrue(screens.shown() is CalendarFragment)
        val calendar = screens.view<CalendarView>(R.id.calendarView)
        // The same month as adapter position 1, so the expected dates name the month that was
        // tapped.
        val month = YearMonth.now().plusMonths(1)

        tap(calendar, 14)
        // One tapped day is not yet a range, so saving stays hidden.
        assertEquals(View.GONE, screens.view<View>(R.id.calendar_save_container).visibility)
        // A day before the start begins a new range instead of ending it.
        tap(calendar, 10)
        tap(calendar, 12)
        assertEquals(View.VISIBLE, screens.view<View>(R.id.calendar_save_container).visibility)
        screens.click(R.id.calendar_save)

        assertTrue(screens.shown() is SearchFragment)
        // Pick-up is day 10 and drop-off day 12, both keeping hour 10, so the save changed only
        // the days.
        assertEquals(listOf(month.year, month.monthValue, 10, 10), screens.core().pickupDateTime.ymdh())
        assertEquals(listOf(month.year, month.monthValue, 12, 10), screens.core().dropOffDateTime!!.ymdh())
    }
}
