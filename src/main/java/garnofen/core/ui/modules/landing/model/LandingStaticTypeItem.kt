/*
 * Fixed landing item with type 0 and order 0, so compareTo places it ahead of orders 2 and 3.
 */
package garnofen.core.ui.modules.landing.model

class LandingStaticTypeItem : LandingViewType {
    override fun compareTo(other: Int): Int {
        return order().compareTo(other)
    }

    override fun getType(): Int {
        return 0
    }

    override fun order(): Int {
        return 0
    }
}
