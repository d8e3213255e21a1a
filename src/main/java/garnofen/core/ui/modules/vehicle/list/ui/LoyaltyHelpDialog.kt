/*
 * Opens a bottom sheet that shows a loyalty help text. The sheet's content view gets a cancel
 * callback that dismisses that same sheet, so callers only pass a context and the text.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

object LoyaltyHelpDialog {
    fun show(context: Context, helpText: String) {
        val modalView = BottomSheetDialog(context)
        val view = LoyaltyHelpModalView(context).apply {
            bind(helpText) { modalView.dismiss() }
        }
        modalView.setContentView(view)
        modalView.show()
    }
}
