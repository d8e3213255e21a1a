/*
 * Connects callers to GooglePayTokenActivity: the request travels as a parcelable extra, and the
 * reply is read back from the result extra.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.app.Activity
import android.content.Context
import android.content.Intent

import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse

import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract to launch [GooglePayTokenActivity] and receive the results in a [GooglePayResponse].
 */
internal class GooglePayTokenActivityContract : ActivityResultContract<GooglePayRequestData?, GooglePayResponse?>() {
    override fun createIntent(context: Context, input: GooglePayRequestData?): Intent {
        return Intent(context, GooglePayTokenActivity::class.java).apply {
            // A null input is still stored in the extra, and the activity then finishes without a
            // result.
            putExtra(GooglePayTokenActivity.GOOGLE_PAY_REQUEST_DATA, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): GooglePayResponse? {
        // Any result code other than RESULT_OK, or a missing intent, yields null; success data and
        // errors both arrive under RESULT_OK.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableExtra<GooglePayResponse>(GooglePayTokenActivity.GOOGLE_PAY_RESULT_KEY)
        } else {
            null
        }
    }
}
