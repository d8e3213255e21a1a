/*
 * Wraps any adapter in a single item that holds a horizontally scrolling RecyclerView, so a
 * horizontal row can sit as one item inside another list. Each bind attaches the wrapped adapter
 * to that inner list.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingRecycleViewBinding

internal class CustomizedOrientationAdapter(
    private val adapter: RecyclerView.Adapter<*>
): RecyclerView.Adapter<CustomizedOrientationAdapter.ConcatViewHolder>() {

    override fun getItemCount(): Int {
        // There is always exactly one row, however many items the wrapped adapter has.
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConcatViewHolder {
        val ctLandingRecycleViewBinding = CtLandingRecycleViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        ctLandingRecycleViewBinding.landingConcatRecycler.layoutManager =
            LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)

        (ctLandingRecycleViewBinding.landingConcatRecycler.layoutParams as LinearLayout.LayoutParams).apply {
            width = LinearLayout.LayoutParams.WRAP_CONTENT
        }

        return ConcatViewHolder(ctLandingRecycleViewBinding)
    }

    override fun onBindViewHolder(holder: ConcatViewHolder, position: Int) {
        holder.bind(adapter)
    }

    inner class ConcatViewHolder(
        private val binding: CtLandingRecycleViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: RecyclerView.Adapter<*>) {
            // The same wrapped adapter instance is attached on every bind.
            binding.landingConcatRecycler.adapter = adapter
        }
    }
}
