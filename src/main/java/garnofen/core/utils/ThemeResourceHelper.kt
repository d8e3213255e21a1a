package garnofen.core.utils

/**
 * A value from the remote config (a colour, an image address) with its dark-theme variant.
 */
data class ThemeResourceHelper(
    val light: String?,
    val dark: String?
) {

    /** The dark value in dark mode when the config gives one, else the light value. */
    fun get(isDarkMode: Boolean): String? = if (isDarkMode) dark ?: light else light
}
