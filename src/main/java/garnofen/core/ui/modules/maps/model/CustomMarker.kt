package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * A marker the app draws on the map page (a supplier desk). The page hands it back as JSON through
 * the "Native" bridge when it is clicked; [id] matches SupplierData.id.
 */
@Parcelize
data class CustomMarker(
    val id: Int,
    val coordinates: LatLng,
    val name: String,
    val icon: String,
    val address: String,
    val type: String
) : Parcelable
