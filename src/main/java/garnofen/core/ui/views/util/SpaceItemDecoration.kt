package garnofen.core.ui.views.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [horizontal] pixels between items side by side and [vertical] pixels between rows; with
 * [includeEdge] the same space also goes before the first and after the last item.
 */
class SpaceItemDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val first = position == 0
        val orientation = (parent.layoutManager as? LinearLayoutManager)?.takeUnless { it is GridLayoutManager }?.orientation
        outRect.left = if (!includeEdge && (first || orientation == RecyclerView.VERTICAL)) 0 else horizontal
        outRect.top = if (!includeEdge && (first || orientation == RecyclerView.HORIZONTAL)) 0 else vertical
        if (includeEdge && position == last) {
            outRect.right = horizontal
            outRect.bottom = vertical
        }
    }
}
