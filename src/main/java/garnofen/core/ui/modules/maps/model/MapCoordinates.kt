package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The point the map page centres and zooms on (the pick-up location), with its label and name.
 */
@Parcelize
data class MapCoordinates(
    val latitude: Double,
    val longitude: Double,
    val label: String,
    val name: String
) : Parcelable
