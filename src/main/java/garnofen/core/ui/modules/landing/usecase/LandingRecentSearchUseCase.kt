/*
 * Turns the repository's stream of most recent searches into landing rows, and runs removals on
 * the IO dispatcher.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.db.RecentSearch
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.ui.modules.landing.model.LandingRecentSearchHeaderUiData
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The landing screen's recent searches: a header row then one row per saved search (none at all
 * when nothing is saved), kept up to date from the database.
 */
class LandingRecentSearchUseCase(
    private val repository: RecentSearchesRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {

    /**
     * flowOn runs the repository and the mapping on IO while the collector keeps its own context;
     * each new list from the repository emits a fresh row list.
     */
    suspend fun buildRecentSearch(): Flow<List<LandingViewType>> =
        repository.topMostRecent().map { searches ->
            if (searches.isEmpty()) {
                emptyList()
            } else {
                // The header comes first, and the search rows keep the repository's order.
                listOf<LandingViewType>(LandingRecentSearchHeaderUiData()) + searches.map { LandingRecentSearchUiData(it) }
            }
        }.flowOn(coroutinesDispatcherProvider.io)

    suspend fun remove(recentSearch: RecentSearch) = withContext(coroutinesDispatcherProvider.io) {
        // Removal passes only the search's creation date as its key.
        repository.remove(recentSearch.createDate)
    }

    suspend fun removeAll() = withContext(coroutinesDispatcherProvider.io) {
        repository.removeAll()
    }
}
