/*
 * Pairs the global and compound plus-code strings held in a place's optional plusCode field.
 */
package garnofen.core.ui.modules.maps.model

data class PlusCode(
    val globalCode: String,
    val compoundCode: String
)
