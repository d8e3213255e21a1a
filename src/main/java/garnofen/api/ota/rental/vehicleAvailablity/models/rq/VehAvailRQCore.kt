package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.external.type.CTPromotionCodeType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Search core; a promotion code given by the host goes out as the rate qualifier.
 */
class VehAvailRQCore(
    @SerializedName("@Status")
    val status: String,
    @SerializedName("VehRentalCore")
    val vehRentalCore: VehRentalCore,
    age: String,
    promotionCodeType: CTPromotionCodeType
) : Serializable {

    @SerializedName("DriverType")
    val driverType = mapOf("@Age" to age)

    @SerializedName("RateQualifier")
    val rateQualifier = (promotionCodeType as? CTPromotionCodeType.WithCodeType)
        ?.promotionCode?.let { mapOf("@PromotionCode" to it) }
}
