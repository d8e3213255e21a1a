/*
 * Base list adapter for search results: it inflates the shared search item layout and hands the
 * root view to subclasses, which build the holder and fill it per item. Submitted lists are diffed
 * with SearchDiffUtil.
 */
package garnofen.core.ui.modules.absSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtSearchViewItemBinding

internal abstract class AbsSearchAdapter<T : Any> : ListAdapter<T, RecyclerView.ViewHolder>(SearchDiffUtil<T>()) {
    /**
     * Holds only the binding from the latest onCreateViewHolder call, not one per holder.
     */
    lateinit var binding: CtSearchViewItemBinding

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = CtSearchViewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return createViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder, getItem(position))
    }
}
