/*
 * Immutable whole-number amount with its currency code and a purpose string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class PayAtDesk(
    val amount: Int,
    val currencyCode: String,
    val purpose: String
)
