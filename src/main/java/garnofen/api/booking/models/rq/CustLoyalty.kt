package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A loyalty membership or benefit code on the driver: programme, membership number and, for a
 * benefit code, the element it belongs to.
 */
data class CustLoyalty(
    @SerializedName("@ProgramID")
    val programID: String?,
    @SerializedName("@MembershipID")
    val membershipID: String?,
    @SerializedName("@XmlType")
    val xmlType: String? = null
) : Serializable
