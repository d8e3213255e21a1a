package garnofen.core.ui.modules.maps.model

/** Position of a place (place details answer). */
data class Location(
    val latitude: Double,
    val longitude: Double
)
