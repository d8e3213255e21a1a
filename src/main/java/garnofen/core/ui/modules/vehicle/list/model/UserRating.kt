/*
 * Parcelable rating that pairs the score text with an integer, which the supplier mapper fills
 * from overAllReview.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRating(
    val userRatingZeroToFive: String,
    val userRatingZeroTo100: Int
): Parcelable
