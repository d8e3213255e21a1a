/*
 * Holds a basket summary header message and passes it to the BasketSummaryData constructor.
 */
package garnofen.core.ui.views.basket.model

data class BasketVehicleChargesHeader(val message: String) : BasketSummaryData(message)
