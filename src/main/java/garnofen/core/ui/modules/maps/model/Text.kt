package garnofen.core.ui.modules.maps.model

/**
 * @param text contains the text.
 * @param languageCode a language code.
 */
data class Text(
    val text: String,
    val languageCode: String
)
