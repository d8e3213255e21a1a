package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A card network Google Pay may offer (e.g. "VISA"), as put in allowedCardNetworks. */
@Parcelize
data class CardNetworkData(val cardNetwork: String) : Parcelable
