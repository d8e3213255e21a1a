/*
 * Header above recent searches: view type 5, sort order 2; compareTo uses the order, not the type.
 */
package garnofen.core.ui.modules.landing.model

class LandingRecentSearchHeaderUiData(
) : LandingViewType {
    override fun compareTo(other: Int): Int {
        return order().compareTo(other)
    }

    override fun getType(): Int {
        return 5
    }

    override fun order(): Int {
        return 2
    }
}
