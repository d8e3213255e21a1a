/*
 * Shows a single fixed header row whose search action forwards to onSearchClickListener.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingHeaderViewHolder
import garnofen.core.utils.Languages

internal class LandingHeaderAdapter(private val languages: Languages) : RecyclerView.Adapter<LandingHeaderViewHolder>() {

    var onSearchClickListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: LandingHeaderViewHolder, position: Int) {
        // The lambda reads the listener at click time, so a listener set after binding still
        // fires, and a null one does nothing.
        holder.bind {
            onSearchClickListener?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingHeaderViewHolder {
        val binding = CtLandingHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LandingHeaderViewHolder(binding, languages)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the data.
        return 1
    }
}
