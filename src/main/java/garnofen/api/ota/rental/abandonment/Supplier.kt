/*
 * Supplier data in which name is read and written under the JSON key uiToken.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName

data class Supplier(
    val picture: String,
    @SerializedName("uiToken") val name: String,
    val rating: String
)
