/*
 * Holds the vehicle description read from the OTA answers. The nested classes mirror the nested
 * objects of the answer: type, size class, make and model, and identity. Every field has a null
 * default, so a key the answer leaves out stays null, and callers must handle null at each level.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The vehicle of an availability or reservation answer. Counts and flags are texts, as the OTA
 * attributes carry them; Extensions.tryParseInt/tryParseBoolean read them.
 */
data class CoreVehicle(
    @SerializedName("PassengerQuantity")
    val passengerQuantity: String? = null,
    @SerializedName("BaggageQuantity")
    val baggageQuantity: String? = null,
    @SerializedName("AirConditionInd")
    val airConditionInd: String? = null,
    @SerializedName("Bluetooth")
    val bluetooth: String? = null,
    @SerializedName("TransmissionType")
    val transmissionType: String? = null,
    @SerializedName("FuelType")
    val fuelType: String? = null,
    @SerializedName("DriveType")
    val driveType: String? = null,
    @SerializedName("VehType")
    val vehType: VehType? = null,
    @SerializedName("VehClass")
    val vehClass: VehClass? = null,
    @SerializedName("VehMakeModel")
    val vehMakeModel: VehMakeModel? = null,
    @SerializedName("PictureURL")
    val pictureURL: String? = null,
    @SerializedName("VehIdentity")
    val vehIdentity: VehIdentity? = null
) : Serializable {

    /**
     * Category and door count, both kept as the texts the answer sends; read through
     * Extensions.tryParseInt, a missing or non-numeric door count gives 0.
     */
    data class VehType(
        @SerializedName("VehicleCategory")
        val vehicleCategory: String? = null,
        @SerializedName("DoorCount")
        val doorCount: String? = null
    ) : Serializable

    /**
     * size is the OTA size code (see Enumerable.CarGroup).
     */
    data class VehClass(
        @SerializedName("Size")
        val size: String? = null
    ) : Serializable

    /**
     * Name and code of the make and model; orSimiliar keeps the OrSimiliar spelling, which must
     * match the key in the answer, or Gson leaves the field null.
     */
    data class VehMakeModel(
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Code")
        val code: String? = null,
        @SerializedName("OrSimiliar")
        val orSimiliar: String? = null
    ) : Serializable

    /**
     * Asset number of the vehicle, nested under VehIdentity in the answer.
     */
    data class VehIdentity(
        @SerializedName("VehicleAssetNumber")
        val vehicleAssetNumber: String? = null
    ) : Serializable
}
