/*
 * Holds optional lists of types and locations; either list may be null, which is distinct from an
 * empty list.
 */
package garnofen.core.data.pojo

data class EcoCarousel(
    val types: List<String>?,
    val locations: List<String>?
)
