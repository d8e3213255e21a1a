package garnofen.core.data.dao

import garnofen.core.db.RecentSearch

/**
 * Blocking twin of RecentSearchesDao for callers outside coroutines.
 */
interface ExternalRecentSearchesDao {

    fun deleteOutdatedSearches(pickUpDTime: Long)

    fun recentSearches(): List<RecentSearch>

    fun removeAll()

    fun removeRecentSearch(createDate: Long)
}
