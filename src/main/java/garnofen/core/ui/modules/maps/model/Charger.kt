/*
 * Describes one connector group at an EV charging place, as built by MapMarkerUIDataMapper;
 * @Parcelize generates the Parcelable code so instances can travel in a Bundle or Intent.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcelable
import garnofen.core.ui.modules.maps.helpers.AvailabilityStatus
import garnofen.core.ui.modules.maps.helpers.ChargeSpeedCategory
import garnofen.core.ui.modules.maps.helpers.ConnectorType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Charger(
    val connectorType: ConnectorType,
    val chargeRate: String?,
    val chargeSpeedCategory: ChargeSpeedCategory,
    val availableCount: Int?,
    val totalCount: Int,
    val outOfServiceCount: Int,
    val availabilityStatus: AvailabilityStatus,
) : Parcelable
