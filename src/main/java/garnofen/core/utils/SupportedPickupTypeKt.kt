/*
 * Converts between SupportedPickupType values and their string codes, returning UNKNOWN when a
 * code is null or matches no entry.
 */
@file:JvmName("SupportedPickupTypeKt")

package garnofen.core.utils

fun fromSupportedPickupType(supportedPickupType: SupportedPickupType): String {
    return supportedPickupType.value
}

fun toSupportedPickupType(type: String?): SupportedPickupType {
    return try {
        return if (type != null) {
            SupportedPickupType.values().firstOrNull {
                // The input is uppercased before the comparison, so "vwf_1.vwf.x" maps to
                // TERMINAL_COUNTER_AND_CAR.
                it.value == type.uppercase()
            } ?: SupportedPickupType.UNKNOWN
        } else {
            SupportedPickupType.UNKNOWN
        }
    } catch (e: IllegalArgumentException) {
        SupportedPickupType.UNKNOWN
    }
}
