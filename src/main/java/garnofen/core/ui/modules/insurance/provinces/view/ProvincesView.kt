/*
 * Hosts a search field added to the toolbar in code, a disclaimer and a list of provinces fed
 * through submitList. The screen calls bind to set the close handler and the disclaimer, calls
 * onProvinceItemClick to set the tap handler, and collects searchQueryFlow for the typed text.
 */
package garnofen.core.ui.modules.insurance.provinces.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtResidencySelectorViewBinding
import garnofen.core.ui.modules.absSearch.AbsSearchAdapter
import garnofen.core.ui.modules.absSearch.SearchListItem
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The province picker: a search field in the toolbar, an optional disclaimer and the list of
 * provinces; a tap on one hands its code on.
 */
class ProvincesView(context: Context) : FrameLayout(context) {

    private val binding = CtResidencySelectorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts expanded, so the field is open for typing as soon as the screen shows.
     */
    private val searchView = SearchView(context).apply { isIconified = false }

    /**
     * A no-op until onProvinceItemClick sets it; rows read it only when tapped, so a handler set
     * after the list is bound still applies.
     */
    private var onItemClick: (String) -> Unit = {}

    private val adapter = object : AbsSearchAdapter<SearchListItem.ResidencyUiData>() {
        override fun createViewHolder(view: View) = object : RecyclerView.ViewHolder(view) {}

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: SearchListItem.ResidencyUiData) {
            (holder.itemView as TextView).text = item.label
            holder.itemView.setOnClickListener { onItemClick(item.key) }
        }
    }

    init {
        binding.provinceSearchToolbar.addView(searchView)
        binding.residencyRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.residencyRecyclerView.adapter = adapter
    }

    fun bind(onSearchViewClose: () -> Unit, showDisclaimer: Boolean) {
        binding.disclaimerText.isVisible = showDisclaimer
        binding.disclaimerText.setText(R.string.insurance_province_disclaimer)
        // Returning true consumes the close, so the field's default close handling is skipped and
        // only the given handler runs.
        searchView.setOnCloseListener {
            onSearchViewClose()
            true
        }
    }

    fun submitList(items: List<SearchListItem.ResidencyUiData>) = adapter.submitList(items)

    /** The text typed in the search field, as it changes. */
    fun searchQueryFlow(): Flow<CharSequence?> = callbackFlow {
        // Both a submit and each change emit the text; trySend drops a value rather than suspend
        // when the flow's buffer is full.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                trySend(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                trySend(newText)
                return true
            }
        })
        // When collection ends, the listener is removed; collecting again installs a new listener,
        // which replaces any earlier one.
        awaitClose { searchView.setOnQueryTextListener(null) }
    }

    fun onProvinceItemClick(onClick: (String) -> Unit) {
        onItemClick = onClick
    }
}
