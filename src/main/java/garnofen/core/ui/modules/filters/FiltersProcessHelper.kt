/*
 * Decides which availability items stay visible after filter options are picked, by setting each
 * item's isVisible flag. updateFilters first resets every item to visible, then builds one
 * predicate per filter category for each item and turns each into pass or fail through hasFilter.
 * hasFilter passes an item that matches a checked option, or whose category has nothing checked.
 * Car features and eco-friendliness are combined specially. hasFilterCarFeatures splits car
 * features into the aircon option and the rest by briefly swapping the category's options, and its
 * result is ORed or ANDed with the eco result depending on whether both categories have a
 * selection.
 */
package garnofen.core.ui.modules.filters

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver

/**
 * Keeps no state besides the resolver; filter state lives in the Filters passed in, and results
 * are written onto the items.
 */
class FiltersProcessHelper(
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {
    /**
     * Passes when the option has no priceOption. Otherwise priceRange is an inclusive min..max:
     * with 20..50, a total of 50 passes and 51 fails. With shouldIncludeAllCars set, only the
     * minimum is checked, so 51 passes.
     */
    private fun carPricePredicate(item: AvailabilityItem, currentOption: Option): Boolean {
        return currentOption.priceOption?.run {
            val (min, max) = this.priceRange
            if (shouldIncludeAllCars) item.totalPrice >= min
            else item.totalPrice in min..max
        } ?: true
    }

    private fun hasFilter(
        filterKey: Int,
        filters: Filters,
        condition: (option: Option) -> Boolean
    ): Boolean {
        // True when some category with this title has a checked option that the item matches.
        val selected = filters.getFilterList()
            .filter { it.title == filterKey }
            .any { category ->
                category.options.any { option ->
                    option.isChecked && condition(option)
                }
            }

        // True when nothing under this title is checked; with no category of this title, all over
        // an empty list also gives true, so a missing category never hides an item.
        val unselected = filters.getFilterList()
            .filter { it.title == filterKey }
            .all { category ->
                category.options.all { option -> !option.isChecked }
            }

        // Example: sizes A and B are checked and the item is size C, which gives false || false,
        // so the item is hidden.
        return selected || unselected
    }

    private fun hasFilterCarFeatures(
        filters: Filters,
        getCarFuelTypeCondition: (option: Option) -> Boolean,
        getCarFeatureTypeCondition: (option: Option) -> Boolean
    ): Boolean {
        val list = filters.getFilterList()
        // Without a car-features category this returns true, as hasFilter does for a missing
        // key, so visibility then depends on the eco result and the OR/AND choice below.
        val filter = list.firstOrNull { current -> current.title == R.string.car_features }
            ?: return true

        // Kept so the full option list can be put back after each narrowed check, because the
        // category object itself is changed in place.
        val backupOptions = filter.options
        val airconCondition: (option: Option) -> Boolean =
            { option -> option.nameId == R.string.extras_equipment_aircon }

        val indexOfAircon = list.indexOf(filter)
        // Narrowed to the aircon option alone, which then passes if it is checked and
        // item.isAircon is true, or if it is unchecked.
        filter.options = backupOptions.filter(airconCondition)
        list[indexOfAircon] = filter

        val airconUnchecked =
            hasFilter(R.string.car_features, filters, getCarFeatureTypeCondition)

        // Restored before narrowing again, so the second check starts from all options.
        filter.options = backupOptions
        val airconRemoved: (option: Option) -> Boolean =
            { option -> option.nameId != R.string.extras_equipment_aircon }

        val carFuelTypeCategoryIndex = list.indexOf(filter)
        // Every option except aircon, matched against the item's fuel type.
        filter.options = backupOptions.filter(airconRemoved)
        list[carFuelTypeCategoryIndex] = filter

        val carFuelTypeUnchecked =
            hasFilter(R.string.car_features, filters, getCarFuelTypeCondition)

        // Restoring the full options leaves the category's options as they were when the method
        // was called.
        filter.options = backupOptions
        // Both halves must pass, so a checked aircon option hides a non-aircon car whatever its
        // fuel type.
        return carFuelTypeUnchecked && airconUnchecked
    }

    //hasSelectedAnyOptionOnAllFilterTypes checks if at least one option (other than AirCon) is selected
    //in both filter categories, car features and eco-friendliness
    private fun hasSelectedAnyOptionOnAllFilterTypes(
        filters: Filters,
        carFeaturesKey: Int,
        ecoFriendlyKey: Int
    ): Boolean {
        // Aircon is left out here by optionKey, while hasFilterCarFeatures picks it out by nameId.
        val selectableOptionsOnCarFeatures = filters.getFilterList()
            .filter { current -> current.title == carFeaturesKey }
            .flatMap { current -> current.options }
            .filter { current -> current.optionKey != "AirCon" }
            .any { current -> current.isChecked }
        val selectableOptionOnEco = filters.getFilterList()
            .filter { current -> current.title == ecoFriendlyKey }
            .flatMap { current -> current.options }
            .any { current -> current.isChecked }
        return selectableOptionsOnCarFeatures && selectableOptionOnEco
    }

    /**
     * A null list is ignored; afterwards every item is visible, which is the starting point
     * updateFilters narrows from.
     */
    fun clearAllFilters(availabilityItems: List<AvailabilityItem>?) {
        availabilityItems?.forEach { current ->
            current.isVisible = true
        }
    }

    fun getAllFilteredItems(availabilityItems: List<AvailabilityItem>?): List<AvailabilityItem> {
        // Comparing with true returns only items explicitly marked visible; null input gives an
        // empty list.
        return availabilityItems?.filter { item -> item.isVisible == true } ?: emptyList()
    }

    fun updateFilters(availabilityItems: List<AvailabilityItem>?, filters: Filters) {
        // Resetting first stops visibility from an earlier pass carrying over; each item is
        // reassigned below anyway.
        clearAllFilters(availabilityItems)

        // Depends only on filters, so it is computed once rather than per item.
        val hasNoCarFeaturesAndEcoFriendlyFilterSelected = hasSelectedAnyOptionOnAllFilterTypes(
            filters,
            R.string.car_features,
            R.string.filter_header_eco
        )


        // Each predicate below closes over the current item, so every category is judged against
        // that item.
        availabilityItems?.forEach { availability ->

            val carSizeConditionFilter: (option: Option) -> Boolean =
                { option ->
                    classTypeCategoryResolver
                        .resolveCategoryType(availability.vehicle?.size.toString()) == option.name
                }

            val supplierConditionFilter: (option: Option) -> Boolean =
                { option -> availability.vendor?.companyShortName == option.name }

            val transmissionConditionFilter: (option: Option) -> Boolean =
                { option -> availability.vehicle?.transmission?.name == option.name }

            val fuelPolicyConditionFilter: (option: Option) -> Boolean =
                { option -> availability.extensions?.fuelPolicy == option.name }

            // Matched by nameId against the id derived from the pickup location, not by name like
            // the other categories.
            val pickupConditionFilter: (option: Option) -> Boolean =
                { option ->
                    val pickupLocationId = StringBuilders.pickupLocation(availability.infoWrapper?.pickupLocation)
                    option.nameId == pickupLocationId
                }

            val priceRangeConditionFilter: (option: Option) -> Boolean =
                { option -> carPricePredicate(availability, option) }

            val carFuelTypeUncheckConditionFilter: (option: Option) -> Boolean =
                { option -> availability.vehicle?.fuelType == option.name }

            // Ignores the option; it is only applied to the narrowed aircon option in
            // hasFilterCarFeatures.
            val carFeatureTypeUncheckconditionFilter: (option: Option) -> Boolean =
                { _ -> availability.isAircon }

            // Called per item because both conditions read this item.
            val carFeaturesUncheckedCondition = hasFilterCarFeatures(
                filters,
                carFuelTypeUncheckConditionFilter,
                carFeatureTypeUncheckconditionFilter
            )

            val ecoFriendlyFuelTypeUncheckedCondition: (option: Option) -> Boolean =
                { option ->
                    availability.vehicle?.fuelType == option.name
                }

            // An item with no rental rate or no vehicle charges matches no mileage option, so it
            // fails once any mileage option is checked.
            val mileageUncheckConditionFilter: (option: Option) -> Boolean = { option ->
                availability.rentalRate?.vehicleCharges?.any {
                    it.purpose == option.name
                } ?: false
            }

            // A null vehicle size reaches the resolver as the text "null" through toString.
            val hasCarSize = hasFilter(
                R.string.filter_carsize, filters,
                carSizeConditionFilter
            )

            val hasSupplier = hasFilter(
                R.string.filter_supplier, filters,
                supplierConditionFilter
            )

            val hasTransmission = hasFilter(
                R.string.filter_transmission, filters,
                transmissionConditionFilter
            )

            val hasFuelPolicy = hasFilter(
                R.string.filter_fuel, filters,
                fuelPolicyConditionFilter
            )

            val hasPickupLocation = hasFilter(
                R.string.filter_pickup, filters,
                pickupConditionFilter
            )

            val hasPriceRange = hasFilter(
                R.string.Filter_PriceRange, filters,
                priceRangeConditionFilter
            )

            val hasCarFeatureFuelType = carFeaturesUncheckedCondition

            val hasCarFeatureEcoFriendlyFuelType = hasFilter(
                R.string.filter_header_eco, filters,
                ecoFriendlyFuelTypeUncheckedCondition
            )

            val hasMileage = hasFilter(
                R.string.filter_header_mileage, filters,
                mileageUncheckConditionFilter
            )

            // When both categories have a selection, passing either one is enough. Otherwise both
            // must pass, and a category with nothing checked passes on its own.
            val carFeaturesConditionFilter =
                if (hasNoCarFeaturesAndEcoFriendlyFilterSelected) hasCarFeatureFuelType || hasCarFeatureEcoFriendlyFuelType
                else hasCarFeatureFuelType && hasCarFeatureEcoFriendlyFuelType

            // Every category must pass; any single false hides the item.
            availability.isVisible = hasCarSize &&
                    hasSupplier && hasTransmission && hasFuelPolicy && hasPickupLocation &&
                    hasPriceRange && carFeaturesConditionFilter && hasMileage
        }
    }
}
