package garnofen.external.type

/**
 * The icon of the toolbar item that opens the settings screen.
 */
enum class CTSettingsMenuIcon {
    COG,
    HAMBURGER
}
