/*
 * Converts ISO-8601 strings, epoch milliseconds, Date and GregorianCalendar values to java.time
 * types in the device's default zone, and formats them as localized text. Most conversions funnel
 * through String.toLocalDateTime, Date.toLocalDateTime or toLocalDateTime(epochMilli), with dates
 * and times cut from those results. The converters catch exceptions and return null, and the
 * format functions turn null or failure into an empty string. No state is kept apart from the
 * constant patterns.
 */
package garnofen.core.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Object for operations on time-related utilities.
 */
internal object DateTimeUtils {

    /**
     * Read only by parseToDate: minute precision, with no seconds and no zone or offset.
     */
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm"
    /**
     * Matched case-insensitively anywhere in the string, so any 'z' or 'Z' sends it to
     * ZonedDateTime.parse.
     */
    private const val ZULU_CHARACTER = "Z"
    private const val MONTH_YEAR_FORMAT = "MMMM yyyy"

    fun String.toGregorianCalendar(): GregorianCalendar? {
        return try {
            this.toLocalDateTime()?.toGregorianCalendar()
        } catch (e: Exception) {
            null
        }
    }

    fun toLocalDate(epochMilli: Long): LocalDate? {
        return try {
            toLocalDateTime(epochMilli)?.toLocalDate()
        } catch (e: Exception) {
            null
        }
    }

    fun toLocalDateTime(epochMilli: Long): LocalDateTime? {
        return try {
            val instant = Instant.ofEpochMilli(epochMilli)
            // The result depends on the device zone at call time, so the same millis can give
            // different dates on different devices.
            LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        } catch (e: Exception) {
            null
        }
    }

    fun String.toTime(): LocalTime? {
        return try {
            this.toLocalDateTime()?.toLocalTime()
        } catch (e: Exception) {
            null
        }
    }

    fun LocalDateTime.toGregorianCalendar(): GregorianCalendar? {
        return try {
            // The local fields are read as wall-clock time in the default zone before building the
            // calendar.
            GregorianCalendar.from(atZone(ZoneId.systemDefault()))
        } catch (e: Exception) {
            null
        }
    }

    fun String.toLocalDate(): LocalDate? {
        return try {
            this.toLocalDateTime()?.toLocalDate()
        } catch (e: Exception) {
            null
        }
    }

    fun String.toLocalDateTime(): LocalDateTime? {
        return try {
            // The parsed zone is dropped, not converted, so a string ending in "10:00Z" gives
            // 10:00 whatever the device zone is. A string with an offset such as "+01:00" but no Z
            // goes to LocalDateTime.parse instead, fails and gives null.
            if (this.contains(ZULU_CHARACTER, ignoreCase = true)) {
                ZonedDateTime.parse(this).toLocalDateTime()
            } else {
                LocalDateTime.parse(this)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun Date.toTime(): LocalTime? {
        return try {
            this.toLocalDateTime()?.toLocalTime()
        } catch (e: Exception) {
            null
        }
    }

    fun Date.toLocalDate(): LocalDate? {
        return try {
            this.toLocalDateTime()?.toLocalDate()
        } catch (e: Exception) {
            null
        }
    }

    fun Date.toLocalDateTime(): LocalDateTime? {
        return try {
            LocalDateTime.ofInstant(this.toInstant(), ZoneId.systemDefault())
        } catch (e: Exception) {
            null
        }
    }

    fun GregorianCalendar.toLocalDateTime(): LocalDateTime? {
        return try {
            this.toZonedDateTime()?.toLocalDateTime()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A distinct JVM name is needed because this function and the GregorianCalendar extension
     * above would both compile to toLocalDateTime(GregorianCalendar) on this object.
     */
    @JvmName("calendarToLocalDateTime")
    fun toLocalDateTime(calendar: GregorianCalendar): LocalDateTime? = calendar.toLocalDateTime()

    /**
     * An OTA date-time given in [timezone] (e.g. a sale's start in "Europe/London"), as the
     * device's local date-time; null when either does not parse.
     */
    fun otaTimezoneToLocalDateTime(dateTime: String, timezone: String): LocalDateTime? = try {
        // Any zone in dateTime is dropped first, so its wall-clock fields are read as time in
        // timezone and then shifted to the same instant in the device zone.
        dateTime.toLocalDateTime()?.atZone(ZoneId.of(timezone))
            ?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()
    } catch (e: Exception) {
        null
    }

    fun <T> deductDaysAndFormat(
        date: T,
        daysCount: Long,
        formatStyle: FormatStyle = FormatStyle.MEDIUM
    ): String {
        return try {
            // Only a String or a LocalDateTime is accepted; any other type yields "".
            val dateLocal = when (date) {
                is String -> date.toLocalDateTime()
                is LocalDateTime -> date
                else -> null
            }
            // The time is dropped before subtracting, so day 10 with daysCount 3 formats day 7; a
            // negative count adds days.
            dateLocal?.toLocalDate()?.minusDays(daysCount)?.let {
                formatDate(it, formatStyle)
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Long is taken as epoch milliseconds. A String is not accepted here, unlike in
     * formatDateTime, and gives "".
     */
    fun <T> formatDate(date: T, dateStyle: FormatStyle = FormatStyle.MEDIUM): String {
        return try {
            when (date) {
                is LocalDate -> date
                is Long -> toLocalDate(date)
                is GregorianCalendar -> date.toLocalDateTime()?.toLocalDate()
                is Date -> date.toLocalDate()
                else -> null
            }?.format(DateTimeFormatter.ofLocalizedDate(dateStyle))
        } catch (e: Exception) {
            ""
        } ?: ""
    }

    fun <T> formatDateTime(
        date: T,
        dateStyle: FormatStyle = FormatStyle.MEDIUM,
        timeStyle: FormatStyle = FormatStyle.SHORT
    ): String {
        return try {
            when (date) {
                is LocalDateTime -> date
                is String -> date.toLocalDateTime()
                is Long -> toLocalDateTime(date)
                is GregorianCalendar -> date.toLocalDateTime()
                is Date -> date.toLocalDateTime()
                else -> null
            }
                ?.format(DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle))
        } catch (e: Exception) {
            ""
        } ?: ""
    }

    /**
     * Only LocalTime, Date and GregorianCalendar are accepted; a String or a Long gives "".
     */
    fun <T> formatTime(date: T, timeStyle: FormatStyle = FormatStyle.SHORT): String {
        return try {
            when (date) {
                is LocalTime -> date
                is Date -> date.toTime()
                is GregorianCalendar -> date.toLocalDateTime()?.toLocalTime()
                else -> null
            }?.format(DateTimeFormatter.ofLocalizedTime(timeStyle))
        } catch (e: Exception) {
            ""
        } ?: ""
    }

    fun parseToDate(date: String?): Date? {
        // This call has no try block, so a string that does not match DATE_TIME_FORMAT throws
        // ParseException. A null input gives null.
        return date?.let { SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).parse(it) }
    }

    fun toMonthYear(yearMonth: YearMonth): String {
        // No locale is passed, so the month name follows the default locale.
        return DateTimeFormatter.ofPattern(MONTH_YEAR_FORMAT).format(yearMonth)
    }
}
