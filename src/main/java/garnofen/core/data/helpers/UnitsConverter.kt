/*
 * Formats dates, money amounts and plain numbers to strings, and parses strings back to doubles.
 * Date formatting comes in a fixed English form and a device-locale form. Money helpers use the
 * device locale's currency format with a given ISO currency code. One mutable set of currency
 * codes is shared between doubleToMoney, which reads it, and updateCurrenciesNoFractionDigits,
 * which replaces its contents, so the order of these calls changes the output.
 */
package garnofen.core.data.helpers

import java.math.BigDecimal
import java.math.RoundingMode
import java.sql.Timestamp
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object UnitsConverter {

    /**
     * Codes listed here are always formatted with zero decimals by doubleToMoney; the contents can
     * be replaced at runtime.
     */
    private val currenciesNoFractionDigits: MutableSet<String> = mutableSetOf(
        "CNY",
        "HKD",
        "HUF",
        "IDR",
        "ISK",
        "JPY",
        "KRW",
        "MYR",
        "NOK",
        "RUB",
        "SEK",
        "TWD",
        "VND",
    )

    /**
     * No calendar is set on the formatter, so the millisecond value is shown in the device's
     * default time zone.
     */
    fun calendarToString(dateTime: Long, format: String?): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(dateTime).time)

    fun calendarToString(dateTime: GregorianCalendar?, format: String?): String {
        return if (dateTime != null) {
            // The English locale keeps month and day names in English whatever the device
            // language; setting the calendar makes the output use that calendar's time zone.
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            sdf.calendar = dateTime
            sdf.format(dateTime.time)
        } else {
            ""
        }
    }

    @JvmStatic
    fun doubleToMoney(value: Double?, currency: String?, enableDecimals: Boolean = true): String {
        // Both value and currency are required; otherwise the literal "0.0" is returned without
        // any currency formatting.
        return if (currency != null && value != null) {
            // The device locale controls symbol placement and separators, while the currency set
            // below controls the symbol and default decimals.
            val numberFormat = NumberFormat.getCurrencyInstance()

            try {
                // Set the currency of the formatter
                numberFormat.currency = Currency.getInstance(currency)

                // With an en_US locale, 0.0 in EUR gives "€0" and 1234.6 in JPY gives "¥1,235",
                // because the maximum number of decimals drops to zero.
                if (value == 0.0 || enableDecimals == false || currenciesNoFractionDigits.contains(currency)) {
                    numberFormat.maximumFractionDigits = 0
                }

                // Finally, format the value
                numberFormat.format(value)
            } catch (e: IllegalArgumentException) {
                // An unknown code is rethrown with a readable message; the original exception is
                // not attached as the cause.
                throw IllegalArgumentException("$currency Is not a valid 3 letter iso")
            }
        } else {
            println("UnitsConverter: Error with doubleToMoney parameters")
            "0.0"
        }
    }

    /**
     * Same as the English variant above, except that month and day names follow the device locale.
     */
    fun calendarToStringLocalised(dateTime: GregorianCalendar?, format: String?): String =
        dateTime?.let {
            SimpleDateFormat(format, Locale.getDefault()).apply {
                this.calendar = it
            }.format(it.time)
        } ?: ""

    /**
     * Keeps the currency's usual decimals but shows no symbol; in en_US, 12.5 in EUR gives
     * "12.50". The no-fraction set is not consulted here.
     */
    fun doubleToLocalizedValue(value: Double?, currency: String?): String {
        return if (currency != null && value != null) {
            // Set the currency of the formatter and drop its symbol
            val numberFormat = NumberFormat.getCurrencyInstance()
            try {
                numberFormat.currency = Currency.getInstance(currency)
                (numberFormat as DecimalFormat).decimalFormatSymbols = (
                    numberFormat.decimalFormatSymbols.apply {
                        // The symbols getter returns a copy, which is why the edited copy is
                        // assigned back to the formatter.
                        this.currencySymbol = ""
                    }
                    )
                numberFormat.format(value)
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("$currency Is not a valid 3 letter iso")
            }
        } else {
            println("UnitsConverter: Error with doubleToLocalizedValue parameters")
            "0.0"
        }
    }

    /**
     * One decimal with grouping in the default locale; 1234.56 gives "1,234.6" in en_US.
     */
    fun formatRating(value: Double): String = "%1$,.1f".format(value)

    /**
     * Current epoch milliseconds as a decimal string; the Timestamp round-trip keeps the same
     * value.
     */
    fun getTimeStampString(): String = Timestamp(System.currentTimeMillis()).time.toString()

    fun round(value: Double, places: Int): Double {

        // Negative places throw IllegalArgumentException.
        require(places >= 0)

        // valueOf goes through the decimal text of the double, so round(2.675, 2) gives 2.68
        // rather than the 2.67 the binary value would give.
        var bd = BigDecimal.valueOf(value)
        bd = bd.setScale(places, RoundingMode.HALF_UP)
        return bd.toDouble()
    }

    fun stringToDouble(stringDecimal: String): Double {
        val stringToParse = stringDecimal.trim()
        try {
            // Parsing follows the default locale and stops at the first character it cannot use,
            // so "1,5" gives 1.5 under German but 15.0 under US English, and "12abc" gives 12.0.
            val number: Number = NumberFormat.getInstance()
                .parse(stringToParse)
            return number.toDouble()
        } catch (e: ParseException) {
            // The rethrown exception keeps the original error offset and adds the input and the
            // locale to its message.
            throw ParseException(
                """|Couldn't parse String to double! 
                    | value: $stringDecimal, 
                    | country: ${Locale.getDefault().country} 
                    | country: ${Locale.getDefault().language}
                """.trimMargin(),
                e.errorOffset
            )
        }
    }

    fun updateCurrenciesNoFractionDigits(currencies: Set<String>) {
        // The set is replaced, not merged; passing an empty set means no currency is forced to
        // zero decimals.
        this.currenciesNoFractionDigits.clear()
        this.currenciesNoFractionDigits.addAll(currencies)
    }
}
