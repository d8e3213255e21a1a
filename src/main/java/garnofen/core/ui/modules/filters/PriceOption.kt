package garnofen.core.ui.modules.filters

import java.io.Serializable

/**
 * Price bounds of a price-range option; with shouldIncludeAllCars only the lower bound applies.
 */
data class PriceOption(
    val priceRange: Pair<Double, Double>,
    val shouldIncludeAllCars: Boolean
) : Serializable
