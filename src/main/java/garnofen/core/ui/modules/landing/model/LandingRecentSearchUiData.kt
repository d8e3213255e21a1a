/*
 * Wraps a stored recent search as a landing row of type 6 and order 3. heading returns the pickup
 * location's description, and subhead puts the pickup time, then " -", then a line break and the
 * drop-off time, e.g. "A -" over "B".
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.db.RecentSearch
import garnofen.core.utils.DateTimeUtils

data class LandingRecentSearchUiData(
    val recentSearch: RecentSearch,
) : LandingViewType {
    override fun compareTo(other: Int): Int {
        return order().compareTo(other)
    }

    override fun getType(): Int {
        return 6
    }

    override fun order(): Int {
        return 3
    }

    fun heading(): String {
        return recentSearch.pickupLocation.descriptiveLocation
    }

    fun subhead(): String {
        return String.format(
            "%s -\n%s",
            DateTimeUtils.formatDateTime(recentSearch.pickupDateTime),
            DateTimeUtils.formatDateTime(recentSearch.dropOffDateTime),
        )
    }
}
