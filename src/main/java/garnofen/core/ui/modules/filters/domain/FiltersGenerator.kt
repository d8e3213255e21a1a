/*
 * Rebuilds the shared filter groups from the current cars. It first records which options were
 * checked, clears the groups, then adds one group per kind (price, size, supplier, transmission,
 * features, eco fuels, mileage, fuel policy, pick-up) holding only values found among the cars.
 * Each option is checked again if the same title and key were checked before. The interactor calls
 * generate after every search and priceOption when the slider moves.
 */
package garnofen.core.ui.modules.filters.domain

import android.content.Context
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.PriceOption
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SupportedFuelTypes
import garnofen.core.utils.types.FeeTypes

/**
 * Builds the filter groups from the cars of the current results: only values some car has become
 * options. Options checked before keep their state when the groups are rebuilt.
 */
class FiltersGenerator(
    private val context: Context,
    private val filters: Filters,
    private val languages: Languages,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    fun generate(items: List<AvailabilityItem>, priceFilter: PriceFilterUiData?) {
        // Remembered as title-id and key pairs before clear wipes the groups; keys alone could
        // match in two groups.
        val checked = filters.getFilterList()
            .flatMap { filter -> filter.options.filter { it.isChecked }.map { filter.title to it.optionKey } }
            .toSet()
        // The checked price option is kept whole, since its range cannot be rebuilt from a key.
        val previousPrice = filters.getByName(Filters.FILTER_PRICE_RANGE)?.options?.firstOrNull { it.isChecked }
        filters.clear()

        // No price group without a range; the interactor passes null when the search found
        // nothing.
        priceFilter?.let {
            add(R.string.Filter_PriceRange, Filters.FILTER_PRICE_RANGE, FilterOrder.PRICE_RANGE, checked,
                listOf(previousPrice ?: priceOption(it, it.selectedRange)))
        }
        // Sizes keep the order of first appearance in the results, unlike the sorted groups below.
        add(R.string.filter_carsize, Filters.FILTER_CAR_SIZE, FilterOrder.CAR_SIZE, checked,
            items.mapNotNull { item -> item.vehicle?.size?.let { classTypeCategoryResolver.resolveCategoryType(it.toString()) } }
                .distinct().map { option(it) })
        add(R.string.filter_supplier, Filters.FILTER_SUPPLIER, FilterOrder.SUPPLIER, checked,
            items.mapNotNull { it.vendor?.companyShortName }.distinct().sorted().map { option(it) })
        // Keyed by the transmission's enum name and shown with its text resource; options follow
        // the names' alphabetical order.
        add(R.string.filter_transmission, Filters.FILTER_TRANSMISSION, FilterOrder.TRANSMISSION, checked,
            items.mapNotNull { it.vehicle?.transmission }.distinct().sortedBy { it.name }
                .map { option(it.name, StringBuilders.getTransmissionType(it)) })
        val features = mutableListOf<Option>()
        // Shown with the translated label, or the key itself when there is no translation.
        if (items.any { it.isAircon }) {
            features.add(Option(languages.get(R.string.extras_equipment_aircon) ?: AIRCON_KEY,
                R.string.extras_equipment_aircon, AIRCON_KEY, false, null))
        }
        // Non-eco fuel types join the features group while eco ones get their own group, so each
        // fuel type lands in exactly one of them.
        features.addAll(items.mapNotNull { it.vehicle?.fuelType }
            .filter { !SupportedFuelTypes.isEcoFriendly(it) }.distinct().sorted()
            .map { option(it, StringBuilders.filtersFuelTypeToStringResource(it)) })
        add(R.string.car_features, Filters.FILTER_CAR_FEATURES, FilterOrder.CAR_FEATURES, checked, features)
        add(R.string.filter_header_eco, Filters.FILTER_ECO_FRIENDLY, FilterOrder.ECO_FRIENDLY, checked,
            items.mapNotNull { it.vehicle?.fuelType }
                .filter { SupportedFuelTypes.isEcoFriendly(it) }.distinct().sorted()
                .map { option(it, StringBuilders.filtersFuelTypeToStringResource(it)) })
        // Only limited and unlimited mileage charges count; distinctBy keeps the first charge of
        // each purpose, and that charge alone labels the option.
        add(R.string.filter_header_mileage, Filters.FILTER_MILEAGE, FilterOrder.MILEAGE, checked,
            items.flatMap { item -> item.rentalRate?.vehicleCharges.orEmpty() }
                .filter { it.purpose == FeeTypes.UNLIMITED_MILEAGE || it.purpose == FeeTypes.LIMITED_MILEAGE }
                .distinctBy { it.purpose }.sortedBy { it.purpose }
                .map { option(it.purpose.orEmpty(), StringBuilders.getMileageAllowanceType(listOf(it))) })
        add(R.string.filter_fuel, Filters.FILTER_FUEL_POLICY, FilterOrder.FUEL_POLICY, checked,
            items.mapNotNull { it.extensions?.fuelPolicy }.distinct().sorted()
                .map { option(it, StringBuilders.getFuelPolicyType(it)) })
        // Keyed by the string resource id turned to text, not by a location code; the shown name
        // comes from the same id.
        add(R.string.filter_pickup, Filters.FILTER_PICK_UP, FilterOrder.PICK_UP, checked,
            items.map { StringBuilders.pickupLocation(it.infoWrapper?.pickupLocation) }.distinct()
                .map { nameId -> Option(context.getString(nameId), nameId, nameId.toString(), false, null) })
    }

    /** An option keyed by its code; [nameId] is the text shown for it (0: the code itself). */
    private fun option(name: String, nameId: Int = 0) = Option(name, nameId, name, false, null)

    /**
     * The price option for [selected]; when the slider's top stops below the dearest car, a range
     * reaching the top takes in every car above it too.
     */
    fun priceOption(uiData: PriceFilterUiData, selected: Pair<Double, Double>) =
        Option(Filters.FILTER_PRICE_RANGE, R.string.Filter_PriceRange, PRICE_RANGE_KEY, false,
            PriceOption(selected, uiData.isUnlockSliderOnly && selected.second >= uiData.range.second))

    private fun add(
        title: Int,
        name: String,
        order: FilterOrder,
        checked: Set<Pair<Int, String>>,
        options: List<Option>
    ) {
        // A group with no options is left out, so the screen shows only groups some car fills.
        if (options.isEmpty()) return
        val filter = Filter(name, title, false, order)
        options.forEach { option ->
            option.isChecked = (title to option.optionKey) in checked
            filter.addOption(option)
        }
        filters.add(filter)
    }

    companion object {
        /**
         * These keys also match options for the quick-filter chips and the analytics names below,
         * so changing one breaks that match.
         */
        const val AIRCON_KEY = "AirCon"
        const val PRICE_RANGE_KEY = "PriceRange"
        const val AUTOMATIC_KEY = "Automatic"

        /** Quick-filter option keys and the names analytics tracks them under. */
        val quickFiltersPropertyMap: Map<String, String> = mapOf(
            AUTOMATIC_KEY to "automatic",
            FeeTypes.UNLIMITED_MILEAGE to "unlimited mileage",
            AIRCON_KEY to "air conditioning"
        )
    }
}
