package garnofen.core.db

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.RentalCore
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Repository for recent searches.
 */
class RecentSearchesRepository(private val database: Database) {

    /**
     * Add a search to list and return creation date
     */
    suspend fun addSearch(core: RentalCore) = Date().also {
        // The same Date is both stored as the search's creation time and returned, so the caller
        // holds the key that remove() expects.
        val search = RecentSearch(core, it.time)
        database.recentSearchesModel().addSearch(search)
    }

    /**
     * Remove a given search by creation date
     */
    suspend fun remove(createDate: Long) {
        database.recentSearchesModel().removeRecentSearch(createDate)
    }

    suspend fun removeAll() {
        database.recentSearchesModel().removeAll()
    }

    /**
     * Clean up outdated searches and return the most recent ones.
     */
    suspend fun topMostRecent(): Flow<List<RecentSearch>> {
        val dao = database.recentSearchesModel()
        // Outdated rows are deleted before reading, with the current time as the cutoff, so the
        // returned list never includes them.
        dao.deleteOutdatedSearches(Date().time)
        return dao.recentSearches()
    }
}
