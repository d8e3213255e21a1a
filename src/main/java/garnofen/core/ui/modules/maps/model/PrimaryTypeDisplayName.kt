/*
 * Holds a place's primary type display text together with the language code of that text.
 */
package garnofen.core.ui.modules.maps.model

data class PrimaryTypeDisplayName(
    val text: String,
    val languageCode: String
)
