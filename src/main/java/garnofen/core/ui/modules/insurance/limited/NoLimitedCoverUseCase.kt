package garnofen.core.ui.modules.insurance.limited

import garnofen.core.data.session.SessionData

/**
 * Whether the chosen car comes without the limited (basic) cover: its offer has no
 * collision-damage charge included in the rate, so the driver is offered "no cover" instead.
 */
class NoLimitedCoverUseCase(private val sessionData: SessionData) {

    fun hasNoLimitedCover(): Boolean {
        val charges = sessionData.transport().rentalItem()?.data?.vehAvailCore?.rentalRate?.vehicleCharges
            ?: return false
        return charges.any { it.description?.contains("no cover", true) == true }
    }
}
