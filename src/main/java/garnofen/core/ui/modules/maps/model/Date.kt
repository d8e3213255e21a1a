package garnofen.core.ui.modules.maps.model

/** Calendar date of an opening-hours point (place details answer). */
data class Date(
    val year: Int,
    val month: Int,
    val day: Int
)
