/*
 * Scrolls a CalendarView's list to a requested YearMonth. It looks up the month's adapter
 * position, places that item flush at the start edge, then notifies the adapter from a posted
 * callback.
 */
package com.garnofen.calendarview.ui

import androidx.recyclerview.widget.LinearLayoutManager
import calendar.CalendarAdapter
import com.garnofen.calendarview.CalendarView
import java.time.YearMonth

class CalendarLayoutManager(private val calView: CalendarView, orientation: Int) :
    LinearLayoutManager(calView.context, orientation, false) {

    fun scrollToMonth(month: YearMonth) {
        val adapter = requireCalendarAdapter()

        val pos = adapter.getAdapterPosition(month)
        // A month the adapter cannot place gives -1 and leaves the scroll unchanged.
        if (pos == -1) return

        scrollToPositionWithOffset(pos, 0)

        // Notify the adapter once the scroll has been applied to the view.
        calView.post {
            requireCalendarAdapter().notifyMonthScrolled()
        }
    }

    private fun requireCalendarAdapter() = calView.adapter as CalendarAdapter
}
