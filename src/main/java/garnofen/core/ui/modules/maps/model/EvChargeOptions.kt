package garnofen.core.ui.modules.maps.model

/** Charging points of a place (place details answer); null aggregation = none reported. */
data class EvChargeOptions(
    val connectorCount: Int?,
    val connectorAggregation: List<ConnectorAggregation>?
)

/** One group of connectors of the same type and rate, with their live counts. */
data class ConnectorAggregation(
    val type: String,
    val maxChargeRateKw: Double,
    val count: Int,
    val availableCount: Int?,
    val outOfServiceCount: Int
)
