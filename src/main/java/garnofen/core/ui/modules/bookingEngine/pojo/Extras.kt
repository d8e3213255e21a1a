/*
 * Immutable value describing one booking extra: its price and currency, quantity limits, and tax
 * and inclusion flags.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

/**
 * When no selected count is given, it defaults to null.
 */
data class Extras(
    val type: String,
    val amount: Double,
    val className: String,
    val currencyCode: String,
    val description: String,
    val includedInRate: Boolean,
    val max: Int,
    val requested: Int,
    val required: Boolean,
    val taxInclusive: Boolean,
    val selected: Int? = null
)
