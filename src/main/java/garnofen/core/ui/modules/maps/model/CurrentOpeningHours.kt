package garnofen.core.ui.modules.maps.model

/** Opening hours of a place for the coming days (place details answer). */
data class CurrentOpeningHours(
    val openNow: Boolean,
    val periods: List<Period>,
    val weekdayDescriptions: List<String>
)
