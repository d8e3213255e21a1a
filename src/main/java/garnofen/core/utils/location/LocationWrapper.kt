/*
 * Fetches the current location from the fused location client as a blocking call that shares one
 * cancellation token with cancelCurrentLocationSearch, which cancels the pending search and
 * installs a fresh token for later ones.
 */
package garnofen.core.utils.location

import android.annotation.SuppressLint
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Tasks

class LocationWrapper(private val locationClient: FusedLocationProviderClient) {
    /**
     * Volatile so that a token swapped on one thread is seen by a search started on another.
     */
    @Volatile private var cancellationToken = CancellationTokenSource()

    fun cancelCurrentLocationSearch() {
        cancellationToken.cancel()
        cancellationToken = CancellationTokenSource()
    }

    // 102: balanced power accuracy priority; blocks until the location task completes
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): Location? = try {
        Tasks.await(locationClient.getCurrentLocation(102, cancellationToken.token)) as Location?
    } catch (exception: Exception) {
        null
    }
}
