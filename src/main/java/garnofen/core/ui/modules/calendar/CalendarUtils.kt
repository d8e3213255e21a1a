/*
 * Provides weekday ordering, selection-range tests and tinted marker drawables for a month
 * calendar that highlights a span of days. The in-date and out-date checks decide whether padding
 * days borrowed from neighbouring months fall inside a selection. The two drawable builders tint
 * layered start and end markers with one theme colour. The object holds no state.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.utils.ThemeUtil

import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import com.kizitonwose.calendar.core.yearMonth

object CalendarUtils {

    const val MAX_MONTHS_DISPLAYED = 12L

    /**
     * Drawable alpha runs from 0 to 255, so 0x50 (80) leaves the background layer at roughly a
     * third of full opacity.
     */
    const val ALPHA_PERCENT = 0x50
    /**
     * Keys are the strings "1" to "7", counting from Sunday; any other string yields null on
     * lookup.
     */
    val ctPartnerConfigToDayOfWeekMap = mapOf(
        "1" to SUNDAY,
        "2" to MONDAY,
        "3" to TUESDAY,
        "4" to WEDNESDAY,
        "5" to THURSDAY,
        "6" to FRIDAY,
        "7" to SATURDAY
    )

    val mapDayOfWeekToStringResource = mapOf(
        SUNDAY to R.string.calendar_sun,
        MONDAY to R.string.calendar_mon,
        TUESDAY to R.string.calendar_tue,
        WEDNESDAY to R.string.calendar_wed,
        THURSDAY to R.string.calendar_thu,
        FRIDAY to R.string.calendar_fri,
        SATURDAY to R.string.calendar_sat
    )

    /**
     * Rotates the enum, which runs from Monday (ordinal 0) to Sunday (6), so that firstDayOfWeek
     * leads: SUNDAY gives [SUNDAY] followed by MONDAY to SATURDAY.
     */
    fun daysOfWeek(firstDayOfWeek: DayOfWeek): Array<DayOfWeek> {
        val days = DayOfWeek.values()
        return days.sliceArray(firstDayOfWeek.ordinal..days.indices.last) +
            days.sliceArray(0 until firstDayOfWeek.ordinal)
    }

    fun isInDateBetween(
        inDate: LocalDate,
        startDate: LocalDate,
        endDate: LocalDate
    ): Boolean {
        if (startDate.yearMonth == endDate.yearMonth) {
            return false // This month has no in dates
        }
        if (inDate.yearMonth == startDate.yearMonth) {
            return true // The entire first month is in dates
        }
        // A padding day belongs to the grid of the following month, so that month's 1st identifies
        // the grid. For example, with a start on the 15th and an end two months later, a padding
        // day in the last grid maps to that month's 1st, which is in range and differs from the
        // start, so it is highlighted.
        val firstDateInMonth = inDate.plusMonths(1).yearMonth.atDay(1)
        return firstDateInMonth in startDate..endDate && startDate != firstDateInMonth
    }

    fun isOutDateBetween(
        outDate: LocalDate,
        startDate: LocalDate,
        endDate: LocalDate
    ): Boolean {
        if (startDate.yearMonth == endDate.yearMonth) {
            return false // This month has no out dates
        }
        if (outDate.yearMonth == endDate.yearMonth) {
            return true // The entire last month is out dates
        }
        // This mirrors isInDateBetween: the previous month's last day identifies the grid the
        // padding day trails, and that day must lie in range without being endDate itself.
        val lastDateInMonth = outDate.minusMonths(1).yearMonth.atEndOfMonth()
        return lastDateInMonth in startDate..endDate && endDate != lastDateInMonth
    }

    /**
     * True only when day is the start and either no end is chosen yet or the span is one day long.
     */
    fun isSingleSelection(day: LocalDate, selectionStart: LocalDate?, selectionEnd: LocalDate?): Boolean {
        return (selectionStart == day && selectionEnd == null) || (selectionStart == day && day == selectionEnd)
    }

    fun isSelectedDaysBetweenStartAndEnd(day: LocalDate, selectionStart: LocalDate?, selectionEnd: LocalDate?): Boolean {
        return if (selectionStart != null && selectionEnd != null) {
            // Both bounds are exclusive, so the start and end days themselves return false here.
            day > selectionStart && day < selectionEnd
        } else {
            false
        }
    }

    /**
     * Paints the background layer in the theme colour at ALPHA_PERCENT and the selection layer at
     * full opacity. The casts throw if the resource or the layer ids hold other drawable types.
     */
    fun endDrawableWithAlpha(context: Context, colorAttr: Int): Drawable {
        val color = ThemeUtil.getAttributeColor(context, colorAttr)
        val endDrawable = (ContextCompat.getDrawable(context, R.drawable.ct_calendar_end) as LayerDrawable)
        val background =
            (endDrawable.findDrawableByLayerId(R.id.calendar_end_background) as GradientDrawable)
        background.setColor(color)
        background.alpha = ALPHA_PERCENT
        val selection =
            (endDrawable.findDrawableByLayerId(R.id.calendar_end_selection) as GradientDrawable)
        selection.setColor(color)
        return endDrawable
    }

    fun startDrawableWithAlpha(context: Context, colorAttr: Int): Drawable {
        val color = ThemeUtil.getAttributeColor(context, colorAttr)
        val startDrawable = (ContextCompat.getDrawable(context, R.drawable.ct_calendar_start) as LayerDrawable)
        val background =
            (startDrawable.findDrawableByLayerId(R.id.calendar_start_background) as GradientDrawable)
        background.setColor(color)
        background.alpha = ALPHA_PERCENT
        val selection =
            (startDrawable.findDrawableByLayerId(R.id.calendar_start_selection) as GradientDrawable)
        selection.setColor(color)
        return startDrawable
    }

    /**
     * Locale.UK fixes the English month abbreviations whatever the device language, giving a
     * two-digit day, a three-letter month and a four-digit year, such as "05 Mar" followed by the
     * year.
     */
    fun toDateAnalytics(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK))
}
