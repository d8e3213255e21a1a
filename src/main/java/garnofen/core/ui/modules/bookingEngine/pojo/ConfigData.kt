/*
 * Carries the client ID and engine load ID that identify a booking engine session.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class ConfigData(
    val clientID: String,
    val engineLoadID: String
)
