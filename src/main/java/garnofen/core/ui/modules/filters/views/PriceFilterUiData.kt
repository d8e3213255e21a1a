package garnofen.core.ui.modules.filters.views

/**
 * What the price-range slider shows: the average price, the currency, the slider's bounds, whether
 * its top stops at twice the average, below the dearest car ([isUnlockSliderOnly] true, so a range
 * reaching the top keeps only its lower bound) and the range chosen.
 */
data class PriceFilterUiData(
    val average: Double,
    val currency: String,
    val range: Pair<Double, Double>,
    val isUnlockSliderOnly: Boolean,
    val selectedRange: Pair<Double, Double>
)
