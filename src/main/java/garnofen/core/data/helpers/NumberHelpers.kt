package garnofen.core.data.helpers

import java.text.NumberFormat

/**
 * The number written with the digits and grouping of the default locale.
 */
fun Number.toLocalisedString(): String = NumberFormat.getInstance().format(this)

/**
 * A discount shown as a deduction: the amount with a minus sign.
 */
fun transformToNegativeValue(value: Double): Double = -value
