package garnofen.core.ui.modules.locations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the location search was opened: for the pick-up or the drop-off field, from an edited
 * search, from the landing screen's search button (splash flow), and whether drop-off follows
 * pick-up.
 */
@Parcelize
data class LocationsConfigData(
    val isPickUp: Boolean,
    val isEditSearchMode: Boolean,
    val isSplashFlow: Boolean,
    val returnToSameLocation: Boolean
) : Parcelable
