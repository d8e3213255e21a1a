package garnofen.core.utils

import garnofen.core.R

/**
 * The label (string resource) and icon (drawable resource) of a supplier's pick-up type, as
 * shown on the map sheets and the booking receipt.
 */
object LocationTypeMapping {

    fun locationTypeResourcePair(pickupType: SupportedPickupType): Pair<Int, Int> = when (pickupType) {
        SupportedPickupType.MEET_AND_GREET -> R.string.PickupType_MeetNGreet to R.drawable.ct_place_black_24dp
        SupportedPickupType.RAILWAY_STATION -> R.string.PickupType_Rail to R.drawable.ct_city_icon
        SupportedPickupType.AIRPORT,
        SupportedPickupType.DIRECTLY_OUT_TERMINAL -> R.string.PickupType_OnAirport to R.drawable.ct_airplane_takeoff
        SupportedPickupType.HOPPA_SHUTTLE_BUS -> R.string.PickupType_HoppaShuttleBus to R.drawable.ct_place_black_24dp
        SupportedPickupType.CAR_AND_DRIVER -> R.string.PickupType_CarDriver to R.drawable.ct_place_black_24dp
        SupportedPickupType.TERMINAL_COUNTER_SHUTTLE,
        SupportedPickupType.SHUTTLE_TO_COUNTER -> R.string.PickupType_ShuttleBus_Terminal to R.drawable.ct_place_black_24dp
        SupportedPickupType.TERMINAL_COUNTER_AND_CAR,
        SupportedPickupType.UNKNOWN -> R.string.PickupType_Terminal to R.drawable.ct_airplane_takeoff
    }

    /**
     * The pair for a stored pick-up type, given as its code ("VWF_14.VWF.X") or its name
     * ("AIRPORT"); null when the value is missing or names no known type.
     */
    fun locationTypeResourcePairOrNull(pickupType: String?): Pair<Int, Int>? =
        SupportedPickupType.values()
            .firstOrNull { it.value.equals(pickupType, true) || it.name.equals(pickupType, true) }
            ?.let { locationTypeResourcePair(it) }
}
