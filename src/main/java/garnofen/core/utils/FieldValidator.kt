package garnofen.core.utils

/**
 * Checks of the driver's form fields.
 */
object FieldValidator {

    /** An airline code of two letters or digits, then 1 to 4 digits, optionally a letter: "BA123", "U21234A". */
    private val FLIGHT_NUMBER = Regex("^[A-Za-z0-9]{2}[0-9]{1,4}[A-Za-z]?$")

    fun validFlightNumber(value: String): Boolean = FLIGHT_NUMBER.matches(value.replace(" ", ""))
}
