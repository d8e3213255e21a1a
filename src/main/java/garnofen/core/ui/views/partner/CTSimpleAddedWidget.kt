/*
 * Shows a fixed "added" widget with a check image, tinted from a layout attribute, and lets the
 * caller react to its remove button.
 */
package garnofen.core.ui.views.partner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import garnofen.core.R

class CTSimpleAddedWidget @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.ct_partner_simple_added_widget, this)
        // Reads tintImage from the CTVehicleWidget styleable, defaulting to transparent. The typed
        // array is recycled right after the single read.
        context.obtainStyledAttributes(attrs, R.styleable.CTVehicleWidget).run {
            val overlayColor = getColor(R.styleable.CTVehicleWidget_tintImage, Color.TRANSPARENT)
            findViewById<ImageView>(R.id.checkImageWidget).setColorFilter(overlayColor)
            recycle()
        }
    }

    fun onRemoveClickListener(callback: () -> Unit) {
        // Each call replaces the listener set by any earlier call.
        findViewById<TextView>(R.id.widgetCarRemove).setOnClickListener {
            callback.invoke()
        }
    }
}
