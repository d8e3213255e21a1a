/*
 * Groups comparators for sorting AvailabilityItem lists by total price, by relevance from
 * extensions, by index, or by type with lower types first. Each is stateless and can be passed to
 * any sort that takes a Comparator.
 */
package garnofen.core.ui.helpers.compare

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import java.util.Comparator

object CompareRental {

    private const val PIN_TO_TOP: Int = -1
    private const val DO_NOTHING: Int = 0
    private const val PIN_TO_BOTTOM: Int = 1

    class ByPrice : Comparator<AvailabilityItem> {
        override fun compare(item1: AvailabilityItem, item2: AvailabilityItem): Int =
            item1.totalPrice.compareTo(item2.totalPrice)
    }

    class ByRecommended : Comparator<AvailabilityItem> {
        override fun compare(item1: AvailabilityItem, item2: AvailabilityItem): Int =
            getRecommended(item1).toDouble().compareTo(getRecommended(item2).toDouble())

        /**
         * An item with no relevance counts as 0, so relevance 3 sorts after it in ascending order.
         */
        private fun getRecommended(item: AvailabilityItem): Int =
            if (item.extensions!!.relevance != null) {
                item.extensions!!.relevance!!
            } else {
                0
            }
    }

    class ByIndex : Comparator<AvailabilityItem> {
        override fun compare(item1: AvailabilityItem, item2: AvailabilityItem): Int =
            item1.index.compareTo(item2.index)
    }

    class ByPreferredSupplier : Comparator<AvailabilityItem> {
        /**
         * Returns only -1, 0 or 1, so type 2 against type 5 gives -1 and the type-2 item comes
         * first.
         */
        override fun compare(item1: AvailabilityItem, item2: AvailabilityItem): Int =
            when {
                item1.type > item2.type -> PIN_TO_BOTTOM
                item1.type < item2.type -> PIN_TO_TOP
                else -> DO_NOTHING
            }
    }

}
