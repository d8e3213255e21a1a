package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether the insurance upsell was offered ("1"/"0") and, when not, why.
 */
data class InsuranceStatusRQ(
    @SerializedName("@HasOfferedInsurance")
    val hasOfferedInsurance: String,
    @SerializedName("@ReasonNotOffered")
    val reasonNotOffered: String?
) : Serializable
