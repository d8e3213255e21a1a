/*
 * Shows a fixed list of bundle items, one custom row view per item. onCreateViewHolder wraps a
 * fresh InsuranceBundleItemsView in a holder, and onBindViewHolder passes the item at that
 * position to the holder, which forwards it to the row view.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.InsuranceBundleItemsView

class InsuranceBundleItemsAdapter(
    private val extras: List<BundleItem>
) : RecyclerView.Adapter<InsuranceBundleItemsAdapter.InsuranceExtrasBundleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsuranceExtrasBundleViewHolder {
        val context = parent.context
        return InsuranceExtrasBundleViewHolder(InsuranceBundleItemsView(context))
    }

    override fun getItemCount(): Int {
        return extras.size
    }

    override fun onBindViewHolder(holder: InsuranceExtrasBundleViewHolder, position: Int) {
        val extra = extras[position]
        holder.bind(extra)
    }

    inner class InsuranceExtrasBundleViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        fun bind(extra: BundleItem) {
            // This cast holds because onCreateViewHolder only ever builds holders around an
            // InsuranceBundleItemsView.
            val bundleItem = itemView as InsuranceBundleItemsView
            bundleItem.bind(extra)
        }
    }
}
