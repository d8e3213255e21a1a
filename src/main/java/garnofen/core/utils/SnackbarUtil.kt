package garnofen.core.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar
import garnofen.core.R

/**
 * Shows messages in a [Snackbar] on the given view.
 */
object SnackbarUtil {

    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows [message] until dismissed, with a try-again action that runs [onTryAgain].
     */
    fun showSnackbarTryAgain(view: View, message: String, onTryAgain: () -> Unit) {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(view.context.getString(R.string.snackbar_try_again)) { onTryAgain() }
            .show()
    }
}
