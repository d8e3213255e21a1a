package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reference of the booked offer (clientID "GARNOFEN") or of the insurance bought with it
 * (clientID "INSURANCE", with its amount and terms address).
 */
data class Reference(
    @SerializedName("@Type")
    val sourceOfBusiness: String,
    @SerializedName("@ID")
    val clientSourceReferenceNumber: String?,
    @SerializedName("@ID_Context")
    val clientID: String,
    @SerializedName("@DateTime")
    val timestamp: String? = null,
    @SerializedName("@URL")
    val url: String? = null,
    @SerializedName("@Amount")
    val amount: String? = null,
    @SerializedName("@CurrencyCode")
    val currencyCode: String? = null
) : Serializable
