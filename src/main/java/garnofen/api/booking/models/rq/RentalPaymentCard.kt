package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Payment card with placeholders ("[CARDNUMBER]" ...) that the payment form fills in.
 */
data class RentalPaymentCard(
    @SerializedName("@CardCode")
    val cardCode: String,
    @SerializedName("@ExpireDate")
    val expireDate: String,
    @SerializedName("CardHolderName")
    val cardHolderName: String,
    @SerializedName("CardNumber")
    val cardNumber: PlainTextContainer,
    @SerializedName("SeriesCode")
    val seriesCode: PlainTextContainer,
    @SerializedName("ThreeDomainSecurity")
    val threeDomainSecurity: ThreeDomainSecurity,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPA_Extensions,
    @SerializedName("@IsMoto")
    val isMoto: Boolean
) : Serializable
