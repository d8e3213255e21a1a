/*
 * Builds the feature chips for the rental item chosen in the session. listOfNotNull drops each
 * feature whose source value is missing, so the chips that remain keep a fixed order: seats,
 * doors, bags, gearbox, air conditioning, then fuel policy.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature

/**
 * The features of the chosen car: seats, doors, bags, gearbox, air conditioning, fuel policy.
 */
class VehicleFeaturesUseCase(private val sessionData: SessionData) {

    fun features(): List<VehicleFeature> {
        // With no chosen item, no chips are shown.
        val item = sessionData.transport().rentalItem() ?: return emptyList()
        val vehicle = item.vehicle
        return listOfNotNull(
            vehicle?.noPassengers?.let { VehicleFeature(null, R.drawable.ct_person_black_16dp, it.toString(), true, R.string.vehicle_seats_number) },
            vehicle?.doors?.let { VehicleFeature(null, 0, it.toString(), false, if (it == 1) R.string.vehicle_door else R.string.vehicle_doors) },
            vehicle?.noBags?.let { VehicleFeature(null, 0, it.toString(), false, if (it == 1) R.string.vehicle_bag else R.string.vehicle_bags) },
            vehicle?.transmission?.let {
                // The name must equal "Automatic" exactly. Any other value, including a different
                // case, is labelled manual. Doors and bags above use the singular only for exactly
                // 1, so 0 reads as plural.
                VehicleFeature(null, R.drawable.ct_gearbox, null, false,
                    if (it.name == "Automatic") R.string.vehicle_transmission_auto else R.string.vehicle_transmission_manual)
            },
            if (item.isAircon) VehicleFeature(null, 0, null, false, R.string.extras_equipment_aircon) else null,
            item.extensions?.fuelPolicy?.let { VehicleFeature(null, R.drawable.ct_local_gas_station_black_16dp, null, false, StringBuilders.getFuelPolicyType(it)) }
        )
    }
}
