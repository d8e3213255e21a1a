package garnofen.core.ui.modules.maps.helpers

/** Availability of a charger group, as worked out by toAvailabilityStatus (MapUtils). */
enum class AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE,
    OUT_OF_SERVICE,
    UNKNOWN,
}
