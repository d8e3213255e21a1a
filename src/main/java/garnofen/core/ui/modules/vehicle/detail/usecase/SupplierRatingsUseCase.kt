/*
 * Builds the supplier-rating block for the rental item chosen in the session. It needs parsed
 * review data, and it puts the one overall score both in the headline and as the only row of its
 * ratings list.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData

/**
 * The supplier block of the chosen car: its logo and customer-review scores.
 */
class SupplierRatingsUseCase(private val sessionData: SessionData) {

    /** Null when the supplier has no reviews. */
    fun ratings(): VehicleRatingUiData? {
        // The result is null when there is no chosen item, the item has no customer reviews, or
        // the overall score does not parse as a number. For example, "8.4" becomes 8.4, while ""
        // or "n/a" returns null.
        val item = sessionData.transport().rentalItem() ?: return null
        val reviews = item.rsInfo?.tpaExtensions?.customerReviews ?: return null
        val overall = reviews.overall?.toDoubleOrNull() ?: return null
        return VehicleRatingUiData(
            overallReview = overall,
            supplierLogo = item.rsInfo?.tpaExtensions?.vendorPictureURL?.text.orEmpty(),
            totalReviews = reviews.totalReviews ?: 0,
            ratings = listOf(VehicleRating(item.vendor?.companyShortName.orEmpty(), overall)),
            waitingTime = reviews.waitingTime ?: 0
        )
    }
}
