/*
 * Carries a finished booking's rental cost, chosen vehicle and insurance between Android
 * components as a Parcelable.
 */
package garnofen.core.data.external

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a finished booking hands back to the host: the rental's cost, the car and the cover.
 */
@Parcelize
data class ReservationDetails(
    val rentalInfo: RentalInfo? = null,
    val vehicle: Vehicle? = null,
    val insurance: Insurance? = null,
) : Parcelable {

    /**
     * Every property here and in the nested types is nullable with a null default, so a caller can
     * fill in only the parts it has.
     */
    @Parcelize
    data class RentalInfo(
        val cost: String? = null,
        val currency: String? = null,
    ) : Parcelable

    @Parcelize
    data class Vehicle(
        val referenceId: String? = null,
        val name: String? = null,
        val price: Double? = null,
        val currencyCode: String? = null,
    ) : Parcelable

    @Parcelize
    data class Insurance(
        val id: String? = null,
        val company: String? = null,
        val cost: Double? = null,
        val costCharge: Double? = null,
        val currencyCharge: String? = null,
    ) : Parcelable
}
