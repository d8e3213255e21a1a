/*
 * Chooses miles or kilometres by country code and converts a kilometre distance into a formatted
 * string in that unit.
 */
package garnofen.core.utils

import garnofen.core.utils.extensions.formatToTwoDecimals
import garnofen.core.utils.types.DistanceUnitType

object DistanceMeasurement {

    /**
     * Returns the given distance, converted to miles where isoCountryCode uses miles, formatted to two decimals
     */
    fun getDistanceMeasurementForCountry(distanceValueInKm: Double, isoCountryCode: String): String {
        val distancePair: Double
        // For example, 10 km with "US" becomes 6.21371 before formatting, while "DE" keeps 10.0.
        distancePair = if (getDistanceUnitType(isoCountryCode).unit == DistanceUnitType.MILE.unit) {
            distanceValueInKm.times(kmToMilesConversionRate)
        } else {
            distanceValueInKm
        }
        return distancePair.formatToTwoDecimals()
    }

    fun getDistanceUnitType(isoCountryCode: String) : DistanceUnitType {
        val countryCode = isoCountryCode
        // The list lookup is exact and case-sensitive, so "gb" yields KILOMETER while "GB" yields
        // MILE.
        return if (milesCountryCodes.contains(countryCode)) {
            DistanceUnitType.MILE
        } else {
            DistanceUnitType.KILOMETER
        }
    }
}
