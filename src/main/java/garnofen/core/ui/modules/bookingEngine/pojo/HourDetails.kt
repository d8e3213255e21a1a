/*
 * Immutable holder of two string fields, h and m, compared by value.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class HourDetails(
    val h: String,
    val m: String
)
