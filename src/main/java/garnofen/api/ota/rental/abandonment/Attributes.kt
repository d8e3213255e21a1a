package garnofen.api.ota.rental.abandonment

/**
 * Car attributes shown in the reminder; transmission in lower case.
 */
data class Attributes(
    val passengers: Int,
    val doors: Int,
    val bags: Int,
    val transmission: String
)
