/*
 * Immutable pair of a reservation id and a supplier reference string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class ReservationData(
    val id: String,
    val supplierRef: String
)
