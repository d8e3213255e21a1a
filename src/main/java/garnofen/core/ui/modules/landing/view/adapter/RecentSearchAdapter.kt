/*
 * Lists recent searches under a header row using ListAdapter, which diffs each submitted list with
 * recentSearchDiff before updating rows. Each row's type field picks both its view type and its
 * holder. Header holders get the clear-all callback, and item holders get the item click callback.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingRecentSearchesHeaderViewBinding
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchHeaderViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

internal class RecentSearchAdapter(val onItemClick: (RecentSearch) -> Unit, val onClearAll: () -> Unit) :
    ListAdapter<LandingViewType, RecyclerView.ViewHolder>(recentSearchDiff) {

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 5 is the header row, 6 a recent search row.
        when (getItemViewType(position)) {
            5 -> (holder as LandingRecentSearchHeaderViewHolder).bind()
            6 -> (holder as LandingRecentSearchItemViewHolder).bind(getItem(position) as LandingRecentSearchUiData)
        }
    }

    /**
     * Any view type other than 5 gets an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 5) {
            LandingRecentSearchHeaderViewHolder(
                CtLandingRecentSearchesHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClearAll
            )
        } else {
            LandingRecentSearchItemViewHolder(
                CtLandingRecentSearchesItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClick
            )
        }
}

/**
 * Rows count as the same item whenever their type matches, so every recent search row matches
 * every other one and the header matches the header. Contents match only for two recent search
 * rows with equal createDate, so the header is always treated as changed and rebinds.
 */
private val recentSearchDiff = object : DiffUtil.ItemCallback<LandingViewType>() {
    override fun areContentsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean {
        return oldItem is LandingRecentSearchUiData &&
                newItem is LandingRecentSearchUiData &&
                oldItem.recentSearch.createDate == newItem.recentSearch.createDate
    }

    override fun areItemsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean = oldItem.type == newItem.type

    // With no payload, a changed row is rebound in full through onBindViewHolder.
    override fun getChangePayload(oldItem: LandingViewType, newItem: LandingViewType): Any? = null
}
