/*
 * Holds the three color strings that applyStyle parses with Color.parseColor.
 */
package garnofen.core.ui.modules.countdown

data class CountDownTimerStyle(
    val cardBackgroundColor: String,
    val textAndBoxColor: String,
    val numberTextColor: String,
)
