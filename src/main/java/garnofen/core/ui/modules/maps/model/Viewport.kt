package garnofen.core.ui.modules.maps.model

/**
 * @param low the southwest corner of the viewport bounds.
 * @param high the northeast corner of the viewport bounds.
 */
data class Viewport(
    val low: Coordinates,
    val high: Coordinates
)
