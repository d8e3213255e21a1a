package garnofen.core.data.internal

import java.io.Serializable

/**
 * The booked car as kept with a booking (columns of `bookings`).
 */
data class VehicleSpecs(
    val carModel: String? = null,
    val carImage: String? = null,
    val carSeats: Int? = null,
    val bags: Int? = null,
    val doors: Int? = null,
    val carTransmission: String? = null,
    val carCategory: Int? = null,
    val carGuaranteed: Boolean = false,
    val isNewCarGuaranteed: Boolean = false,
    val carFuelType: String? = null,
    val carCategoryName: String? = null,
    val fuelPolicyType: String? = null,
) : Serializable
