package garnofen.core.utils.location

import android.annotation.SuppressLint
import android.location.Location

import d7.b_2
import d7.o_2

import u6.c_2

class LocationWrapper(private val locationClient: c_2) {
    private val cancellationToken = b_2()

    fun cancelCurrentLocationSearch() = cancellationToken.a()

    // 102: balanced power accuracy priority; blocks until the location task completes
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): Location? = try {
        o_2.a(locationClient.g(102, cancellationToken.b())) as Location?
    } catch (exception: Exception) {
        null
    }
}
