/*
 * Shows basket charges in a RecyclerView. It holds its own copy of the rows, which setItems
 * replaces wholesale. Each row uses the platform two-line list layout, with the charge name on the
 * first line and the formatted price on the second. Low-priority rows are set in italics, and
 * every row follows the adapter-wide clickable flag.
 */
package garnofen.core.ui.views.basket

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.views.basket.model.BasketLowPriorityDataUi
import garnofen.core.ui.views.basket.model.BasketSummaryData

/**
 * The rows of the basket: each charge's name and, when it has one, its price.
 */
class BasketWidgetAdapter(private val isClickable: Boolean) :
    RecyclerView.Adapter<BasketWidgetAdapter.BasketItemViewHolder>() {

    private val items = mutableListOf<BasketSummaryData>()

    fun setItems(newItems: List<BasketSummaryData>) {
        // The list is replaced rather than shared. Later changes to the caller's list do not show
        // until setItems is called again.
        items.clear()
        items.addAll(newItems)
        // Every row is redrawn. No per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BasketItemViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: BasketItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class BasketItemViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(android.R.id.text1)
        private val price: TextView = itemView.findViewById(android.R.id.text2)

        fun bind(item: BasketSummaryData) {
            itemView.isClickable = isClickable
            name.text = item.name
            // The typeface is set on every bind, including back to normal, because holders are
            // recycled between low-priority and ordinary rows.
            name.setTypeface(null, if (item is BasketLowPriorityDataUi) Typeface.ITALIC else Typeface.NORMAL)
            // A charge with no price shows an empty second line. Otherwise the amount is formatted
            // with the item's currency.
            price.text = item.price?.let { UnitsConverter.doubleToMoney(it, item.currency) } ?: ""
        }
    }
}
