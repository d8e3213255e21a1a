package garnofen.core.ui.modules.maps

import android.webkit.JavascriptInterface

/**
 * Kotlin class that implements the android interface for the map
 * to communicate with the native code.
 */
internal class AndroidMapInteractionInterface(
    private val mapInteractionHandler: MapInteractionHandler,
) {
    /**
     * Map JavaScript calls these on a WebView background thread, so handlers must switch threads
     * before touching views.
     */
    @JavascriptInterface
    fun onCustomMarkerClick(markerData: String) {
        mapInteractionHandler.onCustomMarkerClick(markerData = markerData)
    }

    @JavascriptInterface
    fun onMarkerClick(markerData: String) {
        mapInteractionHandler.onMarkerClick(markerData = markerData)
    }
}
