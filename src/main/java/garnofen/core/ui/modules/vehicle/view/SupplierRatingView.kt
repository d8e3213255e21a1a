/*
 * Lays out a supplier logo and rating side by side in code, without a layout file. bind decides
 * which of the two shows: the logo needs a non-blank URL, and the rating needs a score above zero.
 */
package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.helpers.loadSupplierLogo

/**
 * The supplier's logo with its customer rating beside it.
 */
class SupplierRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val logo = ImageView(context)
    private val rating = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts the dp sizes to pixels with the screen density, truncating. At density 2.0 the
        // logo box is 96 by 48 pixels.
        addView(logo, LayoutParams(resources.displayMetrics.density.times(LOGO_WIDTH_DP).toInt(), resources.displayMetrics.density.times(LOGO_HEIGHT_DP).toInt()))
        addView(rating, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(logoUrl: String?, overallRating: Double?) {
        logo.isVisible = !logoUrl.isNullOrBlank()
        // The loader is called only for a non-blank URL, so an empty logo is hidden rather than
        // requested.
        if (!logoUrl.isNullOrBlank()) logo.loadSupplierLogo(logoUrl)
        // The rating is hidden for null or for 0.0 and below. A null score also clears the text,
        // so a recycled view shows nothing stale.
        rating.isVisible = overallRating != null && overallRating > 0.0
        rating.text = overallRating?.let { UnitsConverter.formatRating(it) }.orEmpty()
    }

    private companion object {
        const val LOGO_WIDTH_DP = 48f
        const val LOGO_HEIGHT_DP = 24f
    }
}
