/*
 * Shows a header, a list of bookings and, when the page size is above the collapse limit, a footer
 * with an expand/collapse button. The caller supplies a page list and an expanded flag through
 * updateData, which rebinds every row. Clicks go back out through the three nullable callbacks;
 * the adapter never acts on them itself. The footer's arrow follows isExpanded, and a tap only
 * reports the requested state, so the caller must call updateData again to change it.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtBookingsFooterBinding
import garnofen.core.databinding.CtBookingsHeaderBinding
import garnofen.core.ui.modules.landing.model.LandingBookingPageList
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.views.booking.CTBookingView

internal class BookingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with a page size of zero, so getItemCount returns 0 until updateData is called.
     */
    private var pageList = LandingBookingPageList(0, emptyList())

    // Callback to trigger view all.
    var onViewAllBookingsClickListener: (() -> Unit)? = null

    // Callback to trigger the view single booking.
    var onViewBookingClickListener: ((LandingBookingUiData) -> Unit)? = null

    // Callback to call on expand/collapse
    var onExpandListener: ((Boolean) -> Unit)? = null

    /**
     * We keep track here so that updateData can persist the values
     */
    private var isExpanded: Boolean = false

    /**
     * The header takes the first position, so bookings are offset by one,
     * and the footer follows the last booking.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        in 1..pageList.bookings.size -> VIEW_TYPE_LIST // If within range, show booking.
        else -> VIEW_TYPE_FOOTER
    }

    override fun getItemCount(): Int {
        return when {
            // A page size of zero or less hides even the header. Example: pageSize 0 with two
            // bookings gives 0 items.
            pageList.pageSize <= NO_BOOKINGS -> NO_BOOKINGS
            // Example: pageSize 5 with 2 bookings gives 2+1+1=4 items, with the footer at position
            // 3. pageSize 2 with 2 bookings gives 3 items and no footer.
            pageList.pageSize > MAX_ITEMS_COLLAPSE_MODE -> {
                pageList.bookings.size + (HEADER_COUNT + FOOTER_COUNT)
            }
            else -> {
                pageList.bookings.size + HEADER_COUNT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is LandingBookingHeaderViewHolder -> holder.bind()
            // Subtracts the header slot, so position 1 maps to bookings[0].
            holder is LandingBookingViewHolder -> holder.bind(pageList.bookings[position - HEADER_COUNT])
            holder is LandingBookingFooterViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> {
            val binding = CtBookingsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LandingBookingHeaderViewHolder(binding)
        }
        VIEW_TYPE_LIST -> {
            // Booking rows use a view built in code rather than an inflated layout.
            val ctBookingView = CTBookingView(parent.context)
            LandingBookingViewHolder(ctBookingView)
        }
        else -> {
            val binding = CtBookingsFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LandingBookingFooterViewHolder(binding)
        }
    }

    inner class LandingBookingHeaderViewHolder(private val binding: CtBookingsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The listener is set again on every bind, replacing the old one. The callback is read
            // at click time, so a listener assigned after binding still fires.
            binding.btnViewAll.setOnClickListener {
                onViewAllBookingsClickListener?.invoke()
            }
        }
    }

    inner class LandingBookingViewHolder(private val ctBookingView: CTBookingView) : RecyclerView.ViewHolder(ctBookingView) {
        fun bind(booking: LandingBookingUiData) {
            ctBookingView.bindUiData(booking, true)
            ctBookingView.onCardClickListener(booking, onViewBookingClickListener)
        }
    }

    inner class LandingBookingFooterViewHolder(private val binding: CtBookingsFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.btnCollapseExpand.rotation = if (isExpanded) COLLAPSE_ROTATION else EXPAND_ROTATION
            binding.btnCollapseExpand.setOnClickListener {
                // Reports the opposite of the current state. The arrow's rotation changes only
                // after updateData supplies the new flag.
                onExpandListener?.invoke(!isExpanded)
            }
        }
    }

    fun updateData(pageList: LandingBookingPageList, isExpanded: Boolean) {
        this.pageList = pageList
        this.isExpanded = isExpanded
        // A full refresh is needed because both the item count and whether the footer exists can
        // change with pageSize.
        this.notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_LIST = 2
        private const val VIEW_TYPE_FOOTER = 3

        private const val HEADER_COUNT = 1
        private const val FOOTER_COUNT = 1
        private const val NO_BOOKINGS = 0

        /**
         * How many items to show when in collapse mode?
         */
        const val MAX_ITEMS_COLLAPSE_MODE = 2

        private const val EXPAND_ROTATION = 0f
        private const val COLLAPSE_ROTATION = 180f
    }
}
