/*
 * Holds an author's display name, profile link and photo link for attribution.
 */
package garnofen.core.ui.modules.maps.model

data class AuthorAttribution(
    val displayName: String,
    val uri: String,
    val photoUri: String,
)
