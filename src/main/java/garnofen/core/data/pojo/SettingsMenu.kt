package garnofen.core.data.pojo

/**
 * Help links shown in the settings screen.
 */
data class SettingsMenu(
    val urls: List<URL>?,
)
