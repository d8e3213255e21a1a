package garnofen.core.ui.modules.filters.views

/**
 * What the price-range slider shows: the average price, the currency, the slider's bounds, whether
 * only the lower bound applies ([isUnlockSliderOnly] false) and the range chosen.
 */
data class PriceFilterUiData(
    val average: Double,
    val currency: String,
    val range: Pair<Double, Double>,
    val isUnlockSliderOnly: Boolean,
    val selectedRange: Pair<Double, Double>
)
