package garnofen.core.ui.modules.maps.helpers

/** Charge speed band of a connector, from its maximum rate in kW (toChargeSpeedCategory, MapUtils). */
enum class ChargeSpeedCategory {
    CONNECTION_SPEED_SLOW,
    CONNECTION_SPEED_FAST,
    CONNECTION_SPEED_RAPID,
    CONNECTION_SPEED_ULTRA_RAPID,
    CONNECTION_SPEED_UNSPECIFIED,
}
