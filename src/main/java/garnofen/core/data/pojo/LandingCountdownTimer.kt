/*
 * Holds an enabled flag and three non-null string values, each paired with a Dark counterpart.
 */
package garnofen.core.data.pojo

data class LandingCountdownTimer(
    val enabled: Boolean,
    val background: String,
    val textAndBox: String,
    val numberText: String,
    val backgroundDark: String,
    val textAndBoxDark: String,
    val numberTextDark: String
)
