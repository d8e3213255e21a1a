/*
 * Shows a QuickFilterItemAdapter as one row of an outer list. getItemCount reports a single item.
 * onCreateViewHolder inflates a layout that holds a horizontally scrolling RecyclerView, stores
 * that list in recyclerView and wraps it in a holder. onBindViewHolder then attaches the shared
 * inner adapter to it, so the filter chips scroll sideways inside the outer list.
 */
package garnofen.core.utils.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtHorizontalBaseRecyclerViewBinding
import garnofen.core.ui.modules.vehicle.list.adapter.QuickFilterItemAdapter

class QuickFilterHorizontalAdapter(private val adapter: QuickFilterItemAdapter) :
    RecyclerView.Adapter<QuickFilterHorizontalAdapter.HorizontalViewHolder>() {
    /**
     * This is null until onCreateViewHolder first runs. After that it holds the most recently
     * inflated inner list.
     */
    var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(
        holder: HorizontalViewHolder,
        position: Int
    ) {
        holder.bind(adapter)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickFilterHorizontalAdapter.HorizontalViewHolder {
        CtHorizontalBaseRecyclerViewBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        ).run {
            recyclerView = rvBaseHorizontal.apply {
                layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            }
            return HorizontalViewHolder(this)
        }
    }

    /**
     * There is exactly one row, so the whole filter strip appears as a single item of the outer
     * list.
     */
    override fun getItemCount(): Int = 1

    inner class HorizontalViewHolder(
        val binding: CtHorizontalBaseRecyclerViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: QuickFilterItemAdapter) {
            binding.rvBaseHorizontal.adapter = adapter
        }
    }
}
