package garnofen.core.ui.modules.vehicle.types

/**
 * The banners the results list can show above the cars.
 */
enum class TopBannerEnum {
    CT_CASH,
    SALES,
    LOYALTY,
    PRIORITY_MESSAGE,
    FREE_CANCELLATION
}
