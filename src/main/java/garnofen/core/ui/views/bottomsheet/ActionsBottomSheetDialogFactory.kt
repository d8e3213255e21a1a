/*
 * Builds an ActionsBottomSheetView with a title, subtitle and drawable icon, places it in a new
 * BottomSheetDialog and shows it at once. It returns the dialog so callers can dismiss it later.
 * Each button dismisses the dialog before running its callback; when the secondary callback is
 * null, that button only dismisses.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object ActionsBottomSheetDialogFactory {
    fun show(
        context: Context,
        title: String,
        subtitle: String,
        @DrawableRes iconResId: Int,
        ctaCallback: () -> Unit,
        secondaryCtaCallback: (() -> Unit)? = null,
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val view = ActionsBottomSheetView(context).apply {
            title(title)
            subtitle(subtitle)
            icon(iconResId)
            onCtaClicked {
                dialog.dismiss()
                ctaCallback()
            }
            onSecondaryCtaClicked {
                dialog.dismiss()
                secondaryCtaCallback?.invoke()
            }
        }

        dialog.setContentView(view)
        dialog.show()

        return dialog
    }
}
