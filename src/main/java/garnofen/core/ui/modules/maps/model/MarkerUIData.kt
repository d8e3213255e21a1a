/*
 * Holds the optional details shown for one map marker; every field is nullable, and it is
 * Parcelable so it can pass through Android bundles.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkerUIData(
    val title: String?,
    val overallRating: Double?,
    val numberOfUserRatings: Int?,
    val address: String?,
    val openingHoursDetails: OpeningHours?,
    val chargers: List<Charger>?
) : Parcelable
