/*
 * One item of requested extra equipment: its type code and its quantity, both passed as text.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialEquipPref(
    @SerializedName("@EquipType")
    val equipType: String,
    @SerializedName("@Quantity")
    val quantity: String
) : Serializable
