/*
 * Describes a drop-off point by country, location, id and IATA code, with its date and hour as
 * strings plus DateDetails and HourDetails breakdowns.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class Dropoff (
    val country: String,
    val location: String,
    val id: String,
    val iata: String,
    val date: String,
    val date_details: DateDetails,
    val hour: String,
    val hour_details: HourDetails
)
