package garnofen.core.ui.modules.maps.model

/** A latitude/longitude pair of the place details answer (viewport corners). */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
