package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The merchant shown on the Google Pay sheet. */
@Parcelize
data class MerchantInfo(
    val merchantId: String,
    val merchantName: String
) : Parcelable
