/*
 * Holds the kilometre-to-mile factor and the uppercase country codes that DistanceMeasurement
 * treats as using miles.
 */
@file:JvmName("DistanceMeasurementKt")

package garnofen.core.utils

internal const val kmToMilesConversionRate: Double = 0.621371

// Countries that use miles
internal val milesCountryCodes = listOf("AG", "BS", "BZ", "GB", "KY", "LR", "MM", "US", "VG", "WS")
