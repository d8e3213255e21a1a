/*
 * Renders DynamicInsuranceExplainedItem rows with ListAdapter diffing. The item's subclass picks
 * the view type and so the layout. Each holder keeps the one TextView to fill, and binding looks
 * up the item's string resource and substitutes the item's value.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtInsuranceExplainedParagraphBinding
import garnofen.core.databinding.CtInsuranceExplainedParagraphWarningBinding
import garnofen.core.databinding.CtInsuranceExplainedTitleBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.model.DynamicInsuranceExplainedItem

/** The rows of the explained page: titles, paragraphs and warnings, each in its own layout. */
class DynamicInsuranceExplainedAdapter :
    ListAdapter<DynamicInsuranceExplainedItem, DynamicInsuranceExplainedAdapter.ViewHolder>(Diff) {

    class ViewHolder(val text: TextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    /**
     * This when must cover every subclass of the sealed item class, so a new subclass will not
     * compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is DynamicInsuranceExplainedItem.Title -> TITLE
        is DynamicInsuranceExplainedItem.Paragraph -> PARAGRAPH
        is DynamicInsuranceExplainedItem.Warning -> WARNING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TITLE -> CtInsuranceExplainedTitleBinding.inflate(inflater, parent, false).let { ViewHolder(it.title, it.root) }
            WARNING -> CtInsuranceExplainedParagraphWarningBinding.inflate(inflater, parent, false).let { ViewHolder(it.paragraphWarningTv, it.root) }
            else -> CtInsuranceExplainedParagraphBinding.inflate(inflater, parent, false).let { ViewHolder(it.paragraphTv, it.root) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Every ${x} is replaced by value, e.g. 'Cover by ${x}' with value 'Z' becomes 'Cover by
        // Z'; the default empty value simply removes the placeholder.
        holder.text.text = holder.text.context.getString(item.textId).replace("\${x}", item.value)
    }

    private object Diff : DiffUtil.ItemCallback<DynamicInsuranceExplainedItem>() {
        /**
         * Identity is the text resource alone, so a Title and a Paragraph with one textId count as
         * the same item; their contents then differ by class, and the row is rebound.
         */
        override fun areItemsTheSame(oldItem: DynamicInsuranceExplainedItem, newItem: DynamicInsuranceExplainedItem) =
            oldItem.textId == newItem.textId

        override fun areContentsTheSame(oldItem: DynamicInsuranceExplainedItem, newItem: DynamicInsuranceExplainedItem) =
            oldItem.javaClass == newItem.javaClass && oldItem.value == newItem.value
    }

    private companion object {
        const val TITLE = 0
        const val PARAGRAPH = 1
        const val WARNING = 2
    }
}
