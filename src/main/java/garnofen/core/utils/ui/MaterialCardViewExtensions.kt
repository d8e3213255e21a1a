/*
 * Gives a MaterialCardView a rounded rectangle background whose colour blends left to right from
 * the first colour of the pair to the second.
 */
package garnofen.core.utils.ui

import android.graphics.drawable.GradientDrawable

import garnofen.core.R

import com.google.android.material.card.MaterialCardView

internal fun MaterialCardView.setCardGradientBackground(backgroundColors: Pair<Int, Int>) {
    // The corner radius reuses the normal spacing dimension, resolved to pixels for the current
    // display.
    val cornerRadius = context.resources.getDimension(R.dimen.normal_spacing)
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        colors = intArrayOf(
            backgroundColors.first,  // first color
            backgroundColors.second // last color
        )
        gradientType = GradientDrawable.LINEAR_GRADIENT
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        setCornerRadius(cornerRadius)
    }
}
