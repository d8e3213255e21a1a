/*
 * Adds swipe-left-to-delete to the recent search list, where only item rows can be swiped and a
 * finished swipe reports the row's adapter position through onRemoveItem. While a row slides,
 * onChildDraw paints the uncovered strip with a grey background and a delete icon that fades in
 * and then shrinks slightly. Past the swipe threshold the icon turns white and pulses over a
 * growing red circle. Colors and spacing are read at construction, the icon and paint are created
 * on the first draw, and the last applied tint is kept between frames.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

internal class RecentSearchAdapterTouchHelperCallback(
    context: Context,
    val onRemoveItem: ((position: Int) -> Unit)
) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    companion object {
        private const val CIRCLE_ACCELERATION = 3f
    }

    private var deleteIcon: Drawable? = null
    private var circlePaint: Paint? = null
    private val backgroundColor: Int
    private val deleteColor: Int
    private val iconPadding: Int
    private val topShadowHeight: Float
    private val bottomShadowHeight: Float
    private val sideShadowWidth: Float
    private var initialized: Boolean = false
    private var iconColorFilter: Int

    /**
     * iconColorFilter starts equal to the red delete color, so no tint filter is set until the
     * icon first turns white.
     */
    init {
        val resources = context.resources
        backgroundColor = ContextCompat.getColor(context, garnofen.core.R.color.ct_grey_light)
        deleteColor = ContextCompat.getColor(context, R.color.ct_red)
        iconColorFilter = deleteColor
        iconPadding = resources.getDimensionPixelSize(R.dimen.full_spacing)
        topShadowHeight = resources.getDimension(R.dimen.quarter_spacing)
        bottomShadowHeight = topShadowHeight / 2f
        sideShadowWidth = topShadowHeight * 3f / 4f
    }

    /**
     * Runs at most once, on the first frame drawn, using the RecyclerView's context.
     */
    private fun initialize(context: Context) {
        if (!initialized) {
            deleteIcon = ContextCompat.getDrawable(context, R.drawable.ct_ic_delete)
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = deleteColor }

            initialized = true
        }
    }

    override fun getSwipeDirs(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            0,
            if (viewHolder is LandingRecentSearchItemViewHolder) ItemTouchHelper.LEFT else 0
        )

    /**
     * A fling must be five times faster than the default escape velocity before it counts as a
     * swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 5f

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // With no horizontal offset nothing is uncovered, so only the row itself is drawn.
        if (dX == 0f) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        val dLeft = viewHolder.itemView.left.toFloat()
        val dTop = viewHolder.itemView.top.toFloat()
        val dRight = viewHolder.itemView.right.toFloat()
        val dBottom = viewHolder.itemView.bottom.toFloat()
        val itemWidth = dRight - dLeft
        val itemHeight = dBottom - dTop

        // The clip limits the background, circle and icon to the strip between the row's new right
        // edge and its original one, because dX is negative for a left swipe.
        val saveCount = c.save()
        c.clipRect(dRight + dX, dTop, dRight, dBottom)
        c.drawColor(backgroundColor)

        initialize(recyclerView.context)

        // With the default threshold of 0.5 the zones are about 0.167, 0.625 and 0.75. At a
        // fraction of 0.083 the icon alpha is 0.5. At 0.583 the circle radius is a quarter of the
        // row width, the icon is white, and its scale is 0.9 + 0.667 * 0.3 = 1.1. Beyond 0.75 the
        // scale stays at 1 while the circle keeps growing.
        val swipeFraction = -dX / itemWidth
        val swipeThreshold = getSwipeThreshold(viewHolder)

        var iconAlpha = 1f
        var circleRadius = 0f
        var iconScale = 1f
        var iconColor = deleteColor

        val scaleZone1 = swipeThreshold / 3f
        val scaleZone2 = swipeThreshold + 0.125f
        val scaleZone3 = scaleZone2 + 0.125f

        if (swipeFraction in 0f..scaleZone1) {
            iconAlpha = swipeFraction / scaleZone1
        } else if (swipeFraction in scaleZone1..swipeThreshold) {
            iconAlpha = 1f
            iconScale = 1f - (swipeFraction - scaleZone1) / (swipeThreshold - scaleZone1) * 0.1f // Scale back slightly.
        } else {
            circleRadius = itemWidth * (swipeFraction - swipeThreshold) * CIRCLE_ACCELERATION
            iconColor = Color.WHITE

            if (swipeFraction in swipeThreshold..scaleZone2) {
                // Scale smoothly from normal to large as we transition to the circle.
                iconScale = 0.9f + (swipeFraction - swipeThreshold) / (scaleZone2 - swipeThreshold) * 0.3f
            } else if (swipeFraction in scaleZone2..scaleZone3) {
                // Scale smoothly from large to normal as the circle grows.
                iconScale = 1.2f - (swipeFraction - scaleZone2) / (scaleZone3 - scaleZone2) * 0.2f
            }
        }

        deleteIcon?.let { icon ->
            val centerX = dRight - iconPadding - (icon.intrinsicWidth / 2f)
            val centerY = dTop + itemHeight / 2f
            val scaledHalfIconWidth = (icon.intrinsicWidth * iconScale) / 2f

            icon.setBounds(
                (centerX - scaledHalfIconWidth).toInt(),
                (centerY - scaledHalfIconWidth).toInt(),
                (centerX + scaledHalfIconWidth).toInt(),
                (centerY + scaledHalfIconWidth).toInt()
            )
            icon.alpha = (iconAlpha * 255f).toInt() // Update icon alpha.

            // Change the icon color.
            if (iconColor != iconColorFilter) {
                // A new filter is created only when the color changes, so frames with the same
                // color reuse the filter already set on the icon.
                iconColorFilter = iconColor
                icon.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            }

            // The circle is drawn before the icon so the white icon stays on top of it.
            if (circleRadius > 0f) {
                circlePaint?.let { paint ->
                    c.drawCircle(centerX, centerY, circleRadius, paint)
                }
            }

            icon.draw(c)
        }

        // Restoring drops the clip so the superclass can draw the translated row over the whole
        // area.
        c.restoreToCount(saveCount)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(rv: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    /**
     * The caller receives the holder's position in its bound adapter and is left to remove the
     * item.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        onRemoveItem.invoke(viewHolder.bindingAdapterPosition)
}
