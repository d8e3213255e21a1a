/*
 * Shows a list of LandingDynamicUSP entries as rows, choosing one of four row layouts from each
 * entry's integer type. That one type number is used for getItemViewType, for picking the holder
 * class in onCreateViewHolder and for the casts in onBindViewHolder, so each number must always go
 * with the matching data class. Row text comes from DynamicUSPHelper.getContent, and a row with no
 * text is collapsed rather than removed from the list. updateUSPs swaps in a whole new list, and
 * updateUIBasedOnRecentSearch stores a corner flag that the header row reads when it is bound.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspFootnoteBinding
import garnofen.core.databinding.CtLandingDynamicUspHeaderBinding
import garnofen.core.databinding.CtLandingDynamicUspItemBinding
import garnofen.core.databinding.CtLandingDynamicUspTcsBinding
import garnofen.core.ui.helpers.DynamicUSPHelper
import garnofen.core.ui.modules.landing.model.LandingDynamicUSP
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPFootnoteData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPHeaderData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPItemData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPTermsPrivacyData
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUSPFootnoteViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUSPHeaderViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUSPItemViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUspTermsPrivacyViewHolder
import garnofen.core.utils.Languages

internal class LandingDynamicUSPAdapter(private val languages: Languages) : CTUspAdapter() {

    /**
     * Handed to item and terms holders when they are created, so holders made before this is
     * assigned keep the earlier value, which starts as null.
     */
    var onUSPLinkClicked: ((uspName: String, url: String) -> Unit)? = null
    private var dynamicUSPS = listOf<LandingDynamicUSP>()
    /**
     * Passed to the header row each time it binds; changed only through
     * updateUIBasedOnRecentSearch.
     */
    private var removeTopCorners = false

    override fun getItemCount(): Int = dynamicUSPS.size

    /**
     * The data's own type number is the view type, so any value outside 0..3 makes
     * onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int = dynamicUSPS[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An unknown type matches no branch here, but such a row never gets this far because
        // creating its holder has already thrown.
        when (dynamicUSPS[position].type) {
            0 -> setContent(holder as LandingDynamicUSPHeaderViewHolder, dynamicUSPS[position] as LandingDynamicUSPHeaderData)
            1 -> setContent(holder as LandingDynamicUSPItemViewHolder, dynamicUSPS[position] as LandingDynamicUSPItemData)
            2 -> setContent(holder as LandingDynamicUSPFootnoteViewHolder, dynamicUSPS[position] as LandingDynamicUSPFootnoteData)
            3 -> buildTCSContent(
                holder as LandingDynamicUspTermsPrivacyViewHolder,
                dynamicUSPS[position] as LandingDynamicUSPTermsPrivacyData
            )
        }
    }

    /**
     * For header, item and footnote rows: a null or blank text hides the row and gives it 0x0
     * layout params so it takes no space. The visible branch resets both, because a recycled
     * holder may have been collapsed earlier.
     */
    private fun setContent(holder: RecyclerView.ViewHolder, item: LandingDynamicUSP) {
        val content = DynamicUSPHelper.getContent(holder.itemView.context, languages, item.stringKey, item.urlData)
        if (content.isNullOrBlank()) {
            holder.itemView.apply {
                visibility = View.GONE
                layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            return
        }

        holder.itemView.apply {
            visibility = View.VISIBLE
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The holder class decides the extra argument: the corner flag for the header, the icon
        // colour for items and the divider flag for footnotes.
        when (holder) {
            is LandingDynamicUSPHeaderViewHolder -> holder.bind(removeTopCorners, content)
            is LandingDynamicUSPItemViewHolder -> holder.bind(content, (item as LandingDynamicUSPItemData).iconColor())
            is LandingDynamicUSPFootnoteViewHolder -> holder.bind(
                content,
                (item as LandingDynamicUSPFootnoteData).hideDivider()
            )
        }
    }

    private fun buildTCSContent(
        holder: LandingDynamicUspTermsPrivacyViewHolder,
        item: LandingDynamicUSPTermsPrivacyData
    ) {
        // Holds up to two link texts, terms first and privacy second.
        val hyperlinks: MutableList<String> = emptyList<String>().toMutableList()

        // The "{x}" in stringKey is replaced per link, so a key "usp_{x}" is looked up as
        // "usp_tac" and then as "usp_pp".
        if (item.hasTermsAndConditions()) {
            DynamicUSPHelper.getContent(
                holder.itemView.context,
                languages,
                item.stringKey.replace("{x}", "tac"),
                item.urlData
            )?.let {
                hyperlinks.add(it)
            }
        }
        if (item.hasPrivacyPolicy()) {
            DynamicUSPHelper.getContent(
                holder.itemView.context,
                languages,
                item.stringKey.replace("{x}", "pp"),
                item.urlData
            )?.let {
                hyperlinks.add(it)
            }
        }

        // Unlike setContent, only visibility changes here; the layout params are left as they are.
        if (hyperlinks.isEmpty()) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.bind(hyperlinks)
        }
    }

    /**
     * Each binding is inflated with attachToRoot false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> LandingDynamicUSPHeaderViewHolder(
                CtLandingDynamicUspHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> LandingDynamicUSPItemViewHolder(
                binding = CtLandingDynamicUspItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onUSPLinkClicked
            )
            2 -> LandingDynamicUSPFootnoteViewHolder(
                CtLandingDynamicUspFootnoteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> LandingDynamicUspTermsPrivacyViewHolder(
                CtLandingDynamicUspTcsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onUSPLinkClicked
            )
            else -> throw IllegalArgumentException("USPDynamicAdapter: onCreateViewHolder Invalid type: $viewType")
        }

    /**
     * Only position 0 is redrawn, so the flag shows at once only when the header is the first row.
     */
    override fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean) {
        this.removeTopCorners = removeTopCorners
        notifyItemChanged(0)
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateUSPs(dynamicUSPS: List<LandingDynamicUSP>) {
        this.dynamicUSPS = dynamicUSPS
        notifyDataSetChanged()
    }
}
