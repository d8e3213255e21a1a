/*
 * Groups a map's zoom target, included place types, custom markers and language into one
 * Parcelable value.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property type must
 * itself be parcelable.
 */
@Parcelize
data class WebMapData(
    val coordinatesToZoom: MapCoordinates,
    val placesIncludedTypes: List<String>,
    val customMarkers: List<CustomMarker>,
    val mapLanguage: String
) : Parcelable
