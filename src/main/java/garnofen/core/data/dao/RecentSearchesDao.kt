package garnofen.core.data.dao

import garnofen.core.db.RecentSearch
import kotlinx.coroutines.flow.Flow

/**
 * recent_searches as the screens use it: writes suspend, the list is a Flow of the newest three.
 */
interface RecentSearchesDao {

    fun addRecentSearch(recentSearch: RecentSearch)

    suspend fun addSearch(recentSearch: RecentSearch)

    suspend fun removeRecentSearch(createDate: Long)

    suspend fun deleteOutdatedSearches(pickUpDTime: Long)

    suspend fun removeAll()

    fun recentSearches(): Flow<List<RecentSearch>>
}
