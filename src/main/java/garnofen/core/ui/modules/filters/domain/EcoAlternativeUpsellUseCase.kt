package garnofen.core.ui.modules.filters.domain

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Vehicle
import garnofen.core.utils.SupportedFuelTypes
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Use-case to identify the best eco-friendly upsell vehicle alternative.
 * By default, the rule for upselling applies for:
 *  - Vehicles whose price is within percentageRange of the selected vehicle's price (when the range is above zero)
 *  - Electric variants for the selected
 *  - If there are no electric variants, then try Plug in hybride
 *  - In none, then try Hybrid
 */
internal class EcoAlternativeUpsellUseCase(
    private val isEcoAlternativeEnabled: Boolean,
    private val percentageRange: BigDecimal,
) {

    /**
     * Get alternative eco vehicle optional upgrade/upselling.
     * If current selected vehicle is already eco-friendly, return null
     *
     * @param selectedVehicle Current item
     * @return Alternative AvailabilityItem or null if none is found or feature is disable
     */
    fun getAlternativeEcoFriendlyVehicle(
        selectedVehicle: AvailabilityItem,
        allVehicles: List<AvailabilityItem>,
        isZeroExcess: Boolean
    ): AvailabilityItem? {

        // Returns before any work when the item already has an alternative, zero excess is chosen,
        // the selected vehicle is already eco-friendly, or the feature is off.
        if (skipEcoAlternativeUpsellProcessing(selectedVehicle, isZeroExcess)) {
            return null
        }

        // The sequence is lazy, so every later lookup reruns these filters over allVehicles.
        var sequence = createEcoAlternativeUpsellSequence(selectedVehicle, allVehicles)

        // A zero or negative range keeps every candidate whatever its price.
        if (percentageRange > BigDecimal.ZERO) {

            // Required variable can't be null
            sequence = filterPriceRange(selectedVehicle, percentageRange, sequence)
        }

        // The selected item must have a vehicle, or the !! throws.
        val vehicle = selectedVehicle.vehicle!!

        // Priority 1 - electric
        var alternativeEcoCar = filterCheapestUpsellVehicle(vehicle,
            sequence, setOf("Electric", "Electric_Plus"))

        // Priority 2 - plugInHybrid cars
        if (alternativeEcoCar != null) {

            return alternativeEcoCar
        } else {

            val plugInHybridsTypes =
                setOf("PlugInHybrid")
            alternativeEcoCar = filterCheapestUpsellVehicle(vehicle,
                sequence,
                plugInHybridsTypes
            )
        }

        // Priority 3 - hybrid cars
        if (alternativeEcoCar != null) {

            return alternativeEcoCar
        } else {

            val hybridTypes = setOf("Hybrid")
            alternativeEcoCar =
                filterCheapestUpsellVehicle(vehicle, sequence, hybridTypes)
        }

        // Return null if none is found
        return alternativeEcoCar
    }

    private fun createEcoAlternativeUpsellSequence(
        selectedVehicle: AvailabilityItem,
        allVehicles: List<AvailabilityItem>
    ): Sequence<AvailabilityItem> {

        // Candidates share the selected vendor code, have a different reference id and are
        // eco-friendly. Two null codes count as the same vendor, and two null ids as the same
        // item.
        return allVehicles.asSequence()
            .filter {
                it.vendor?.code == selectedVehicle.vendor?.code &&
                    it.reference?.id != selectedVehicle.reference?.id &&
                    SupportedFuelTypes.isEcoFriendly(it.vehicle?.fuelType)
            }
    }

    private fun filterCheapestUpsellVehicle(
        selectedVehicle: Vehicle,
        items: Sequence<AvailabilityItem>,
        fuelTypesCriteria: Set<String>
    ): AvailabilityItem? {

        // A match in the same group wins even if a cheaper one outside it seats enough passengers.
        // Every candidate that reaches minByOrNull needs a nowPrice.
        val sameCategoryGroupItem = items.filter {

            (fuelTypesCriteria.contains(it.vehicle?.fuelType)) &&
                    (it.vehicle?.group == selectedVehicle.group)

        }.minByOrNull { it.nowPrice!! }

        if (sameCategoryGroupItem != null) {
            return sameCategoryGroupItem
        }

        // A missing passenger count is read as zero.
        return items.filter {

            (fuelTypesCriteria.contains(it.vehicle?.fuelType) &&
                    ((it.vehicle?.passenger ?: 0) >= selectedVehicle.passenger)

            )

        }.minByOrNull { it.nowPrice!! }
    }

    private fun filterPriceRange(
        selectedVehicle: AvailabilityItem,
        percent: BigDecimal,
        baseSequence: Sequence<AvailabilityItem>
    ): Sequence<AvailabilityItem> {

        val itemTotalPrice = BigDecimal(selectedVehicle.nowPrice!!)
        // Dividing by 100 always terminates, so this unscaled divide cannot throw. For 200.00 and
        // 10 percent the band is 180.00 to 220.00, both ends inclusive.
        val percentageFloat = percent.divide(BigDecimal(100)).multiply(itemTotalPrice)

        val rangeFrom = itemTotalPrice.subtract(percentageFloat).setScale(2, RoundingMode.HALF_UP)
        val rangeTo = itemTotalPrice.add(percentageFloat).setScale(2, RoundingMode.HALF_UP)

        return baseSequence.filter {
            // A missing price is read as zero, so it passes only when the lower bound is zero or
            // below.
            val priceValue = it.nowPrice ?: .0
            val isIncluded = (priceValue >= rangeFrom.toDouble()) &&
                (priceValue <= rangeTo.toDouble())

            isIncluded
        }
    }

    private fun skipEcoAlternativeUpsellProcessing(
        selectedVehicle: AvailabilityItem,
        isZeroExcess: Boolean
    ): Boolean {

        return (selectedVehicle.alternativeEcoCar != null) ||
            isZeroExcess ||
            (SupportedFuelTypes.isEcoFriendly(selectedVehicle.vehicle?.fuelType)) ||
            (!isEcoAlternativeEnabled)
    }
}
