package garnofen.core.ui.modules.maps.model

/** Localised name of a place (place details answer). */
data class DisplayName(
    val text: String,
    val languageCode: String
)
