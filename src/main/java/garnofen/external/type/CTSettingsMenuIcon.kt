package garnofen.external.type

import garnofen.core.data.pojo.SettingsMenu

/**
 * The icon of the toolbar item that opens the settings screen.
 */
enum class CTSettingsMenuIcon {
    COG,
    HAMBURGER
}

/**
 * The icon to show with the partner's [settingsMenu]: the host's icon stays, as the partner's
 * settings menu (help links only) names no icon of its own.
 */
fun CTSettingsMenuIcon.getMenuIcon(@Suppress("UNUSED_PARAMETER") settingsMenu: SettingsMenu?): CTSettingsMenuIcon = this
