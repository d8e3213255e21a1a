/*
 * Builds downtown coordinates for a chosen location and publishes them as UI state to observers.
 * init starts a coroutine in viewModelScope, which is cancelled with the ViewModel, and each call
 * publishes a fresh state.
 */
package garnofen.core.ui.modules.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.locations.model.DowntownLocationsUiState
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase

import kotlinx.coroutines.launch

class DowntownViewModel(private val downtownLocationsUseCase: DowntownLocationsUseCase) : ViewModel() {

    private val _downtownUiState = MutableLiveData<DowntownLocationsUiState>()

    val downtownUiState: LiveData<DowntownLocationsUiState> get() = _downtownUiState

    fun init(location: Location) {
        viewModelScope.launch {
            // Setting value directly is allowed here because viewModelScope dispatches on the main
            // thread.
            _downtownUiState.value = DowntownLocationsUiState(downtownLocationsUseCase.buildDowntownCoordinates(location))
        }
    }

}
