/*
 * Holds three date parts: d and y as integers, and m as a string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class DateDetails (
    val d: Int,
    val m: String,
    val y: Int
)
