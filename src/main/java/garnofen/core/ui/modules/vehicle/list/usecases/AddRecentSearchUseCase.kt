package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearchesRepository

/**
 * Saves the search that found cars to the recent searches.
 */
class AddRecentSearchUseCase(
    private val sessionData: SessionData,
    private val recentSearchesRepository: RecentSearchesRepository
) {
    suspend fun addSearch() {
        recentSearchesRepository.addSearch(sessionData.rentalCore())
    }
}
