package garnofen.core.ui.modules.vehicle.list.model

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The states of the results screen, from the configuration load through the search to filtering.
 */
sealed class AvailabilityUiState {
    object Loading : AvailabilityUiState()
    data class Configuring(val isInvalidImplementationID: Boolean) : AvailabilityUiState()
    data class Success(val data: List<VehicleType>?) : AvailabilityUiState()
    /** The search failed on the connection (shown as the try-again card). */
    object Error : AvailabilityUiState()
    object ErrorNoInternetConnection : AvailabilityUiState()
    object EmptyResult : AvailabilityUiState()
    object EmptyList : AvailabilityUiState()
    object Filtering : AvailabilityUiState()
    data class Filtered(val data: List<VehicleType>?) : AvailabilityUiState()
    object EmptyFilteredResult : AvailabilityUiState()
}
