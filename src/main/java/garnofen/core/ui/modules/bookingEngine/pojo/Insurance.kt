/*
 * Immutable pair of flags: whether insurance was offered and whether it was selected.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class Insurance(
    val offered: Boolean,
    val selected: Boolean
)
