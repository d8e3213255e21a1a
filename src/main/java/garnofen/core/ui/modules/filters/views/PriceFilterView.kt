/*
 * Binds the price-range slider and its labels from PriceFilterUiData. It places the thumbs at the
 * chosen range and reports user changes through onChange. The clear action resets the thumbs to
 * the full bounds and reports null.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtFiltersPriceBinding

/**
 * The price-range slider: its bounds come from [PriceFilterUiData]; moving it reports the chosen
 * range, "clear" reports null.
 */
class PriceFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtFiltersPriceBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        uiData: PriceFilterUiData?,
        selected: Pair<Double, Double>?,
        texts: Pair<String, String>,
        onChange: (Pair<Double, Double>?) -> Unit
    ) {
        // Hidden when there is no data or the bounds are not increasing, e.g. 40.0 to 40.0, so the
        // slider is never given equal bounds.
        isVisible = uiData != null && uiData.range.second > uiData.range.first
        if (uiData == null || !isVisible) return
        // texts carries the title first and the clear label second.
        val (title, clear) = texts
        binding.priceRangeTitleTv.text = title
        binding.clearPriceRangeTv.text = clear
        binding.averageCarPriceTv.text = UnitsConverter.doubleToMoney(uiData.average, uiData.currency)
        binding.startPriceRangeTv.text = UnitsConverter.doubleToMoney(uiData.range.first, uiData.currency)
        binding.endPriceRangeTv.text = UnitsConverter.doubleToMoney(uiData.range.second, uiData.currency)
        with(binding.priceRangeSlider) {
            // Drops listeners from earlier binds so one move is not reported several times.
            clearOnChangeListeners()
            valueFrom = uiData.range.first.toFloat()
            valueTo = uiData.range.second.toFloat()
            val range = selected ?: uiData.range
            // Each thumb is clamped into the bounds set just above; with bounds 20 to 100 and a
            // stored range of 10 to 150, the thumbs sit at 20 and 100.
            values = listOf(
                range.first.coerceIn(uiData.range.first, uiData.range.second).toFloat(),
                range.second.coerceIn(uiData.range.first, uiData.range.second).toFloat()
            )
            // Only user drags are reported; values set in code, as on bind or clear, arrive with
            // fromUser false.
            addOnChangeListener { slider, _, fromUser ->
                if (fromUser) onChange(slider.values[0].toDouble() to slider.values[1].toDouble())
            }
        }
        binding.clearPriceRangeTv.setOnClickListener {
            binding.priceRangeSlider.values =
                listOf(uiData.range.first.toFloat(), uiData.range.second.toFloat())
            onChange(null)
        }
    }
}
