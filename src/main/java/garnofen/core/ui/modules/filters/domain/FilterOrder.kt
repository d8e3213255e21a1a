package garnofen.core.ui.modules.filters.domain

/**
 * The order in which the filter groups are shown on the filters screen.
 */
enum class FilterOrder {
    PRICE_RANGE,
    CAR_SIZE,
    SUPPLIER,
    TRANSMISSION,
    CAR_FEATURES,
    ECO_FRIENDLY,
    MILEAGE,
    FUEL_POLICY,
    PICK_UP
}
