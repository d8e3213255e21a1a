/*
 * Maps a nullable string to an EcoCarrouselType by its uppercased constant name, so "city_driving"
 * gives CITY_DRIVING, while null or any unmatched text gives UNKNOWN.
 */
@file:JvmName("EcoCarrouselTypeKt")

package garnofen.core.ui.modules.vehicle.list.enums

import java.util.Locale

internal fun String?.toEcoCarrouselType(): EcoCarrouselType {
    return try {
        this?.let { EcoCarrouselType.valueOf(it.uppercase(Locale.ROOT)) } ?: EcoCarrouselType.UNKNOWN
    } catch (e: IllegalArgumentException) {
        EcoCarrouselType.UNKNOWN
    }
}
