/*
 * Draws one vehicle feature as a text row with a leading icon that spans the parent's width. bind
 * sets the start drawable, the colour from getTextColor and the localized text, and each call
 * overwrites all three, so a reused row shows no trace of its earlier feature.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import garnofen.core.R
import garnofen.core.databinding.CtVehicleFeaturesItemBinding
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.utils.Languages
import garnofen.core.utils.getColorFromAttr
import java.util.Locale

class VehicleFeaturesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtVehicleFeaturesItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * A textColor that is set is converted with toInt() and resolved as a color resource; without
     * one, the theme's colorOnSurface attribute supplies the colour.
     */
    private fun getTextColor(feature: VehicleFeature): Int {
        return feature.textColor?.let {
            ContextCompat.getColor(context, it.toInt())
        } ?: context.getColorFromAttr(R.attr.colorOnSurface)
    }

    fun bind(feature: VehicleFeature, languages: Languages) {
        // The zeros leave the top, end and bottom drawables empty, so only the start icon is
        // shown.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            binding.featureItemTv, feature.drawableRes, 0, 0, 0
        )
        binding.featureItemTv.setTextColor(getTextColor(feature))
        // With a name and hasParameter, the name goes to languages.get as an argument; with a name
        // and no parameter it is prefixed, so name "X" and string "Y" give "X Y"; with no name
        // only the string is shown.
        binding.featureItemTv.text = feature.name?.let {
            if (feature.hasParameter) languages.get(feature.stringId, it) else String.format(Locale.getDefault(), "%s %s", it, languages.get(feature.stringId))
        } ?: languages.get(feature.stringId)
    }
}
