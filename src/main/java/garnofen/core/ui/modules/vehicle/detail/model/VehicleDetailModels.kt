package garnofen.core.ui.modules.vehicle.detail.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One line of the car's features: a translated text (with [name] as its parameter or prefix),
 * an icon and an optional colour resource id (as text).
 */
data class VehicleFeature(
    val textColor: String?,
    @DrawableRes val drawableRes: Int,
    val name: String?,
    val hasParameter: Boolean,
    @StringRes val stringId: Int
)

/** One score of the supplier's customer reviews (e.g. cleanliness 8.1 of 10). */
data class VehicleRating(
    val title: String,
    val value: Double
)

/** The supplier block of the vehicle screen. */
data class VehicleRatingUiData(
    val overallReview: Double,
    val supplierLogo: String,
    val totalReviews: Int,
    val ratings: List<VehicleRating>,
    val waitingTime: Int
)
