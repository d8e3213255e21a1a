/*
 * Backs a location search screen: it turns a stream of typed queries into search results, resolves
 * the device position into a named location by reverse geocoding, stores the chosen location in
 * the session as pick-up and/or drop-off, and reports analytics. Results reach the UI through two
 * LiveData streams, one for search results and one for the current-location lookup. Both are
 * written with postValue, so background coroutines can update them. The current-location path runs
 * fetchCurrentLocation, then reverseGeocoding, then one of the CurrentLocationUiState outcomes.
 */
package garnofen.core.ui.modules.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.ActionEvent
import analytics.AnalyticsTracker
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.model.SearchLocationsUiState
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.location.GeocoderWrapper
import garnofen.core.utils.location.LocationWrapper
import java.io.IOException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

@FlowPreview
@ExperimentalCoroutinesApi
internal class SearchLocationsViewModel(
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val useCase: SearchLocationsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val locationWrapper: LocationWrapper,
    private val geocoderWrapper: GeocoderWrapper,
    private val sessionData: SessionData
) : ViewModel() {

    val uiState: LiveData<SearchLocationsUiState>
        get() = _uiState
    private val _uiState = MutableLiveData<SearchLocationsUiState>()

    val uiCurrentLocationState: LiveData<CurrentLocationUiState>
        get() = _uiCurrentLocationState
    private val _uiCurrentLocationState = MutableLiveData<CurrentLocationUiState>()

    fun fetchCurrentLocation() =
        viewModelScope.launch(coroutinesDispatcherProvider.io) {
            _uiCurrentLocationState.postValue(CurrentLocationUiState.Loading)

            // The elvis branch runs only when getCurrentLocation returns null, because
            // reverseGeocoding returns Unit rather than null.
            locationWrapper.getCurrentLocation()?.let {
                reverseGeocoding(it.latitude, it.longitude)
            } ?: _uiCurrentLocationState.postValue(
                CurrentLocationUiState.LatLonNotFound(
                    "Error: Latitude/Longitude not found."
                )
            )
        }

    /**
     * Runs on the io coroutine started by fetchCurrentLocation. A blank address line counts as a
     * failed geocode rather than as an empty name.
     */
    private fun reverseGeocoding(latitude: Double, longitude: Double) {
        val formattedAddress = geocoderWrapper.getAddressLineForLatLong(latitude, longitude)
        if (formattedAddress.isNotBlank()) {
            _uiCurrentLocationState.postValue(
                CurrentLocationUiState.Success(
                    toLocation(
                        latitude,
                        longitude,
                        formattedAddress
                    )
                )
            )
        } else {
            _uiCurrentLocationState.postValue(
                CurrentLocationUiState.ReverseGeocodeError(
                    "Error: Reverse geocode failed."
                )
            )
        }
    }

    /**
     * Each call starts its own collection in viewModelScope, and that collection lasts until the
     * ViewModel is cleared.
     */
    fun searchByQuery(query: Flow<String>) {
        // Consecutive duplicate queries are dropped, and only queries of three or more characters
        // pass ("Ber" passes, "Be" does not). A query is searched only after 200 ms with no newer
        // one, and mapLatest cancels a running search when a newer query arrives.
        query
            .distinctUntilChanged()
            .filter { it.length > 2 }
            .debounce(200L)
            .mapLatest {
                // Because of flowOn below, this search runs on the io dispatcher, and only the
                // state update switches to main.
                val result = useCase.searchByCoordinates(it)
                withContext(coroutinesDispatcherProvider.main) {
                    if (result is Result.Success) {
                        emitUiState(SearchLocationsUiState(locations = result.data))
                    } else {
                        // Any result that is not Success is cast to Result.Error.
                        handleFailure((result as Result.Error).exception)
                    }
                }
            }
            .flowOn(coroutinesDispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    /**
     * Gives the action label for analytics events from the pick-up flag.
     */
    private fun actionProperty(isPickup: Boolean): String =
        if (isPickup) "Pick_up" else "Drop_off"

    private fun emitUiState(uiState: SearchLocationsUiState) {
        _uiState.postValue(uiState)
    }

    /**
     * An IOException sets the error flag, while any other exception clears the list by emitting
     * null locations without an error.
     */
    private fun handleFailure(exception: Exception) {
        val uiState = when (exception) {
            is IOException -> SearchLocationsUiState(shouldShowError = true)
            else -> SearchLocationsUiState(locations = null)
        }
        emitUiState(uiState)
    }

    /**
     * Builds a location from geocoded coordinates with id 0 and fixed type and codesContext
     * values, storing the coordinates as strings.
     */
    private fun toLocation(latitude: Double, longitude: Double, address: String): Location =
        Location(
            0,
            name = address,
            type = "8",
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            codesContext = "GEO"
        )

    /**
     * Stops a pending device-location lookup before the ViewModel is released.
     */
    override fun onCleared() {
        locationWrapper.cancelCurrentLocationSearch()
        super.onCleared()
    }

    /**
     * A pick-up location is always stored. It is copied to drop-off too, unless the screen is in
     * edit mode and returnToSameLocation is off. For example, isPickUp true, returnToSameLocation
     * false and isEditSearchMode true sets only pick-up. A call with isPickUp false sets only
     * drop-off.
     */
    fun setLocationDetails(config: LocationsConfigData, location: Location) {
        if (config.isPickUp) {
            sessionData.rentalCore().pickUplocation = location
            if (!config.returnToSameLocation && config.isEditSearchMode) { return }
        }
        updateDropOffLocation(location)
    }

    private fun updateDropOffLocation(location: Location) {
        sessionData.rentalCore().dropOffLocation = location
    }

    /**
     * This builds the same event shape as trackLocationSelected; the two differ only in which text
     * goes into property.
     */
    fun trackLocationKeyword(isPickup: Boolean, keyword: String) {
        val action = ActionEvent("Search", actionProperty(isPickup), "location", property = keyword)
        analyticsTracker.trackAction(action)
    }

    fun trackLocationSelected(isPickup: Boolean, locationName: String) {
        val action = ActionEvent("Search", actionProperty(isPickup), "location", property = locationName)
        analyticsTracker.trackAction(action)
    }
}
