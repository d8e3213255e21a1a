package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A supplier benefit code the customer applied (membership number, promotion code, ...).
 */
data class SupplierBenefitCodeAppliedRQ(
    @SerializedName("@XmlType")
    val xmlType: String?,
    @SerializedName("@CodeType")
    val codeType: String?,
    @SerializedName("@Code")
    val code: String?
) : Serializable
