package garnofen.core.ui.modules.vehicle.detail

import android.view.View
import garnofen.core.utils.KeyboardUtil

/**
 * Follows the visibility hint of a page fragment: when the page is hidden, its focused field
 * loses focus and the keyboard it opened is closed.
 */
class VisibilityUtility(private val root: View) {

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            root.findFocus()?.clearFocus()
            KeyboardUtil.closeKeyboard(root.context, root.windowToken)
        }
    }
}
