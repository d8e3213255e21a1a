/*
 * Parcelable pill model holding a title and subtitle over a set of location codes, marked
 * non-airport by default.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierLocationPillData(
    val title: String,
    val locationCode: Set<String>,
    val subtitle: String,
    val isAirportLocation:Boolean = false
): Parcelable
