package garnofen.core.utils.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

fun Double?.takeIfNotZero(): Double? {
    return this.takeUnless { it == 0.0 }
}

fun Int?.takeIfNotZero(): Int? {
    return this.takeUnless { it == 0 }
}

val Int.dp: Int
    get() {
        // Uses system density, so 16 at density 2.625 gives 42.
        return (this * Resources.getSystem().displayMetrics.density).roundToInt()
    }

fun Number.toPercentageFormat(): String {
    // Rounds to whole percent: 12.6 gives "13%".
    return String.format("%1$.0f%%", this.toDouble())
}

/**
 * Two decimals in the default locale, e.g. 6.21371 gives "6.21".
 */
fun Double.formatToTwoDecimals(): String = String.format("%.2f", this)

/**
 * Two decimals for a value other than zero; zero or null gives null (nothing to show).
 */
fun Double?.formatToTwoDecimalsNonZero(): String? = this?.takeIfNotZero()?.formatToTwoDecimals()

/**
 * One decimal in the default locale, e.g. 8.46 gives "8.5".
 */
fun Double.formatToOneDecimal(): String = String.format("%.1f", this)
