/*
 * Immutable search criteria: pickup and dropoff, duration, driver age, currency, residence and
 * lead days.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class SearchData(
    val pickup: Pickup,
    val dropoff: Dropoff,
    val duration: Int,
    val driverAge: Int,
    val currency: String,
    val residence: String,
    val leadDays: Int
)
