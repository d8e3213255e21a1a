/*
 * Shows one tappable text per InsuranceExplainedLink. Binding sets the text resource, and a click
 * passes that link's url to onLinkClick; what happens next is up to the owner.
 */
package garnofen.core.ui.modules.insurance.explained.views.links.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtInsuranceExplainedLinkBinding
import garnofen.core.ui.modules.insurance.explained.views.links.model.InsuranceExplainedLink

/** The links of the explained page; a tap hands the link's url to onLinkClick. */
class InsuranceExplainedLinksAdapter(
    private val onLinkClick: (String) -> Unit,
) : ListAdapter<InsuranceExplainedLink, InsuranceExplainedLinksAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: CtInsuranceExplainedLinkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CtInsuranceExplainedLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val link = getItem(position)
        holder.binding.linkTv.setText(link.textId)
        /**
         * The listener is replaced on every bind, so a recycled row always passes its current
         * link's url.
         */
        holder.binding.linkTv.setOnClickListener { onLinkClick(link.url) }
    }

    private object Diff : DiffUtil.ItemCallback<InsuranceExplainedLink>() {
        /**
         * Rows with the same url are matched as one link, and they are rebound when equals reports
         * a difference.
         */
        override fun areItemsTheSame(oldItem: InsuranceExplainedLink, newItem: InsuranceExplainedLink) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: InsuranceExplainedLink, newItem: InsuranceExplainedLink) = oldItem == newItem
    }
}
