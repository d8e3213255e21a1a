package garnofen.core.ui.modules.filters

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.R
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Result
import garnofen.core.utils.types.FeeTypes
import garnofen.external.model.CTFlightDetails

/**
 * Holds the cars of the last search and the filters built from them; the results list and the
 * filters screen both read and change them through here.
 */
class FiltersInteractor(
    private val filtersProcessHelper: FiltersProcessHelper,
    private val pinnedVehicleRefId: String,
    private val repository: AvailabilityRepository,
    private val engine: Engine,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    private val freeCancellationPolicyUseCase: CancellationPolicyUseCase,
    private val priceFilterUseCase: PriceFilterUseCase,
    private val filtersGenerator: FiltersGenerator,
    private val applyFiltersUseCase: ApplyFiltersUseCase,
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean
) {
    private var originalItems: List<AvailabilityItem> = emptyList()

    /** The price range of the last search, null before one or when it found nothing. */
    var priceFilterUiData: PriceFilterUiData? = null
        private set

    suspend fun getAvailability(flightDetails: CTFlightDetails?): Result<VehAvailRateRS> =
        repository.getAvailability(flightDetails)

    /**
     * Turns the answer into availability items (zero-excess copies of a car left out) and builds
     * the filters from them.
     */
    fun buildAvail(vehAvailRateRS: VehAvailRateRS) {
        var index = 0
        val items = vehAvailRateRS.vehAvailRSCore?.vehVendorAvails.orEmpty().flatMap { vendorAvail ->
            vendorAvail.vehAvails.orEmpty().map { avail ->
                AvailabilityItem(vendorAvail.vendor, avail, vendorAvail.info, index++)
                    .also { it.setRentalDuration(sessionData.rentalCore().totalDurationsInDays()) }
            }
        }
        originalItems = items
        priceFilterUiData = if (items.isEmpty()) null else priceFilterUseCase.build(items)
        filtersGenerator.generate(items, priceFilterUiData)
        filtersProcessHelper.updateFilters(originalItems, sessionData.filters())
    }

    /** The cars the current filters let through. */
    fun getAvailabilityItems(): List<AvailabilityItem> =
        filtersProcessHelper.getAllFilteredItems(originalItems)

    fun getOriginalAvailabilityItems(): List<AvailabilityItem> = originalItems

    fun getZeroExcessBaseCar(item: AvailabilityItem?): AvailabilityItem? =
        zeroExcessFilterUseCase.getBaseCar(item, originalItems)

    /**
     * Applies the filters and sorts what is left by price or recommendation; the car the host
     * pinned comes first.
     */
    fun filterAvailabilityItems(sort: String): List<VehicleType> {
        filtersProcessHelper.updateFilters(originalItems, sessionData.filters())
        val comparator = if (sort == "PRICE") CompareRental.ByPrice() else CompareRental.ByRecommended()
        val sorted = getAvailabilityItems().sortedWith(comparator)
        val pinned = sorted.firstOrNull { pinnedVehicleRefId.isNotBlank() && it.reference?.id == pinnedVehicleRefId }
        return if (pinned == null) sorted else listOf(pinned) + (sorted - pinned)
    }

    /**
     * The quick-filter chips the partner has turned on, for the options the current cars offer.
     */
    internal fun availableQuickFilters(implementationID: String): Set<QuickFilterUiData> {
        if (ctSettings.getConfigs().isPartnerQuickFiltersEnabled(implementationID) != true) return emptySet()
        val options = sessionData.filters().getFilterList().flatMap { it.options }
        return QUICK_FILTERS.mapIndexedNotNull { sortIndex, (key, icon, description) ->
            options.firstOrNull { it.optionKey == key }?.let {
                QuickFilterUiData(icon, description, key, sortIndex, it.isChecked)
            }
        }.toSet()
    }

    /** A price-range option for [selected] within the last search's range. */
    fun priceOption(uiData: PriceFilterUiData, selected: Pair<Double, Double>): Option =
        filtersGenerator.priceOption(uiData, selected)

    fun onClickFilterSelected(key: String, checked: Boolean) {
        if (applyFiltersUseCase.setChecked(key, checked)) {
            applyFiltersUseCase.apply()
        }
    }

    fun clearAllFilters() {
        applyFiltersUseCase.clear()
        filtersProcessHelper.clearAllFilters(originalItems)
    }

    private companion object {
        val QUICK_FILTERS = listOf(
            Triple(FiltersGenerator.AUTOMATIC_KEY, R.drawable.ct_gearbox_auto, R.string.vehicle_transmission_auto),
            Triple(FeeTypes.UNLIMITED_MILEAGE, R.drawable.ct_mileage_icon, R.string.mileage_unlimited),
            Triple(FiltersGenerator.AIRCON_KEY, R.drawable.ct_check_circle_green, R.string.extras_equipment_aircon)
        )
    }
}
