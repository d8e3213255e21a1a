package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import kotlinx.parcelize.Parcelize

/**
 * What the map screen gets: its title, the payload sent to the map page and the suppliers behind
 * the custom markers.
 */
@Parcelize
data class MapUIData(
    val title: String,
    val webMapData: WebMapData,
    val suppliersList: List<SupplierData>
) : Parcelable
