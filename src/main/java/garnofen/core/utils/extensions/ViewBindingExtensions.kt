package garnofen.core.utils.extensions

import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import garnofen.core.R
import garnofen.core.utils.getColorFromAttr

/**
 * Gives a list row its place in a rounded group: the row's own rounded [background], or, for a
 * middle row ([removeCorners]), square edges; [removeTopOnly] keeps only the bottom corners
 * rounded.
 */
fun applyOrRemoveRoundCorners(
    binding: ViewBinding,
    removeCorners: Boolean,
    @DrawableRes background: Int,
    removeTopOnly: Boolean
) {
    val root = binding.root
    when {
        removeCorners -> root.setBackgroundColor(root.context.getColorFromAttr(R.attr.colorSurface))
        removeTopOnly -> root.setBackgroundResource(R.drawable.ct_rounded_bottom_background)
        else -> root.setBackgroundResource(background)
    }
}
