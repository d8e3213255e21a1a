package garnofen.core.utils

import garnofen.core.utils.types.DistanceUnitType

/**
 * A object for working with the distance measurement system used by a country given the ISO_3166
 * country code.
 */
internal object DistanceMeasurementUnit {

    /**
     * Returns the distance measurement system based on the country code provided.
     *
     * @param isoCountryCode The ISO 3166 standard 2 character country code.
     */
    fun getDistanceUnitType(isoCountryCode: String): DistanceUnitType {
        // The match is exact and case-sensitive, so "gb", an empty string or any unlisted code
        // falls back to KILOMETER.
        return milesCountryCodes.find { countryCode -> countryCode == isoCountryCode }?.let {
            DistanceUnitType.MILE
        } ?: DistanceUnitType.KILOMETER
    }
}
