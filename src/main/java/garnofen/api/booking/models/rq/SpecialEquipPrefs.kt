/*
 * Wraps the list of equipment requests under a single SpecialEquipPref key holding an array.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialEquipPrefs(
    @SerializedName("SpecialEquipPref")
    val specialEquipPref: List<SpecialEquipPref>
) : Serializable
