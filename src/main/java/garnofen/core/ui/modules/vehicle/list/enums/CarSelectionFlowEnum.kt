package garnofen.core.ui.modules.vehicle.list.enums

/**
 * Where a car picked from the results goes next.
 */
enum class CarSelectionFlowEnum {
    ZERO_EXCESS_MODAL,
    PAY_LATER_FLOW,
    DEFAULT_FLOW
}
