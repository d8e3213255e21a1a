/*
 * Holds the number that Gson reads from the PhoneNumber key, or null when it is missing.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class Telephone(
        @SerializedName("PhoneNumber")
        val phoneNumber: String? = null
)
