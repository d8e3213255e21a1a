package garnofen.external.type

/**
 * Style of the static USP list on the landing screen: items with their own icon, or with a check
 * mark.
 */
enum class CTUSPDisplayType {
    DEFAULT,
    CHECK_STYLE
}
