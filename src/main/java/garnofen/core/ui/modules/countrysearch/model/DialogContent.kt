package garnofen.core.ui.modules.countrysearch.model

/**
 * The texts of the picker's confirm dialog.
 */
data class DialogContent(
    val title: String,
    val message: String,
    val confirmText: String,
    val cancelText: String
)
