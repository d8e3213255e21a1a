/*
 * Describes a photo by name and pixel size with its author attributions; not Parcelable.
 */
package garnofen.core.ui.modules.maps.model

data class Photo(
    val name: String,
    val widthPx: Int,
    val heightPx: Int,
    val authorAttributions: List<AuthorAttribution>
)
