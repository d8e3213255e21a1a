/*
 * Wraps an ordered list of tiles; the list itself cannot be null.
 */
package garnofen.core.data.pojo

data class Mosaic(val tiles: List<MosaicTiles>)
