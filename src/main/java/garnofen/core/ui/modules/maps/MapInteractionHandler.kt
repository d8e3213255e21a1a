package garnofen.core.ui.modules.maps

/**
 * Receives map marker clicks, each carrying the marker's data as a string.
 */
internal interface MapInteractionHandler {
    fun onMarkerClick(markerData: String)
    fun onCustomMarkerClick(markerData: String)
}
