/*
 * Fixed-content priority message banner. It sizes itself to full width and wrap-content height,
 * then inflates its layout into itself.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import garnofen.core.R

class PriorityMessageStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Layout params are set in init, so the banner has this size even before a parent assigns
        // any of its own.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.ct_priority_message_view, this)
    }
}
