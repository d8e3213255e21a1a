package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings

/**
 * Finds, for a car, the same car of the same supplier offered with the zero-excess bundle (its
 * insurance up-sell flag "1"), so the list can offer the upgrade.
 */
class ZeroExcessFilterUseCase(private val ctSettings: CTSettings) {

    fun getBaseCar(item: AvailabilityItem?, items: List<AvailabilityItem>): AvailabilityItem? {
        if (item == null || !ctSettings.getConfigs().enableZeroExcess) return null
        if (item.isZeroExcess()) return null
        return items.firstOrNull {
            it !== item && it.isZeroExcess() &&
                    it.vendor?.code == item.vendor?.code &&
                    it.data?.vehAvailCore?.vehicle == item.data?.vehAvailCore?.vehicle
        }
    }

    private fun AvailabilityItem.isZeroExcess() =
        data?.vehAvailCore?.tpaExtensions?.upSell?.insurance == "1"
}
