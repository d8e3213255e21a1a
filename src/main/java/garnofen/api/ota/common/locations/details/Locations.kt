package garnofen.api.ota.common.locations.details

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * A vendor's desks at this place; one desk may come as a lone object.
 */
data class Locations(
        @SerializedName("Location")
        @JsonAdapter(ForceListAdapter::class)
        val location: List<LocationDetail>?)
