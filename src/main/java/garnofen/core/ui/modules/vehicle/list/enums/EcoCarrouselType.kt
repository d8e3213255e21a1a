/*
 * Lists the eco carousel kinds, each paired with a lowercase string value, plus UNKNOWN as a
 * catch-all.
 */
package garnofen.core.ui.modules.vehicle.list.enums

enum class EcoCarrouselType(val value: String) {
    FRIENDLY_LOCATION("friendly_location"),
    CITY_DRIVING("city_driving"),
    EASY_DRIVING("easy_driving"),
    FUEL_COSTS("fuel_costs"),
    GO_FURTHER("go_further"),
    UNKNOWN("unknown")
}
