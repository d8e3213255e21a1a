/*
 * Gson model of a location's postal address. Coordinates stay as strings. Gson can leave these
 * non-null Kotlin fields null when keys are missing.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class Address(
        @SerializedName("AddressLine") val addressLine: String,
        @SerializedName("CityName") val cityName: String,
        @SerializedName("PostalCode") val postalCode: String,
        @SerializedName("StateProv") val stateProv: StateProv,
        @SerializedName("Lat") val lat: String,
        @SerializedName("Lng") val lng: String,
        @SerializedName("CountryName") val countryName: CountryName)
