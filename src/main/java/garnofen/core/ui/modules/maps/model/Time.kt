package garnofen.core.ui.modules.maps.model

/**
 * @param day a day of the week.
 * @param hour an hour of the day.
 * @param minute a minute.
 * @param date year, month and day.
 */
data class Time(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val date: Date
)
