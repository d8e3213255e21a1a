/*
 * Holds shared string keys and marker icon URLs for the maps module. The value of
 * SUPPLIER_LOCATION_DATA differs from its name, so lookups must use the value.
 */
package garnofen.core.ui.modules.maps

internal object MapConstants {
    const val SUPPLIER_DATA = "SUPPLIER_DATA"
    const val SUPPLIER_DATA_RESULT = "SUPPLIER_DATA_RESULT"
    /**
     * Lower case with underscores, unlike the upper-case key constants beside it.
     */
    const val CHARGING_STATION = "electric_vehicle_charging_station"
    const val AIRPORT_ICON_URL = "https://images.example/components/map/airport.png"
    const val SHUTTLE_BUS_ICON_URL = "https://images.example/components/map/bus.png"
    const val GENERAL_SUPPLIER_ICON_URL = "https://images.example/components/map/supplier.png"
    const val MEET_AND_GREET_ICON_URL = "https://images.example/components/map/meetgreet.png"
    const val SUPPLIER = "ct_supplier"
    const val SUPPLIER_LOCATION_DATA = "SUPPLIER_LOCATION_CODE"
}
