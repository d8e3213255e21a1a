package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The "details" tab of the vehicle screen: the car's details as lines of text.
 */
class VehicleDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun bind(lines: List<String>) {
        removeAllViews()
        lines.forEach { line -> addView(TextView(context).apply { text = line }) }
    }
}
