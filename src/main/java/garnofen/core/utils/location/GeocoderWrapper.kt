/*
 * Reverse-geocodes a latitude and longitude into the first address line of the first match,
 * returning an empty string when there is no match or the lookup throws an IOException.
 */
package garnofen.core.utils.location

import android.location.Geocoder

import java.io.IOException

class GeocoderWrapper(private val geocoder: Geocoder) {
    companion object {
        private const val EMPTY_ADDRESS = ""
        private const val MAX_RESULTS = 1
        private const val FIRST_RESULT = 0
    }

    fun getAddressLineForLatLong(latitude: Double, longitude: Double): String = try {
        geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)?.firstOrNull()?.getAddressLine(FIRST_RESULT) ?: EMPTY_ADDRESS
    } catch (ioException: IOException) {
        EMPTY_ADDRESS
    }
}
