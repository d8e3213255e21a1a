package garnofen.core.ui.modules.maps.model

/**
 * @param periods list of [Period] items representing opening hours for each day
 * @param weekdayDescriptions list of strings representing opening hours for each day as strings.
 * @param openNow whether the place is open now
 */
data class RegularOpeningHours(
    val openNow: Boolean,
    val periods: List<Period>,
    val weekdayDescriptions: List<String>
)
