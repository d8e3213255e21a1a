/*
 * Pickup place and time, holding raw date and hour strings beside their structured detail objects.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class Pickup(
    val country: String,
    val location: String,
    val id: String,
    val iata: String,
    val date: String,
    val date_details: DateDetails,
    val hour: String,
    val hour_details: HourDetails
)
