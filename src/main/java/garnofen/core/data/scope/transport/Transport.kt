package garnofen.core.data.scope.transport

import android.content.Context
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Vehicle

/**
 * The car chosen in this session, and the car it was upgraded from (zero-excess base), if any.
 * Choosing a car loads its extras.
 */
class Transport(private val context: Context, private val extras: Extras) {

    private var rentalItem: AvailabilityItem? = null

    private var baseRentalItem: AvailabilityItem? = null

    /** The chosen car's vehicle, the short form sent on with the booking. */
    val carShort: Vehicle?
        get() = rentalItem?.vehicle

    fun rentalItem(): AvailabilityItem? = rentalItem

    fun rentalItem(item: AvailabilityItem) {
        rentalItem = item
        extras.setExtras(item)
    }

    fun baseRentalItem(): AvailabilityItem? = baseRentalItem

    fun baseRentalItem(item: AvailabilityItem?) {
        baseRentalItem = item
    }
}
