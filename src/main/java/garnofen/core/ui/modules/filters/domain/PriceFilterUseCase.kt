/*
 * Builds the price filter's UI data from a list of availability items, with all figures taken from
 * each item's totalPrice. build asks findPriceRange for the slider bounds and the flag, asks
 * calculateAverage for the shown average, and takes the currency from settings. The initially
 * selected range is the same as the full range.
 */
package garnofen.core.ui.modules.filters.domain

import garnofen.core.data.Settings
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import kotlin.math.ceil
import kotlin.math.floor

class PriceFilterUseCase(private val settings: Settings) {

    /**
     * The list must not be empty, because findPriceRange reads first(), which throws on an empty
     * list.
     */
    fun build(availabilityItems: List<AvailabilityItem>): PriceFilterUiData {

        val (priceRange, isUnlockSliderOnly) = findPriceRange(availabilityItems)
        val selectedRange = priceRange

        return PriceFilterUiData(
            average = calculateAverage(availabilityItems),
            currency = settings.currency,
            range = priceRange,
            isUnlockSliderOnly = isUnlockSliderOnly,
            selectedRange = selectedRange
        )
    }

    private fun calculateAverage(availabilityItems: List<AvailabilityItem>): Double {

        var totalPriceAccumulator = .0
        availabilityItems.forEach { totalPriceAccumulator += it.totalPrice }

        return ceil(totalPriceAccumulator / availabilityItems.size)
    }

    /**
     * Find the minimum and avgMax value range for availability items.
     *
     * @return price range (minimum floored, maximum ceiled) and whether twice the average stays within the highest price
     */
    private fun findPriceRange(items: List<AvailabilityItem>): Pair<Pair<Double, Double>, Boolean> {

        var min = items.first().totalPrice
        var max = items.first().totalPrice
        var totalPriceAccumulator = .0

        items.forEach {

            if (it.totalPrice < min) {
                min = it.totalPrice
            }
            if (it.totalPrice > max) {
                max = it.totalPrice
            }

            totalPriceAccumulator += it.totalPrice
        }

        // For prices 10, 20 and 90, the average is 40 and averageMax is 80, which is within 90, so
        // the result is range (10.0, 80.0) and true. For 10, 20 and 30, averageMax is 40, which is
        // capped to 30, so the result is range (10.0, 30.0) and false.
        var averageMax = (totalPriceAccumulator / items.size) * 2

        val isUnlockSliderOnly = averageMax > max
        if (isUnlockSliderOnly) {
            // Cap the upper bound at the highest price
            averageMax = max
        }

        return Pair(Pair(floor(min), ceil(averageMax)), !isUnlockSliderOnly)
    }
}
