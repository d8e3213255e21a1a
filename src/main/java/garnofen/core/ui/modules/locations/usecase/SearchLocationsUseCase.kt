/*
 * Passes the query unchanged to the locations API's text search and returns its Result as it
 * comes.
 */
package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.utils.Result

/**
 * The location search by typed text.
 */
class SearchLocationsUseCase(private val locationsAPI2: LocationsAPI2) {

    suspend fun searchByCoordinates(query: String): Result<List<Location>> =
        locationsAPI2.executeTextSearch(query)
}
