/*
 * Holds a price as a Double together with its currency string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class Amount (
    val price: Double,
    val currency: String
)
