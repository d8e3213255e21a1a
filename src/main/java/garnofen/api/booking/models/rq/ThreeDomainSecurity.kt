/*
 * Groups the 3-D Secure gateway data with its authentication results for the payment card.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThreeDomainSecurity(
    @SerializedName("Gateway")
    val gateway: Gateway,
    @SerializedName("Results")
    val results: Results
) : Serializable
