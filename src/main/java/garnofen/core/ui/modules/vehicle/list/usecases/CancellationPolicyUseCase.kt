package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData

/**
 * The free-cancellation window of a car: the hours its priority-messaging offer carries.
 */
class CancellationPolicyUseCase(private val sessionData: SessionData) {

    fun freeCancellationHours(item: AvailabilityItem? = sessionData.transport().rentalItem()): Int =
        item?.extensions?.specialOffers
            ?.firstOrNull { it.marketingType == PRIORITY_MESSAGING }
            ?.value?.toDoubleOrNull()?.toInt() ?: 0

    /** The message is only worth showing while something is paid now and a window exists. */
    fun shouldShowFreeCancellation(hasValueToPay: Boolean, freeCancellationHours: Int): Boolean =
        hasValueToPay && freeCancellationHours > 0

    private companion object {
        const val PRIORITY_MESSAGING = "priorityMessaging"
    }
}
