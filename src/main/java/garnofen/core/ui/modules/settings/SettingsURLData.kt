package garnofen.core.ui.modules.settings

/**
 * A settings menu link: the string key of its label and its URL; the label's text is kept in
 * [screenTitle] when the row is shown, as the webview's title.
 */
data class SettingsURLData(val displayNameKey: String, val url: String) {
    var screenTitle: String = ""
}
