/*
 * Defines a callback that moves the flow forward, taking each step's data as a raw string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

interface ClientInterface {
    fun onNextStep(data: String)
}
