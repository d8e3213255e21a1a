/*
 * Helpers for the maps module: a grouping check on pickup type, and converters that turn raw EV
 * connector data into the enums stored in Charger.
 */
package garnofen.core.ui.modules.maps.helpers

import garnofen.core.utils.SupportedPickupType

/**
 * True only for the four listed types; a null receiver is not in the set and gives false.
 */
fun SupportedPickupType?.shouldGroupLocationsByType(): Boolean {
    return setOf(
        SupportedPickupType.TERMINAL_COUNTER_AND_CAR,
        SupportedPickupType.UNKNOWN,
        SupportedPickupType.DIRECTLY_OUT_TERMINAL,
        SupportedPickupType.AIRPORT
    ).contains(this)
}

fun toAvailabilityStatus(
    availableCount: Int?,
    totalCount: Int,
    outOfServiceCount: Int,
): AvailabilityStatus {
    return when {
        // Checked first, so a connector that is fully out of service reports OUT_OF_SERVICE even
        // when availableCount is null, e.g. 3 out of 3 gives OUT_OF_SERVICE while 2 out of 3 falls
        // through.
        outOfServiceCount > 0 && outOfServiceCount == totalCount -> AvailabilityStatus.OUT_OF_SERVICE
        availableCount == null -> AvailabilityStatus.UNKNOWN
        availableCount > 0 -> AvailabilityStatus.AVAILABLE
        availableCount == 0 -> AvailabilityStatus.UNAVAILABLE
        else -> AvailabilityStatus.UNAVAILABLE
    }
}

/**
 * NaN fails every range and gives UNSPECIFIED.
 */
fun toChargeSpeedCategory(speed: Double): ChargeSpeedCategory {
    // Each band starts at its lower bound and runs up to the next one, e.g. 7.0 kW is FAST, 6.95
    // is SLOW and 100.0 is ULTRA_RAPID. Negative speeds give UNSPECIFIED.
    return when (speed) {
        in 0.0..<7.0       -> ChargeSpeedCategory.CONNECTION_SPEED_SLOW
        in 7.0..<43.0      -> ChargeSpeedCategory.CONNECTION_SPEED_FAST
        in 43.0..<100.0    -> ChargeSpeedCategory.CONNECTION_SPEED_RAPID
        in 100.0..Double.MAX_VALUE -> ChargeSpeedCategory.CONNECTION_SPEED_ULTRA_RAPID
        else               -> ChargeSpeedCategory.CONNECTION_SPEED_UNSPECIFIED
    }
}

/**
 * Exact, case-sensitive match on value; unmatched strings give UNKNOWN.
 */
fun toConnectorType(type: String): ConnectorType =
    ConnectorType.entries.firstOrNull { it.value == type } ?: ConnectorType.UNKNOWN
