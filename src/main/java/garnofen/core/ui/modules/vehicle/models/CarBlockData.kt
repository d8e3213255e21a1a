package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a car row (and the pay-later sheet's car) shows, worked out once from an availability item.
 */
@Parcelize
data class CarBlockData(
    val vehicleTitle: String,
    val vehicleSubtitle: String,
    val vehicleImage: String?,
    val seatsText: String,
    val transmissionText: String,
    val fuelPolicyText: String,
    val pickupType: String,
    val priceTitle: String,
    val priceSubtitle: String,
    val supplierLogo: String?,
    val supplierRating: Double?,
    val specialOffer: String?,
    val loyalty: CarBlockDataLoyalty?
) : Parcelable

/**
 * The loyalty chip of a car row: the programme's icons, what the rental earns and the help text.
 */
@Parcelize
data class CarBlockDataLoyalty(
    val darkModeIcon: String,
    val lightModeIcon: String,
    val redeemValue: String,
    val helpTextWithPoints: String
) : Parcelable
