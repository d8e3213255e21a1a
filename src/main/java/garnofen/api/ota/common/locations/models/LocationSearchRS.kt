package garnofen.api.ota.common.locations.models

import garnofen.api.gson.ForceListAdapter
import garnofen.api.ota.common.locations.details.LocationDetail
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Locations found; a single hit may come as a lone object.
 */
data class LocationSearchRS(
    @SerializedName("Locations")
    @JsonAdapter(ForceListAdapter::class)
    val locations: List<LocationDetail>? = null
)
