/*
 * Loads a location's opening hours into LiveData and formats supplier figures for display,
 * combining each supplier with its related suppliers for price, car count and location codes.
 * getLocation runs the use case in viewModelScope and publishes either null, when no location is
 * found, or the hours filled out to all seven days by addClosedDays. The other public methods
 * depend only on the SupplierData passed in and keep no state between calls.
 */
package garnofen.core.ui.modules.maps.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.OpeningHours
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase
import garnofen.core.ui.modules.maps.helpers.shouldGroupLocationsByType
import garnofen.core.ui.modules.maps.model.OpeningHoursSupplierData
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import garnofen.core.utils.Languages
import garnofen.core.utils.SupportedPickupType
import java.time.DayOfWeek
import kotlinx.coroutines.launch

internal class SupplierLocationViewModel(
    private val getLocationUseCase: GetLocationUseCase,
    private val settings: Settings,
    private val languages: Languages,
) : ViewModel() {

    /**
     * Set through .value inside viewModelScope, which runs on the main thread; a null value tells
     * observers that the lookup found no location.
     */
    private val _locationDetails = MutableLiveData<OpeningHoursSupplierData?>()
    val locationDetails: LiveData<OpeningHoursSupplierData?> get() = _locationDetails

    // Days without opening hours are added as closed days
    private fun addClosedDays(openingHours: List<OpeningHours>?): List<OpeningHours> =
        DayOfWeek.values()
            .map { dayOfWeek ->
                openingHours?.find { it.dayOfWeek == dayOfWeek }
                ?: OpeningHours(
                    dayOfWeek = dayOfWeek,
                    openTime = "00:00",
                    closeTime = "00:00",
                    isClosed = true
                )
            }

    fun getLocation(locationId: String) {
        viewModelScope.launch {
            val location = getLocationUseCase.fetchLocationById(locationId = locationId)
            if (location == null) {
                _locationDetails.value = null
                return@launch
            }
            // addClosedDays returns the days Monday to Sunday, whatever order the fetched hours
            // came in; a null list gives seven closed days, and a day listed twice keeps its first
            // entry.
            _locationDetails.value = OpeningHoursSupplierData(
                locationId = locationId,
                openingHours = addClosedDays(location.openingHours)
            )
        }
    }

    /**
     * Takes the smallest of the supplier's own price and its related prices; with no related
     * suppliers, minOrNull is null and the own price is used. E.g. own 40.0 with related 35.0 and
     * 50.0 gives 35.0.
     */
    private fun getLowestPrice(supplierData: SupplierData) =
        supplierData.lowestPrice.coerceAtMost(
            supplierData
                .relatedSupplierData
                .map { it.lowestPrice }
                .minOrNull()
                ?: supplierData.lowestPrice
        )

    fun getLowestPriceFormatted(supplierData: SupplierData) =
        UnitsConverter.doubleToMoney(getLowestPrice(supplierData), settings.currency)

    /**
     * Adds the related suppliers' counts to the supplier's own, e.g. 3 plus related 2 and 4 gives
     * 9; no related suppliers leaves the own count.
     */
    private fun numberCarsAvailable(supplierData: SupplierData): Int {
        return supplierData.numberCarsAvailable + supplierData.relatedSupplierData.sumOf {
            it.numberCarsAvailable
        }
    }

    /**
     * Falls back to an empty string when getShowCarsString returns null.
     */
    fun numberCarsAvailableTotalFormatted(supplierData: SupplierData) =
        languages.getShowCarsString(
            numberCarsAvailable(supplierData).toString()
        ) ?: ""

    fun shouldShowPickUpInformation(supplierData: SupplierData): Boolean {
        return supplierData.pickupLocationIATA != null &&
                supplierData.pickUpType != SupportedPickupType.UNKNOWN
    }

    fun shouldShowGroupedAirportView(supplierData: SupplierData): Boolean {
        return supplierData.pickupLocationIATA != null &&
                supplierData.pickUpType.shouldGroupLocationsByType()
    }

    /**
     * A Set, so an id repeated among the related suppliers, or equal to the main supplier's id,
     * appears only once.
     */
    fun getLocationCodes(supplierData: SupplierData): Set<String> {
        return supplierData.relatedSupplierData
            .map { it.id.toString() }
            .toMutableSet()
            .also { it.add(supplierData.id.toString()) }
    }
}
