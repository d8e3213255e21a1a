package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Outcome of the Google Pay sheet, handed back by GooglePayTokenActivity in its result intent. */
sealed class GooglePayResponse : Parcelable {

    /** The card the user picked and the gateway token to book with. */
    @Parcelize
    data class GooglePayResponseData(
        val cardDetails: String,
        val cardNetwork: String,
        val description: String,
        val token: String,
        val tokenType: String
    ) : GooglePayResponse()

    /** A failure: one of the GooglePayWrapper.CT_GOOGLE_PAY_ERROR_* codes (or the wallet status code) and its message. */
    @Parcelize
    data class GooglePayResponseError(
        val statusCode: Int,
        val errorMessage: String
    ) : GooglePayResponse()
}
