package garnofen.core.utils.types

/**
 * Distance units shown to the user; unit is the label.
 */
enum class DistanceUnitType(val unit: String) {
    MILE("mi"),
    KILOMETER("km"),
}
