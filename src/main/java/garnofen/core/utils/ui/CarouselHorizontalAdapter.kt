/*
 * Wraps a CarouselAdapter in an adapter with a single row, so an outer list can hold a
 * horizontally scrolling carousel. onCreateViewHolder inflates the row and gives its inner
 * RecyclerView a horizontal LinearLayoutManager. onBindViewHolder then attaches the given inner
 * adapter, which supplies the cards.
 */
package garnofen.core.utils.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtHorizontalBaseRecyclerViewBinding
import garnofen.core.ui.modules.vehicle.list.adapter.CarouselAdapter

/**
 * Outer adapter with exactly one row: a horizontal list that hosts the eco banner cards of the
 * given CarouselAdapter.
 */
class CarouselHorizontalAdapter(private val adapter: CarouselAdapter) :
    RecyclerView.Adapter<CarouselHorizontalAdapter.HorizontalViewHolder>() {

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        holder.bind(adapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder =
        CtHorizontalBaseRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            // The layout manager is set once, when the holder is created, because binding only
            // swaps the adapter.
            rvBaseHorizontal.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            HorizontalViewHolder(this)
        }

    override fun getItemCount(): Int = 1

    inner class HorizontalViewHolder(
        val binding: CtHorizontalBaseRecyclerViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: CarouselAdapter) {
            // Each bind attaches the same inner adapter instance again; its items and state live
            // in that adapter, not in this holder.
            binding.rvBaseHorizontal.adapter = adapter
        }
    }
}
