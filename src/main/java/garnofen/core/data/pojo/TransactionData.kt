package garnofen.core.data.pojo

/**
 * Prices of the chosen car in the transaction currency, with the labels of the total and the
 * per-day price.
 */
data class TransactionData(
    val currency: String,
    val costPerDay: Number,
    val totalCost: Number,
    val insuranceCost: Double?,
    val discountedPrice: Number,
    val totalLocalisedString: String,
    val dayLocalisedString: String,
)
