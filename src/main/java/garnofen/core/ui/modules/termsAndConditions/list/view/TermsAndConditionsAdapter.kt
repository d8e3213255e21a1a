/*
 * Shows sections of legal text as title-only rows through ListAdapter, which diffs each submitted
 * list against the previous one. Each bound row hides its paragraph area and hands the whole
 * section to the click callback, leaving what happens to the paragraphs to that callback.
 */
package garnofen.core.ui.modules.termsAndConditions.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.databinding.CtConditionsItemBinding

/**
 * The sections of a legal text, one title per row; a tap hands the section to [onItemClicked].
 */
class TermsAndConditionsAdapter(
    private val onItemClicked: (TermsAndConditionsData) -> Unit
) : ListAdapter<TermsAndConditionsData, TermsAndConditionsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CtConditionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            conditionsItemTitle.text = item.title
            // The paragraph header is hidden on every bind, because rows are recycled from one
            // layout and this list shows titles only.
            headerParagraphs.visibility = View.GONE
            root.setOnClickListener { onItemClicked(item) }
        }
    }

    class ViewHolder(val binding: CtConditionsItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TermsAndConditionsData>() {
            // Rows are matched by title alone, so two sections with the same title count as the
            // same item. The use case drops sections with blank titles before they reach this
            // list.
            override fun areItemsTheSame(oldItem: TermsAndConditionsData, newItem: TermsAndConditionsData) =
                oldItem.title == newItem.title

            // Content equality relies on the section type's own equals, so a row is rebound only
            // when that equals reports a change.
            override fun areContentsTheSame(oldItem: TermsAndConditionsData, newItem: TermsAndConditionsData) =
                oldItem == newItem
        }
    }
}
