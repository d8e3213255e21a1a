/*
 * Holds a countdown's end time and three colour pairs, each storing the light-mode value first and
 * the dark-mode value second; each getter picks one by its isDarkMode flag.
 */
package garnofen.core.ui.modules.landing.model

import java.time.LocalDateTime

data class LandingCountdownUiData(
    val timeUntilFinish: LocalDateTime,
    private val background: Pair<String, String>,
    private val textAndBox: Pair<String, String>,
    private val numberText: Pair<String, String>
) {

    fun getBackground(isDarkMode: Boolean): String {
        return if (isDarkMode) background.second else background.first
    }

    fun getNumberText(isDarkMode: Boolean): String {
        return if (isDarkMode) numberText.second else numberText.first
    }

    fun getTextAndBox(isDarkMode: Boolean): String {
        return if (isDarkMode) textAndBox.second else textAndBox.first
    }
}
