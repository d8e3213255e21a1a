/*
 * A LinearLayoutManager that, in horizontal orientation, resizes every item to fill its own width
 * minus a margin on each side. It sets the item height to wrap its content. All three
 * generateLayoutParams paths pass through spanLayoutSize, whether params come from XML, are
 * converted from other params or are defaults. In vertical orientation the params are returned
 * unchanged.
 */
package garnofen.core.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R

class SpanningLinearLayoutManager : LinearLayoutManager {

    /**
     * Only the three-argument constructor sets this. While it is null, the margin size falls back
     * to 0.
     */
    private var context: Context? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout) {
        this.context = context
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        super.generateLayoutParams(context, attrs).spanLayoutSize()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        super.generateLayoutParams(lp).spanLayoutSize()

    private fun RecyclerView.LayoutParams.spanLayoutSize(): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // For example, with a width of 1080 px and a half spacing of 8 px, each item is 1064
            // px wide with 8 px margins at the start and end.
            val marginSize = context?.resources?.getDimensionPixelSize(R.dimen.half_spacing) ?: 0
            // Item spans the full width of the layout manager, minus the side margins
            width = this@SpanningLinearLayoutManager.width - (marginSize * 2)
            height = RecyclerView.LayoutParams.WRAP_CONTENT
            marginStart = marginSize
            marginEnd = marginSize
        }
        return this
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        super.generateDefaultLayoutParams().spanLayoutSize()

}
