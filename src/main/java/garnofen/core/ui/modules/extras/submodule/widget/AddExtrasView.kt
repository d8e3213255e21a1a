/*
 * A FrameLayout that inflates the extras layout into itself on construction and, once setupList is
 * called, shows extras in a horizontal RecyclerView. Data refreshes are pushed in from outside
 * through onAdapterDataSetChanges.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.databinding.CtExtrasMainBinding
import garnofen.core.ui.views.util.SpaceItemDecoration
import garnofen.core.utils.tagging.Tagging

class AddExtrasView : FrameLayout {

    private var extrasAdapter: ExtrasAdapter? = null

    /**
     * Initialised after the super constructor runs, so context is available; attachToRoot true
     * adds the inflated layout as this view's child.
     */
    private val binding: CtExtrasMainBinding = CtExtrasMainBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Does nothing until setupList has created the adapter.
     */
    fun onAdapterDataSetChanges() {
        extrasAdapter?.notifyDataSetChanged()
    }

    fun setupList(
        extras: Extras,
        tagging: Tagging,
        onIncrementClickEvent: (Extra) -> Unit,
        onDecrementClickEvent: (Extra) -> Unit
    ) {
        extrasAdapter = ExtrasAdapter(
            extras,
            tagging,
            onIncrementClickEvent,
            onDecrementClickEvent
        )
        binding.extrasRv.apply {
            adapter = extrasAdapter
            // The spacing comes from the full_spacing dimension converted to pixels.
            addItemDecoration(SpaceItemDecoration(0, context.resources.getDimensionPixelOffset(R.dimen.full_spacing), false))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
