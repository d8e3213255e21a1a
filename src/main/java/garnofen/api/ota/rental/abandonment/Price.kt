package garnofen.api.ota.rental.abandonment

/**
 * Amounts are typed as Number, so integers and decimals are both accepted.
 */
data class Price(
    val perDayCost: Number,
    val totalCost: Number,
    val insurance: Number,
    val currency: String,
    val strikethroughTotalCost: Number
)
