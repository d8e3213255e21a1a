/*
 * Describes one tile: a required position string plus optional image and tap URLs.
 */
package garnofen.core.data.pojo

data class MosaicTiles(
    val position: String,
    val imageUrl: String?,
    val tapUrl: String?
)
