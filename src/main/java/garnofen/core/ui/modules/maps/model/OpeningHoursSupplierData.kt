/*
 * Links a location id to opening hours, fully qualified to avoid clashing with this package's
 * OpeningHours.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpeningHoursSupplierData(
    val locationId: String,
    val openingHours: List<garnofen.core.data.scope.OpeningHours>
) : Parcelable
