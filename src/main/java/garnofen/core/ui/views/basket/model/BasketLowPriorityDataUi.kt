package garnofen.core.ui.views.basket.model

/**
 * A basket row of secondary text (taxes note, duty message) shown without a price.
 */
class BasketLowPriorityDataUi(text: String) : BasketSummaryData(text)
