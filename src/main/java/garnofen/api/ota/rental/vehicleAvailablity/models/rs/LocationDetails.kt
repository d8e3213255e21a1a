/*
 * Gson models of one supplier desk in the availability answer: its code, names and phone, an
 * Address that defaults to an empty one when none is given, and AdditionalInfo, which nests the
 * counter type and, one level down under TPA_Extensions, the distance to the desk.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A supplier desk; the address remark holds "latitude,longitude".
 */
data class LocationDetails(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("ExtendedLocationCode")
    val extendedLocationCode: String? = null,
    @SerializedName("Address")
    val address: Address = Address(),
    @SerializedName("Telephone")
    val telephone: Telephone? = null,
    @SerializedName("AdditionalInfo")
    val additionalInfo: AdditionalInfo? = null
)

data class Address(
    @SerializedName("AddressLine")
    val addressLine: String? = null,
    @SerializedName("CityName")
    val cityName: String? = null,
    @SerializedName("Remark")
    val remark: String? = null
)

/**
 * Both parts are optional; the distance is reached through tpaExtensions, then
 * AdditionalInfoExtensions, then Distance.
 */
data class AdditionalInfo(
    @SerializedName("CounterLocation")
    val counterLocation: CounterLocation? = null,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: AdditionalInfoExtensions? = null
)

/**
 * location is the desk type code (in terminal, shuttle, meet and greet, ...).
 */
data class CounterLocation(
    @SerializedName("Location")
    val location: String? = null
)

data class AdditionalInfoExtensions(
    @SerializedName("Distance")
    val distance: Distance? = null
)

/**
 * measure stays text, so the value and its unit arrive exactly as the answer sends them, with no
 * number parsing here.
 */
data class Distance(
    @SerializedName("Measure")
    val measure: String? = null,
    @SerializedName("Unit")
    val unit: String? = null
)
