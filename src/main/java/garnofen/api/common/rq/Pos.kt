package garnofen.api.common.rq

import garnofen.api.POS_CONTEXT
import garnofen.api.POS_ERSP_USER_ID
import garnofen.api.POS_ISO_COUNTRY
import garnofen.api.POS_ISO_CURRENCY
import garnofen.api.POS_TYPE
import garnofen.core.utils.Constants.CUSTOMER_ID
import garnofen.core.utils.Constants.ENGINE_LOAD_ID
import garnofen.core.utils.Constants.ORDER_ID
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * OTA point of sale: the first Source carries currency, country and the client (affiliate) id;
 * order id, customer id and engine load id follow as Sources of their own, each only when set.
 * Currency and country fall back to POS_ISO_CURRENCY / POS_ISO_COUNTRY.
 */
class Pos(
    currency: String? = POS_ISO_CURRENCY,
    country: String? = POS_ISO_COUNTRY,
    affiliateCode: String,
    orderId: String? = null,
    customerId: String? = null,
    engineLoadID: String? = null
) : Serializable {

    @SerializedName("Source")
    val source: List<Source> = listOfNotNull(
        Source(
            erspUserId = POS_ERSP_USER_ID,
            isoCurrency = currency ?: POS_ISO_CURRENCY,
            isoCountry = country ?: POS_ISO_COUNTRY,
            requestorID = RequestorID(affiliateCode, POS_CONTEXT)
        ),
        orderId?.let { Source(requestorID = RequestorID(it, ORDER_ID)) },
        customerId?.let { Source(requestorID = RequestorID(it, CUSTOMER_ID)) },
        engineLoadID?.let { Source(requestorID = RequestorID(it, ENGINE_LOAD_ID)) }
    )

    data class Source(
        @SerializedName("@ERSP_UserID")
        val erspUserId: String? = null,
        @SerializedName("@ISOCurrency")
        val isoCurrency: String? = null,
        @SerializedName("@ISOCountry")
        val isoCountry: String? = null,
        @SerializedName("RequestorID")
        val requestorID: RequestorID
    ) : Serializable

    data class RequestorID(
        @SerializedName("@ID")
        val id: String,
        @SerializedName("@ID_Context")
        val idContext: String,
        @SerializedName("@Type")
        val type: String = POS_TYPE
    ) : Serializable
}
